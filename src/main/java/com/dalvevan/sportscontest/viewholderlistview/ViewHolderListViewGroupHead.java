/*
 * Row holder for group header rows: bind logs whether the model is a ModelListViewGroupHead,
 * adding its type and string form when it is not, then writes the header's title into one text
 * view.
 */
package com.dalvevan.sportscontest.viewholderlistview;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.model.modellistview.ModelListViewGroupHead;
import com.dalvevan.sportscontest.widget.listview.ModelInterface;
import com.dalvevan.sportscontest.widget.listview.ViewHolderListView;

public class ViewHolderListViewGroupHead extends ViewHolderListView {


    @BindView(R.id.textview_title) TextView textview_title;

    public ViewHolderListViewGroupHead(Activity activity, View view) {
        super(activity, view);
    }

    @Override
    public void bind(ModelInterface model) {

        if(model instanceof ModelListViewGroupHead){
            Log.i("GroupHead","is");
        }else{
            Log.i("GroupHead","no");
            Log.i("GroupHead",model.getTypeModel()+","+model.toString());
        }

        // A model of another type logs "no" and then fails at this cast; the title is set only
        // when it is non-null.
        ModelListViewGroupHead m = (ModelListViewGroupHead)model;

        if(m==null)
            return;

        if(m!=null){

            if(m.title!=null){
                textview_title.setText(m.title);
            }

        }
    }
}
