/*
 * Takes a list of attention items handed over as parcelable intent extras and, on the
 * IntentService worker thread, loads each item's image to record its pixel size. Every item is
 * then given subtype "4", and the same list is posted on the default EventBus. An empty list posts
 * the string "finish" instead. Subscribers tell the two results apart by event type, a List or a
 * String.
 */
package com.dalvevan.sportscontest.net;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Parcelable;

import com.dalvevan.sportscontest.model.AttentionData;
import com.dalvevan.sportscontest.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DataAttentionService extends IntentService {
    /**
     * The list travels as a parcelable ArrayList extra, so the caller must pass an ArrayList; any
     * other List implementation fails the cast.
     */
    public static void startService(Context context, List<AttentionData> data, String type) {
        System.err.println(context);
        Intent it = new Intent(context, DataAttentionService.class);
        it.putParcelableArrayListExtra("data", (ArrayList<? extends Parcelable>) data);
        it.putExtra("subtype", type);
        System.err.println("DataAttentionService startService");
        context.startService(it);
    }

    public DataAttentionService() {
        super("");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        System.err.println("onHandleIntent");
        if (intent == null) {
            return;
        }
        // The list read here is rebuilt from the parcel, so edits to it do not reach the caller's
        // objects.
        List<AttentionData> data = intent.getParcelableArrayListExtra("data");
        handleAttentionData(data, intent.getStringExtra("subtype"));
    }

    private void handleAttentionData(List<AttentionData> datas, String subtype) {
        // With an empty list, no per-item work runs and listeners get "finish" rather than a list.
        if (datas.size() == 0) {
            EventBus.getDefault().post("finish");
            return;
        }
        for (AttentionData data : datas) {
            // Width and height stay untouched when the image cannot be loaded, so consumers must
            // allow unset sizes.
            Bitmap bitmap = ImageLoader.load(this, data.getImgarray());
            if (bitmap != null) {
                data.setWidth(bitmap.getWidth());
                data.setHeight(bitmap.getHeight());
            }
            data.setSubtype("4");
        }
        // The posted list holds the items changed above.
        EventBus.getDefault().post(datas);
    }


}
