/*
 * Row holder that shows a ranking image for a ModelGrid and forwards taps on its vote label. bind
 * stores the model in modelGrid and picks a mipmap image from its position; onClick later reads
 * that same field, so a tap is handled only after bind has run, and it hands the whole model to
 * the model's own onGridClickListener.
 */
package com.dalvevan.sportscontest.viewholderlistview;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.widget.gridpager.ModelGrid;
import com.dalvevan.sportscontest.widget.listview.ModelInterface;
import com.dalvevan.sportscontest.widget.listview.ViewHolderListView;

public class ViewHolderListViewGrid extends ViewHolderListView {

    @BindView(R.id.imageview) ImageView imageview;

    @BindView(R.id.textview_vote) TextView textview_vote;


    @OnClick({R.id.textview_vote})
    public void onClick(View view) {

        if (view.getId() == R.id.textview_vote) {

            // A model without a listener makes the vote tap a no-op.
            if(modelGrid.onGridClickListener==null){return;}

            modelGrid.onGridClickListener.onGridClick(modelGrid);


        }

    }


    public ViewHolderListViewGrid(Activity activity, View view) {
        super(activity, view);
    }

    ModelGrid modelGrid;

    @Override
    public void bind(ModelInterface model) {
        modelGrid = (ModelGrid) model;

        // Positions 1 to 6 pick one of six rank images, e.g. position 3 shows R.mipmap.third; any
        // other value, such as 0 or 7, clears the image so a reused row does not keep an earlier
        // rank's picture.
        switch (modelGrid.position){
            case 1:
                imageview.setImageResource(R.mipmap.first);
                break;
            case 2:
                imageview.setImageResource(R.mipmap.second);
                break;
            case 3:
                imageview.setImageResource(R.mipmap.third);
                break;
            case 4:
                imageview.setImageResource(R.mipmap.fourth);
                break;
            case 5:
                imageview.setImageResource(R.mipmap.fifth);
                break;
            case 6:
                imageview.setImageResource(R.mipmap.sixth);
                break;
            default:
                imageview.setImageBitmap(null);
                break;
        }


    }
}
