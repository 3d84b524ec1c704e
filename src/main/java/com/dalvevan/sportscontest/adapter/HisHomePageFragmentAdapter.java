package com.dalvevan.sportscontest.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.model.CircleCommentData;
import com.dalvevan.sportscontest.util.Glided;
import com.dalvevan.sportscontest.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter for comment rows. SetData replaces the list reference without copying it, so later
 * changes to that list show after the next notify.
 * Subclasses may also map item types to layouts with addItemType.
 */
public class HisHomePageFragmentAdapter extends android.widget.BaseAdapter {
    private Context context;
    private String id = "";
    List<CircleCommentData> mData = new ArrayList<>();

    public void setId(String id) {
        this.id = id;
    }

    public void SetData(List<CircleCommentData> circleCommentData) {
        this.mData = circleCommentData;
        notifyDataSetChanged();
    }

    public HisHomePageFragmentAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolderInfor item;
        if (convertView == null) {
            // A null parent means the row's layout params from XML are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_comment_layout, null);
            // the holder attaches itself to the view as its tag
            new ViewHolderInfor(convertView);
        }
        // A recycled view carries its holder in its tag, so the lookups by id run once per
        // inflated view.
        item = (ViewHolderInfor) convertView.getTag();
        // With no user info, the nickname is cleared and the avatar shows the no-user image, so a
        // recycled row does not keep the previous comment's user.
        if (mData.get(i).getUserinfo() != null) {
            item.comment_nickname.setText("" + mData.get(i).getUserinfo().getNickname());
            Glided.MakeRImage(context, mData.get(i).getUserinfo().getHeadimgurl(), item.head_url1);
        } else {
            item.comment_nickname.setText("");
            Glide.clear(item.head_url1);
            item.head_url1.setImageResource(R.mipmap.user_image);
        }
        // Concatenating with "" turns a null value into the text "null" instead of throwing.
        item.comment_addtime.setText("" + mData.get(i).getAddtime2());
        item.comment_text.setText("" + mData.get(i).getContent());
        return convertView;
    }

    class ViewHolderInfor {

        private TextView comment_nickname;
        private TextView comment_addtime;
        private TextView comment_text;
        private RoundImageView head_url1;

        public ViewHolderInfor(View view) {
            comment_nickname = view.findViewById(R.id.comment_nickname);
            comment_addtime = view.findViewById(R.id.comment_addtime);
            comment_text = view.findViewById(R.id.comment_text);
            head_url1 = view.findViewById(R.id.head_url1);
            view.setTag(this);
            view.setTag(this);
        }

    }

    /**
     * Created lazily by addItemType and stays null until the first type is added.
     */
    private SparseArray<Integer> layouts;

    /**
     * 子类可通过此方法添加布局类型
     *
     * @param type 布局类型
     * @param layoutResId 布局id
     */
    protected void addItemType(int type, @LayoutRes int layoutResId) {
        if (layouts == null) {
            layouts = new SparseArray<>();
        }
        // Adding the same type again replaces its earlier layout id.
        layouts.put(type, layoutResId);
    }

}
