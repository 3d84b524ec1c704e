/*
 * Row holder for the account-security list: bind casts the row model to
 * ModelListViewAccountSecurity and copies its image resource, name and title into views that the
 * matching _ViewBinding class looks up. Name and title are written only when non-null, so a null
 * value leaves that view's earlier text in place.
 */
package com.dalvevan.sportscontest.viewholderlistview;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.model.modellistview.ModelListViewAccountSecurity;
import com.dalvevan.sportscontest.widget.listview.ModelInterface;
import com.dalvevan.sportscontest.widget.listview.ViewHolderListView;

public class ViewHolderListViewAccountSecurity extends ViewHolderListView {

    @BindView(R.id.linearlayout_main)
    LinearLayout linearlayout_main;

    @BindView(R.id.imageview)
    ImageView imageview;

    @BindView(R.id.textview_name)
    TextView textview_name;

    @BindView(R.id.textview_title)
    TextView textview_title;

    public ViewHolderListViewAccountSecurity(Activity activity, View view) {
        super(activity, view);
    }

    @Override
    public void bind(ModelInterface model) {

        // The cast throws ClassCastException if another non-null model type reaches this holder; a
        // null model passes the cast and returns below before any view is touched.
        ModelListViewAccountSecurity m = (ModelListViewAccountSecurity) model;

        if (m == null)
            return;

        if (m == null)
            return;

        imageview.setImageResource(m.image);

        if (m.name != null) {
            textview_name.setText(m.name);
        }

        if (m.title != null) {
            textview_title.setText(m.title);
        }

    }
}
