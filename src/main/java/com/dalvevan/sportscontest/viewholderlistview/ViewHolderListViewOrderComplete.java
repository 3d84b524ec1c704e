/*
 * Row holder for completed-order rows; bind casts the model to ModelListViewOrderComplete, which
 * throws for any other non-null model type, and sets no views, so the row shows its layout
 * unchanged.
 */
package com.dalvevan.sportscontest.viewholderlistview;

import android.app.Activity;
import android.view.View;

import com.dalvevan.sportscontest.model.modellistview.ModelListViewOrderComplete;
import com.dalvevan.sportscontest.widget.listview.ModelInterface;
import com.dalvevan.sportscontest.widget.listview.ViewHolderListView;

public class ViewHolderListViewOrderComplete  extends ViewHolderListView{

    public ViewHolderListViewOrderComplete(Activity activity, View view) {
            super(activity, view);
        }

    @Override
    public void bind(ModelInterface model) {
        ModelListViewOrderComplete m = (ModelListViewOrderComplete) model;
    }
}
