/*
 * Shows MultipleItem entries using two item types registered in the constructor: type 1 uses a
 * text layout and type 2 uses a picture layout. Binding takes the item at the position from
 * getDataList and picks a bind method by its type. Text rows get only the title. Picture rows get
 * the title and a fixed image.
 */
package com.dalvevan.sportscontest.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.base.BaseMultiAdapter;
import com.dalvevan.sportscontest.base.SuperViewHolder;
import com.dalvevan.sportscontest.bean.MultipleItem;

public class MultipleItemAdapter extends BaseMultiAdapter<MultipleItem> {

    public MultipleItemAdapter(Context context) {
        super(context);
        // The type numbers given here must match the values returned by getItemType, because
        // onBindItemHolder switches on those same numbers.
        addItemType(1, R.layout.list_item_text);
        addItemType(2, R.layout.list_item_pic);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder helper, int position) {
        MultipleItem item = getDataList().get(position);
        // 1: text item, 2: picture item
        switch (item.getItemType()) {
            case 1:
                bindTextItem(helper, item);
                break;
            case 2:
                bindPicItem(helper, item);
                // A type other than 1 or 2 matches no case, so the row's views are not set by this
                // method.
                break;
        }
    }

    private void bindTextItem(SuperViewHolder helper, MultipleItem item) {
        TextView textView = helper.getView(R.id.info_text);
        textView.setText(item.getTitle());
    }

    private void bindPicItem(SuperViewHolder helper, MultipleItem item) {
        TextView textView = helper.getView(R.id.info_text);
        ImageView imageView = helper.getView(R.id.avatar_image);
        textView.setText(item.getTitle());
        // The picture is always the same mipmap resource and is never taken from the item.
        imageView.setImageResource(R.mipmap.dianzan);
    }
}
