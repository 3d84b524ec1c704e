/*
 * Holds a list of label strings and inflates a row for each one that shows the label's text.
 * SetData either replaces the list or appends to it and then refreshes the list. Each row's holder
 * is stored as the view's tag, so recycled views skip the lookup.
 */
package com.dalvevan.sportscontest.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.config.ApplicationContext;

import java.util.ArrayList;
import java.util.List;

public class LabelAdapter extends android.widget.BaseAdapter {

    List<String> mData = new ArrayList<>();
    private Context context;

    public LabelAdapter(Context context) {
        this.context = context;
    }

    /**
     * With flag 0 the caller's list is stored without a copy; any other flag appends, so ["a"]
     * followed by ["b"] with flag 1 gives ["a","b"].
     */
    public void SetData(List<String> labels,int flag) {
        if (flag==0){
            this.mData = labels;
        }else{
            // After a flag-0 call, new labels are appended to the list the caller passed in,
            // because that list is the one being held.
            mData.addAll(labels);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolderInfor item;
        if (convertView==null){
            // Rows are inflated with the application context, not with the context given to the
            // constructor.
            convertView = LayoutInflater.from(ApplicationContext.getInstance()).inflate(R.layout.circle_label_item,null);
            // the holder attaches itself to the view as its tag
            new ViewHolderInfor(convertView);
        }
        item = (ViewHolderInfor) convertView.getTag();
        // The "" + prefix turns a null label into the text "null" instead of throwing.
        item.label_name.setText(""+mData.get(i));
        return convertView;
    }


    class ViewHolderInfor {

        private TextView label_name;

        public ViewHolderInfor(View view) {
            label_name = view.findViewById(R.id.label_name);
            view.setTag(this);
        }
    }
}
