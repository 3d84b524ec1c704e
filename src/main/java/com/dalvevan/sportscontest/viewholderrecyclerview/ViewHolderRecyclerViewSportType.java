/*
 * Shows one sport type choice. bind casts the item to ModelRecyclerViewSportType, colours its name
 * by the select flag and writes the name.
 */
package com.dalvevan.sportscontest.viewholderrecyclerview;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.model.modelrecyclerview.ModelRecyclerViewSportType;
import com.dalvevan.sportscontest.widget.recyclerview.ModelRecyclerView;
import com.dalvevan.sportscontest.widget.recyclerview.ViewHolderRecyclerView;

public class ViewHolderRecyclerViewSportType extends ViewHolderRecyclerView {

    @BindView(R.id.textview_name)
    TextView textview_name;

    public ViewHolderRecyclerViewSportType(Activity activity,@NonNull View itemView) {
        super(activity,itemView);
    }

    @Override
    public void bind(ModelRecyclerView modelRecyclerView) {
        ModelRecyclerViewSportType model = (ModelRecyclerViewSportType) modelRecyclerView;
        if (model != null){
            // Selected items use main_color and unselected ones use gray_normal. Both branches set
            // a colour, so a reused row never keeps the colour of its previous item.
            if (model.select){
                textview_name.setTextColor(activity.getResources().getColor(R.color.main_color));
            }
            else {
                textview_name.setTextColor(activity.getResources().getColor(R.color.gray_normal));
            }

            // A null name leaves the existing text in place.
            if (model.name != null){
                textview_name.setText(model.name);
            }
        }
    }
}
