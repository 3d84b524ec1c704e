/*
 * Adapter that supplies BaseAdapter with the adapter_circle row layout for CircleDetailsData
 * items; its convert step binds no item fields to the row and only writes a fixed line to standard
 * error.
 */
package com.dalvevan.sportscontest.adapter;

import android.content.Context;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.model.CircleDetailsData;
import com.dalvevan.sportscontest.widget.ViewHolder;

import java.util.List;

public class CircleItemAdapter extends BaseAdapter<CircleDetailsData> {

    public CircleItemAdapter(Context context, List<CircleDetailsData> data, boolean More) {
        super(context, data, More);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.adapter_circle;
    }

    @Override
    protected void convert(ViewHolder holder, CircleDetailsData itemData) {
        System.err.println("55555555555555");
    }

}
