/*
 * Fills only the image view of the shared girl row layout for each GirlItemData. The view is given
 * the item's width and height first, and then the image at the item's URL is loaded into it.
 */
package com.dalvevan.sportscontest.adapter;

import android.content.Context;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.config.ApplicationContext;
import com.dalvevan.sportscontest.model.GirlItemData;
import com.dalvevan.sportscontest.util.ImageLoader;
import com.dalvevan.sportscontest.widget.ScaleImageView;
import com.dalvevan.sportscontest.widget.ViewHolder;

import java.util.List;

public class GirlItemAdapter extends BaseAdapter<GirlItemData> {

    public GirlItemAdapter(Context context, List<GirlItemData> mData, boolean isOpenLoadMore) {
        super(context, mData, isOpenLoadMore);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_girl_layout;
    }

    @Override
    protected void convert(ViewHolder holder, final GirlItemData data) {
        ScaleImageView iv = holder.getView(R.id.girl_item_iv);
        // The size is set before the load starts, so the view already holds the item's dimensions
        // when the image arrives.
        iv.setInitSize(data.getWidth(), data.getHeight());
        ImageLoader.load(ApplicationContext.getInstance(), data.getUrl(), iv);
    }
}
