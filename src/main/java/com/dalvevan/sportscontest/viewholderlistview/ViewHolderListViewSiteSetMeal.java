/*
 * Row holder for a set-meal list: bind stores the model, loads its picture, and fills the name,
 * the joined item text and the price. A tap on the main layout is passed to the item listener
 * carried by that same model.
 */
package com.dalvevan.sportscontest.viewholderlistview;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.entity.EntitySiteSetMeal;
import com.dalvevan.sportscontest.widget.listview.ModelInterface;
import com.dalvevan.sportscontest.widget.listview.ViewHolderListView;
import com.squareup.picasso.Picasso;

public class ViewHolderListViewSiteSetMeal extends ViewHolderListView {

    @BindView(R.id.linearlayout_main_site_square_set_meal)
    LinearLayout linearlayout_main_site_square_set_meal;
    @BindView(R.id.imageview)
    ImageView imageview;
    @BindView(R.id.textview_name)
    TextView textview_name;
    @BindView(R.id.textview_content)
    TextView textview_content;
    @BindView(R.id.textview_price)
    TextView textview_price;
    /**
     * Last bound model; onClick reads it, so a click reports whichever row data was bound most
     * recently.
     */
    EntitySiteSetMeal model;

    public ViewHolderListViewSiteSetMeal(Activity activity, View view) {
        super(activity, view);
    }

    @OnClick(R.id.linearlayout_main_site_square_set_meal)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linearlayout_main_site_square_set_meal:
                // Nothing happens if no model has been bound yet or if the model carries no
                // listener.
                if (model != null) {
                    if (model.onItemClickListener != null)
                        model.onItemClickListener.onItemClick(view, model);
                }
                break;
        }
    }

    @Override
    public void bind(ModelInterface modelInterface) {
        model = (EntitySiteSetMeal) modelInterface;
        // A null model leaves every view as it was.
        if (model != null) {
            if (model.package_img != null) {
                Picasso.with(activity)
                        .load(model.package_img)
                        .centerCrop()
                        .fit()
                        .into(imageview);
            }
            if (model.package_name != null)
                textview_name.setText(model.package_name);

            // Joins the non-null items with '+': for xiangmu1 "A", xiangmu2 null and xiangmu3 "C"
            // the text is "A+C", and with all three null it stays empty.
            String xiangmu = "";
            if (model.xiangmu1 != null)
                xiangmu += model.xiangmu1;
            if (model.xiangmu2 != null)
                xiangmu = xiangmu + "+" + model.xiangmu2;
            if (model.xiangmu3 != null)
                xiangmu = xiangmu + "+" + model.xiangmu3;
            textview_content.setText(xiangmu);

            // The price is appended after a fixed label by plain string concatenation, so no
            // number formatting is applied.
            textview_price.setText("价格: ￥" + model.prices);
        }
    }
}
