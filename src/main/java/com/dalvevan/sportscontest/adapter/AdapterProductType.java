/*
 * A RecyclerView adapter for a horizontal or vertical list of category names taken from
 * ModelListViewMainNav items. The row at indexSelected is highlighted with the main colour and a
 * visible divider. Clicking a row notifies the optional listener, moves the selection to that row
 * and redraws all rows. setData and addData replace or extend the list in the same way as the news
 * adapter.
 */
package com.dalvevan.sportscontest.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvevan.sportscontest.R;

import java.util.ArrayList;
import java.util.List;

public class AdapterProductType extends RecyclerView.Adapter<AdapterProductType.ViewHolderRecyclerView> {
    private int colorBlack = Color.BLACK;
    private int colorSelected = Color.RED;

    Activity activity;

    LayoutInflater layoutInflater;
    /**
     * Defaults to 0, so the first row is highlighted until another is chosen.
     */
    public int indexSelected = 0;

    List<ModelListViewMainNav> data;

    public interface OnItemClickListener {
        void onClick(View v, int position);
    }

    public OnItemClickListener onItemClickListener;


    public AdapterProductType(Activity activity, List<ModelListViewMainNav> list) {
        this.activity = activity;
        this.data = list;
        layoutInflater = LayoutInflater.from(activity);

        colorSelected = activity.getResources().getColor(R.color.main_color);
        colorBlack = activity.getResources().getColor(R.color.gray_dark_0);
    }

    public void setIndexSelected(int indexSelected) {
        this.indexSelected = indexSelected;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AdapterProductType.ViewHolderRecyclerView onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.adapter_product_type, viewGroup, false);
        return new AdapterProductType.ViewHolderRecyclerView(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final AdapterProductType.ViewHolderRecyclerView viewHolder, final int i) {
        // Both branches set colour and divider, because recycled holders keep the state of
        // whatever row they showed before. INVISIBLE hides the divider but keeps its space, so
        // rows do not shift. For example, with indexSelected 2, row 2 gets main_color and a
        // divider, while row 0 gets gray_dark_0 and no divider.
        if (i == indexSelected) {
            viewHolder.textview.setTextColor(colorSelected);
            viewHolder.divider_view.setVisibility(View.VISIBLE);
        } else {
            viewHolder.textview.setTextColor(colorBlack);
            viewHolder.divider_view.setVisibility(View.INVISIBLE);
        }
        viewHolder.textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With rows 0 to 3 and row 0 selected, clicking row 3 calls the listener with 3.
                // indexSelected then becomes 3, and the full rebind moves the highlight from row 0
                // to row 3.
                if (onItemClickListener != null) onItemClickListener.onClick(v, i);
                indexSelected = i;
                AdapterProductType.this.notifyDataSetChanged();
            }
        });
        ModelListViewMainNav productBean = data.get(i);
        // For a null item or a null categoryName, the text is left as it was, which on a recycled
        // holder is the previous row's name.
        if (productBean != null && productBean.categoryName != null) {
            viewHolder.textview.setText(productBean.categoryName);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return data == null ? 0 : data.size();
    }

    class ViewHolderRecyclerView extends RecyclerView.ViewHolder {
        @BindView(R.id.textview)
        TextView textview;
        @BindView(R.id.divider_view)
        View divider_view;

        public ViewHolderRecyclerView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setData(List<ModelListViewMainNav> data) {
        this.data = data;
        this.notifyDataSetChanged();
    }

    public void addData(List<ModelListViewMainNav> data) {
        if (this.data == null) this.data = new ArrayList<>();
        // Appends into the list passed to the constructor or setData, and throws if the argument
        // is null.
        this.data.addAll(data);
        this.notifyDataSetChanged();
    }
}
