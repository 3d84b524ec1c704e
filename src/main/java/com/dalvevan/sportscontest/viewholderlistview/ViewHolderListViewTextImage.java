/*
 * Simple row holder that shows a drawable resource and a title taken from a text-image model.
 */
package com.dalvevan.sportscontest.viewholderlistview;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.model.modellistview.ModelListViewTextImage;
import com.dalvevan.sportscontest.widget.listview.ModelInterface;
import com.dalvevan.sportscontest.widget.listview.ViewHolderListView;

public class ViewHolderListViewTextImage extends ViewHolderListView {

    @BindView(R.id.imageview)
    ImageView imageview;
    @BindView(R.id.textview)
    TextView textview;

    public ViewHolderListViewTextImage(Activity activity, View view) {
        super(activity, view);
    }

    @Override
    public void bind(ModelInterface modelInterface) {
        // The cast throws ClassCastException for any other model type; a null model leaves both
        // views unchanged.
        ModelListViewTextImage modelListViewTextImage = (ModelListViewTextImage) modelInterface;
        if (modelListViewTextImage != null) {
            // imageViewId is used as a drawable resource id, so it must name an existing resource
            // or no image can be loaded.
            imageview.setImageResource(modelListViewTextImage.imageViewId);
            textview.setText(modelListViewTextImage.title);
        }
    }
}
