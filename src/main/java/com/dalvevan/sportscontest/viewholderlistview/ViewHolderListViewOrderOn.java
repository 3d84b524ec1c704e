/*
 * Row holder for ModelListViewOrderOn rows; bind only casts the model, throwing for any other
 * non-null type, and leaves every view of the row as inflated.
 */
package com.dalvevan.sportscontest.viewholderlistview;

import android.app.Activity;
import android.view.View;

import com.dalvevan.sportscontest.model.modellistview.ModelListViewOrderOn;
import com.dalvevan.sportscontest.widget.listview.ModelInterface;
import com.dalvevan.sportscontest.widget.listview.ViewHolderListView;

public class ViewHolderListViewOrderOn extends ViewHolderListView{

        public ViewHolderListViewOrderOn(Activity activity, View view) {
                super(activity, view);
        }

        @Override
        public void bind(ModelInterface model) {
                ModelListViewOrderOn m = (ModelListViewOrderOn) model;
        }
}
