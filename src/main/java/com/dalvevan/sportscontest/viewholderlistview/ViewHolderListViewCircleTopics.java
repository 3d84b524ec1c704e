/*
 * Row holder for circle topic rows whose bind ignores the model entirely, so any model, null
 * included, leaves the row exactly as inflated.
 */
package com.dalvevan.sportscontest.viewholderlistview;

import android.app.Activity;
import android.view.View;

import com.dalvevan.sportscontest.widget.listview.ModelInterface;
import com.dalvevan.sportscontest.widget.listview.ViewHolderListView;

public class ViewHolderListViewCircleTopics extends ViewHolderListView {


    public ViewHolderListViewCircleTopics(Activity activity, View view) {
        super(activity, view);
    }

    @Override
    public void bind(ModelInterface model) {
    }

}
