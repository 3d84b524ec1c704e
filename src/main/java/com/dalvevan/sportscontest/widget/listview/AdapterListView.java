/*
 * Shows a mixed list where each model chooses its own row layout and view holder. getView inflates
 * the layout id returned by the model's getTypeModel, has ModelListViewTypeConstants.create build
 * the matching holder, stores it as the tag, and then calls bind with the model.
 */
package com.dalvevan.sportscontest.widget.listview;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public class AdapterListView extends BaseAdapter {

    private Activity activity;
    private List<ModelListView> data;
    private LayoutInflater layoutInflater;

    public AdapterListView(Activity activity, List<ModelListView> data) {
        this.activity = activity;
        // The caller's list is kept directly; setData swaps it and redraws.
        this.data = data;
        layoutInflater = LayoutInflater.from(this.activity);

    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public ModelInterface getItem(int position) {
        return data != null && data.size() > position ? data.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ModelInterface model = getItem(position);
        // The recycled convertView is ignored and a fresh row is inflated each time, so a row
        // never reuses a view built from another model's layout.
        convertView = layoutInflater.inflate(model.getTypeModel(), null);
        ViewHolderListView viewHolderListView = ModelListViewTypeConstants.create(activity, convertView, model);
        convertView.setTag(viewHolderListView);
        // Binding comes after setTag, so the holder is already attached to the row when bind runs.
        viewHolderListView.bind(model);

        return convertView;
    }

    public void setData(List<ModelListView> data) {
        this.data = data;
        notifyDataSetChanged();
    }


}
