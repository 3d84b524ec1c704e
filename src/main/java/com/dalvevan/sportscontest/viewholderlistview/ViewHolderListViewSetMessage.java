/*
 * Row holder for message settings rows that pair a name label with a switch; bind casts the model
 * to ModelListViewSetMessage and writes only its name, leaving the switch's checked state
 * untouched.
 */
package com.dalvevan.sportscontest.viewholderlistview;

import android.app.Activity;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.model.modellistview.ModelListViewSetMessage;
import com.dalvevan.sportscontest.widget.listview.ModelInterface;
import com.dalvevan.sportscontest.widget.listview.ViewHolderListView;

public class ViewHolderListViewSetMessage extends ViewHolderListView {


    @BindView(R.id.textview_name) TextView textview_name;

    @BindView(R.id.switch_check) Switch switch_check;

    public ViewHolderListViewSetMessage(Activity activity, View view) {
        super(activity, view);
    }

    @Override
    public void bind(ModelInterface model) {

        // Null models return early, and a null name leaves the label's earlier text in place.
        ModelListViewSetMessage m = (ModelListViewSetMessage)model;

        if (m == null)
            return;

        if (m != null) {

            if(m.name!=null){

                textview_name.setText(m.name);

            }

        }

    }
}
