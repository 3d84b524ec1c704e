/*
 * Binds a list of SiteBean.DataBean items to site_item rows through BaseQuickAdapter, which calls
 * convert once per visible row with that row's item; each row shows the category name and its
 * picture.
 */
package com.dalvevan.sportscontest.ui.station.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.http.bean.SiteBean;

import java.util.List;

public class SiteTypeAdapter extends BaseQuickAdapter<SiteBean.DataBean,BaseViewHolder> {
    public SiteTypeAdapter(@Nullable List<SiteBean.DataBean> data) {
        super(R.layout.site_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SiteBean.DataBean item) {
        helper.setImageResource(R.id.siteTypeImg,R.mipmap.map_sport);
        helper.setText(R.id.siteTypeNameTv,item.getCatName());
        // Glide loads getCatPic into the same image view that was just given the local icon; on
        // success the picture replaces it, and on failure map_sport_out is shown.
        Glide.with(mContext).load(item.getCatPic()).error(R.mipmap.map_sport_out)
                .into((ImageView) helper.getView(R.id.siteTypeImg));
    }
}
