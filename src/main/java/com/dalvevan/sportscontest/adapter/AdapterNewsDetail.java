/*
 * A RecyclerView adapter that lists news items from a list of NewsDetailBean.DataBean. Each row
 * shows the title, a fixed type label and the update time. Clicking a row passes its position to
 * the optional listener, records it in indexSelected and redraws every row. setData replaces the
 * list, and addData appends to it, creating it first if it is null. The holder's view fields are
 * filled by ButterKnife when each holder is built.
 */
package com.dalvevan.sportscontest.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.http.bean.NewsDetailBean;

import java.util.ArrayList;
import java.util.List;

public class AdapterNewsDetail extends RecyclerView.Adapter<AdapterNewsDetail.ViewHolderRecyclerView> {
    private int colorBlack = Color.BLACK;
    private int colorSelected = Color.RED;

    Activity activity;

    LayoutInflater layoutInflater;
    /**
     * Position of the last clicked row. It is also set through setIndexSelected and starts at 0.
     */
    public int indexSelected = 0;

    List<NewsDetailBean.DataBean> data;

    public interface OnItemClickListener {
        void onClick(View v, int position);
    }

    /**
     * Optional. When it is null, clicks only update indexSelected.
     */
    public OnItemClickListener onItemClickListener;


    public AdapterNewsDetail(Activity activity, List<NewsDetailBean.DataBean> list) {
        this.activity = activity;
        // The list is kept as given, not copied, so addData appends into the caller's own list
        // object.
        this.data = list;
        layoutInflater = LayoutInflater.from(activity);

        // Both colours are read from resources, replacing the Color.RED and Color.BLACK defaults.
        colorSelected = activity.getResources().getColor(R.color.main_color);
        colorBlack = activity.getResources().getColor(R.color.gray_dark_0);
    }

    public void setIndexSelected(int indexSelected) {
        this.indexSelected = indexSelected;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolderRecyclerView onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View view = layoutInflater.inflate(R.layout.item_news_list, viewGroup, false);
        return new ViewHolderRecyclerView(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final ViewHolderRecyclerView viewHolder, final int i) {

        // i is always below getItemCount, so data is non-null and get(i) stays in range.
        viewHolder.titleView.setText(data.get(i).getTitle());
        viewHolder.newsType.setText("推荐");
        viewHolder.timeTv.setText(data.get(i).getUpdateTime());

        viewHolder.mNewsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before indexSelected changes. It receives the position
                // captured at bind time.
                if (onItemClickListener != null) onItemClickListener.onClick(v, i);
                indexSelected = i;
                // notifyDataSetChanged rebinds all visible rows, not just the two whose selection
                // changed.
                AdapterNewsDetail.this.notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows, so onBindViewHolder is never called with null data.
        return data == null ? 0 : data.size();
    }

    class ViewHolderRecyclerView extends RecyclerView.ViewHolder {
        @BindView(R.id.title_tv)
        TextView titleView;
        @BindView(R.id.new_type)
        TextView newsType;
        @BindView(R.id.item_time_tv)
        TextView timeTv;
        @BindView(R.id.news_layout)
        ConstraintLayout mNewsLayout;

        public ViewHolderRecyclerView(View itemView) {
            super(itemView);
            // Must run after super, because binding reads the views under itemView.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setData(List<NewsDetailBean.DataBean> data) {
        this.data = data;
        this.notifyDataSetChanged();
    }

    public void addData(List<NewsDetailBean.DataBean> data) {
        // A null argument makes addAll throw a NullPointerException.
        if (this.data == null) this.data = new ArrayList<>();
        this.data.addAll(data);
        this.notifyDataSetChanged();
    }
}
