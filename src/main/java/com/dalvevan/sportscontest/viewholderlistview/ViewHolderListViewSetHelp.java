/*
 * Row holder for help entries: bind casts the model to ModelListViewSetHelp, keeps it in the model
 * field and copies its name and content into two text views, each only when that value is
 * non-null.
 */
package com.dalvevan.sportscontest.viewholderlistview;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.model.modellistview.ModelListViewSetHelp;
import com.dalvevan.sportscontest.widget.listview.ModelInterface;
import com.dalvevan.sportscontest.widget.listview.ViewHolderListView;

public class ViewHolderListViewSetHelp extends ViewHolderListView {

    @BindView(R.id.linearlayout_main) LinearLayout linearlayout_main;

    @BindView(R.id.textview_name) TextView textview_name;

    @BindView(R.id.textview_content) TextView textview_content;


    public ViewHolderListViewSetHelp(Activity activity, View view) {
        super(activity, view);
    }

    /**
     * Holds the last bound model and is replaced on every bind call, with null as well when null
     * is passed in.
     */
    ModelListViewSetHelp model;

    @Override
    public void bind(ModelInterface model) {
        this.model = (ModelListViewSetHelp) model;


        if (this.model == null)
            return;

        if (this.model != null) {

            if (this.model.name != null) {
                textview_name.setText(this.model.name);
            }

            if (this.model.content != null) {
                textview_content.setText(this.model.content);
            }

        }
    }
}
