/*
 * Row holder for circle list entries; bind only casts the model to ModelListViewCircle and fills
 * no views, so the row shows whatever its layout holds.
 */
package com.dalvevan.sportscontest.viewholderlistview;

import android.app.Activity;
import android.view.View;

import com.dalvevan.sportscontest.model.modellistview.ModelListViewCircle;
import com.dalvevan.sportscontest.widget.listview.ModelInterface;
import com.dalvevan.sportscontest.widget.listview.ViewHolderListView;

public class ViewHolderListViewCircle extends ViewHolderListView {

    public ViewHolderListViewCircle(Activity activity, View view) {
        super(activity, view);
    }

    @Override
    public void bind(ModelInterface model) {
        ModelListViewCircle m = (ModelListViewCircle) model;
    }
}
