/*
 * Feeds a RecyclerView from a mixed list of ModelRecyclerView rows. Each model's getTypeModel
 * value is a layout id. getItemViewType returns that id, onCreateViewHolder inflates it and asks
 * ModelRecyclerViewTypeConstant.create for the matching holder, and onBindViewHolder passes the
 * model to that holder. Clicking a row makes it the only selected model and redraws the list.
 * Under a GridLayoutManager, a span lookup gives equipment-repair rows a narrow cell and every
 * other row the full width.
 */
package com.dalvevan.sportscontest.widget.recyclerview;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.model.modelrecyclerview.ModelBulletinWrapper;
import com.dalvevan.sportscontest.model.modelrecyclerview.ModelCarouselWrapper;
import com.dalvevan.sportscontest.model.modelrecyclerview.ModelComment;
import com.dalvevan.sportscontest.model.modelrecyclerview.ModelGroup;
import com.dalvevan.sportscontest.model.modelrecyclerview.ModelNewsSingleImage;
import com.dalvevan.sportscontest.model.modelrecyclerview.ModelNewsThreeImage;
import com.dalvevan.sportscontest.model.modelrecyclerview.ModelRecyclerViewDivider;
import com.dalvevan.sportscontest.model.modelrecyclerview.ModelRecyclerViewEquipmentRepairType;
import com.dalvevan.sportscontest.viewholderrecyclerview.ViewHolderRecyclerHead;

import java.util.List;

public class AdapterRecyclerView extends RecyclerView.Adapter<ViewHolderRecyclerView> {
    public int indexSelect = 0;
    int colorSelected;
    int colorBlack = 0xff000000;
    public boolean order;
    /**
     * Span count for a full-width row. It should equal the grid's span count for those rows to
     * fill a line; with 20 here, a repair row's 5 spans fit four to a line.
     */
    public int columnsAll = 20;
    Activity activity;
    List<ModelRecyclerView> data;
    LayoutInflater layoutInflater;

    public AdapterRecyclerView(Activity activity, List<ModelRecyclerView> data) {
        this.activity = activity;
        this.data = data;
        layoutInflater = LayoutInflater.from(activity);
        colorSelected = activity.getResources().getColor(R.color.main_color);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        // The lookup is installed only if the grid manager is already on the RecyclerView when
        // this adapter is attached; any other manager gets no lookup.
        if (layoutManager instanceof GridLayoutManager)
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int count = columnsAll;
                    // Positions past the list end fall back to full width instead of throwing.
                    if (data.size() > position) {
                        ModelRecyclerView model = data.get(position);
                        // Every listed type except the repair type gets columnsAll, the same as
                        // the default. Only the repair type narrows, to 5 of 20 spans.
                        if (model instanceof ModelRecyclerViewDivider)
                            count = columnsAll;
                        else if (model instanceof ModelCarouselWrapper)
                            count = columnsAll;
                        else if (model instanceof ModelGroup)
                            count = columnsAll;
                        else if (model instanceof ModelBulletinWrapper)
                            count = columnsAll;
                        else if (model instanceof ModelNewsSingleImage)
                            count = columnsAll;
                        else if (model instanceof ModelNewsThreeImage)
                            count = columnsAll;
                        else if (model instanceof ModelComment)
                            count = columnsAll;
                        else if (model instanceof ModelRecyclerViewEquipmentRepairType)
                            count = 5;
                    }
                    return count;
                }
            });
    }

    @NonNull
    @Override
    public ViewHolderRecyclerView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        layoutInflater.inflate(viewType, null);
        // Passing the parent with attachToRoot false applies the parent's layout params but lets
        // RecyclerView attach the view itself.
        View view = layoutInflater.inflate(viewType, parent, false);
        return ModelRecyclerViewTypeConstant.create(activity, view, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderRecyclerView holder, int position) {
        final ModelRecyclerView modelRecyclerView = data.get(position);
        // A new listener is set on each bind and captures this position's model, so a recycled
        // holder always selects its current row.
        holder.viewParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All flags are cleared first so at most one model is selected.
                // notifyDataSetChanged then rebinds every visible row so holders can redraw their
                // selection state.
                for (int i = 0; i < data.size(); i++)
                    data.get(i).select = false;
                modelRecyclerView.select = true;
                notifyDataSetChanged();
            }
        });

        // Only the head holder gets the two-argument bind, with a rotation of 180; every other
        // holder gets the single-argument bind.
        if (holder instanceof ViewHolderRecyclerHead)
            holder.bind(modelRecyclerView, 180);
        else
            holder.bind(modelRecyclerView);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView never asks the other methods for a
        // position.
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        ModelRecyclerView model = data.get(position);
        // The returned type is the model's layout id, which onCreateViewHolder inflates directly;
        // a null entry yields 0.
        return (model != null) ? model.getTypeModel() : 0;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later edits to it need another notify
     * call to show.
     */
    public void setData(List<ModelRecyclerView> data) {
        this.data = data;
        notifyDataSetChanged();
    }
}
