/*
 * Row holder for the equipment repair list: bind takes an EntityEquipmentRepair and writes its
 * square_name and address_info into two text views that the matching _ViewBinding class finds.
 */
package com.dalvevan.sportscontest.viewholderlistview;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.entity.EntityEquipmentRepair;
import com.dalvevan.sportscontest.widget.listview.ModelInterface;
import com.dalvevan.sportscontest.widget.listview.ViewHolderListView;

public class ViewHolderListViewEquipmentRepair extends ViewHolderListView {

    @BindView(R.id.textview_name) TextView textview_name;

    @BindView(R.id.textview_address) TextView textview_address;

    public ViewHolderListViewEquipmentRepair(Activity activity, View view) {
        super(activity, view);
    }

    @Override
    public void bind(ModelInterface model) {

        // A null model returns before any view is touched, while a non-null model of another type
        // makes this cast throw. Each text is set only when its value is non-null; otherwise the
        // view keeps its previous text.
        EntityEquipmentRepair m = (EntityEquipmentRepair) model;

        if (m == null)
            return;

        if (m != null) {

            if (m.square_name != null) {
                textview_name.setText(m.square_name);
            }

            if (m.address_info != null) {
                textview_address.setText(m.address_info);
            }

        }
    }
}
