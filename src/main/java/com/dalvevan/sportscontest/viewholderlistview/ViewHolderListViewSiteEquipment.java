/*
 * Fills an equipment list row from a ModelListViewSiteEquipment and reports taps on it. bind keeps
 * the model in a field, loads the image through Picasso using the activity field, sets each text
 * only when its value is non-null, and puts a fixed label in front of three of them. onClick reads
 * that stored model, so taps are ignored until bind has set a model that carries a listener.
 */
package com.dalvevan.sportscontest.viewholderlistview;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.model.modellistview.ModelListViewSiteEquipment;
import com.dalvevan.sportscontest.util.DateUtil;
import com.dalvevan.sportscontest.widget.listview.ModelInterface;
import com.dalvevan.sportscontest.widget.listview.ViewHolderListView;
import com.squareup.picasso.Picasso;

/**
 * Equipment row holder with an image, name, owner, maker and install time; taps on the row (the
 * image included) or the repair label go to the model's listener.
 */
public class ViewHolderListViewSiteEquipment  extends ViewHolderListView{

    @BindView(R.id.textview_name) TextView textview_name;

    @BindView(R.id.textview_status) TextView textview_status;

    @BindView(R.id.linearlayout_main) LinearLayout linearlayout_main;

    @BindView(R.id.imageview) ImageView imageview;

    @BindView(R.id.textview_belong) TextView textview_belong;

    @BindView(R.id.textview_factory) TextView textview_factory;

    @BindView(R.id.textview_time) TextView textview_time;

    @BindView(R.id.textview_repare) TextView textview_repare;


    @OnClick({R.id.linearlayout_main,R.id.textview_repare})
    public void onClick(View view){

        if(model==null||model.onItemClickListener==null)return;

        // Passes the tapped view so the listener can tell the row from the repair label, along
        // with the equipment id.
        model.onItemClickListener.onItemClick(view,model.equipmentId);
    }

    public ViewHolderListViewSiteEquipment(Activity activity, View view) {
        super(activity, view);
    }
    /**
     * Set by bind and read by onClick; it stays null until the first bind call.
     */
    ModelListViewSiteEquipment model;

    @Override
    public void bind(ModelInterface m) {
        model = (ModelListViewSiteEquipment) m;

        if (model == null)
            return;

        if (model != null) {

            if (model.equipmentImg != null) {
                // centerCrop with fit scales the picture to the image view's measured size and
                // crops the overflow, so Picasso waits until the view has been laid out before
                // loading.
                Picasso.with(activity)
                        .load(model.equipmentImg)
                        .centerCrop().fit().into(imageview);
            }

            if (model.equipmentName != null) {
                textview_name.setText(model.equipmentName);
            }

            if (model.belong != null) {
                textview_belong.setText("归属: " + model.belong);
            }

            if (model.factory != null) {
                textview_factory.setText("厂家: " + model.factory);
            }

            // The string must be a plain decimal number or parseLong throws NumberFormatException;
            // e.g. "1500000000" becomes 1500000000000 milliseconds before DateUtil builds and
            // formats the date.
            if (model.installationTime != null) {
                // installationTime is in seconds
                textview_time.setText("安装时间: " + DateUtil.getDateString(DateUtil.getDate(Long.parseLong(model.installationTime) * 1000)));
            }

        }
    }
}
