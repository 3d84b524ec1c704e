/*
 * Shows one sports equipment row. bind casts the item to ModelRecyclerViewSportEquipment, loads
 * its image into the picture view through Picasso and writes its name.
 */
package com.dalvevan.sportscontest.viewholderrecyclerview;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.model.modelrecyclerview.ModelRecyclerViewSportEquipment;
import com.dalvevan.sportscontest.widget.recyclerview.ModelRecyclerView;
import com.dalvevan.sportscontest.widget.recyclerview.ViewHolderRecyclerView;
import com.squareup.picasso.Picasso;

public class ViewHolderRecyclerViewSportEquipment extends ViewHolderRecyclerView {

    @BindView(R.id.imageview)
    ImageView imageview;

    @BindView(R.id.textview_name)
    TextView textview_name;

    public ViewHolderRecyclerViewSportEquipment(Activity activity, @NonNull View itemView) {
        super(activity, itemView);
    }

    @Override
    public void bind(ModelRecyclerView modelRecyclerView) {
        ModelRecyclerViewSportEquipment model = (ModelRecyclerViewSportEquipment) modelRecyclerView;
        if (model != null){
            // fit sizes the picture to the ImageView's measured bounds, and centerCrop trims the
            // overflow. Picasso waits for layout when the size is not yet known.
            Picasso.with(activity).load(model.image).centerCrop().fit().into(imageview);
            // A null name skips setText, so the text view keeps what it already shows.
            if (model.name != null){
                textview_name.setText(model.name);
            }
        }
    }
}
