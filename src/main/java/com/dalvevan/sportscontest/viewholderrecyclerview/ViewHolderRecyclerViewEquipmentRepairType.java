/*
 * Shows one selectable repair type as a text label whose colour marks whether the type is checked,
 * and flips that checked flag on tap. The model stored by bind is the one onClick changes, and the
 * listener that model carries is then told of the change.
 */
package com.dalvevan.sportscontest.viewholderrecyclerview;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.model.modelrecyclerview.ModelRecyclerViewEquipmentRepairType;
import com.dalvevan.sportscontest.widget.recyclerview.ModelRecyclerView;
import com.dalvevan.sportscontest.widget.recyclerview.ViewHolderRecyclerView;

public class ViewHolderRecyclerViewEquipmentRepairType extends ViewHolderRecyclerView {
    @BindView(R.id.textview_name)
    TextView textview_name;
    ModelRecyclerViewEquipmentRepairType model;

    public ViewHolderRecyclerViewEquipmentRepairType(Activity activity, @NonNull View itemView) {
        super(activity, itemView);
    }

    @Override
    public void bind(ModelRecyclerView model) {
        this.model = (ModelRecyclerViewEquipmentRepairType) model;
        if (this.model != null) {
            // A checked type uses main_color and an unchecked one uses gray_dark_0, both read
            // through the activity's resources.
            if (this.model.check) {
                textview_name.setTextColor(activity.getResources().getColor(R.color.main_color));
            } else {
                textview_name.setTextColor(activity.getResources().getColor(R.color.gray_dark_0));
            }
            textview_name.setText(this.model.name);
        }
    }

    @OnClick({R.id.textview_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.textview_name:
                if (model != null) {
                    // The flag flips before the listener runs, so the listener sees the new value.
                    // The label colour updates only when bind runs again, and the listener
                    // receives null rather than the model.
                    model.check = !model.check;
                    if (model.onItemClickListener != null) {
                        model.onItemClickListener.onItemClick(view, null);
                    }
                }
                break;
        }
    }
}
