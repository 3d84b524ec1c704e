/*
 * Binds comment entries to rows showing the commenter's nickname and avatar, the time and the
 * text. SetData replaces the list when pageIndex is 0 and appends a page otherwise; setData always
 * replaces it, and both trigger a redraw. getView reuses recycled rows through a ViewHolderInfor
 * kept in the row's tag.
 */
package com.dalvevan.sportscontest.widget.listview;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.model.CircleCommentData;
import com.dalvevan.sportscontest.ui.info.CircleAndCommentDetailsActivity;
import com.dalvevan.sportscontest.util.Glided;
import com.dalvevan.sportscontest.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class AdapterCommentList extends BaseAdapter {

    /**
     * Holds the list object passed in rather than a copy, so appended pages go into that same
     * object.
     */
    private List<CircleCommentData> mData = new ArrayList<>();
    private Context context;

    public AdapterCommentList(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * pageIndex 0 replaces the list; any other value appends, so pages 0 and 1 of 20 comments give
     * 40 rows.
     */
    public void SetData(List<CircleCommentData> data, int pageIndex) {
        if (pageIndex == 0) {
            mData = data;
        } else {
            mData.addAll(data);
        }

        notifyDataSetChanged();
    }

    @Override
    public CircleCommentData getItem(int position) {
        // Out-of-range indexes at or past the end give null rather than an exception.
        return mData != null && mData.size() > position ? mData.get(position) : null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Inflation happens only without a recycled view; the holder constructor sets itself as
        // the tag so getTag returns it on every path.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_comment_layout, null);
            new ViewHolderInfor(convertView);
        }
        ViewHolderInfor holder = (ViewHolderInfor) convertView.getTag();
        // Nickname and avatar are set only when the comment carries user info.
        if(mData.get(position).getUserinfo()!=null){
            holder.comment_nickname.setText(mData.get(position).getUserinfo().getNickname()+"");
            Glided.MakeRImage(context,mData.get(position).getUserinfo().getHeadimgurl(),holder.head_url1);
        }

        holder.comment_addtime.setText(mData.get(position).getAddtime2()+"");
        // Concatenation with an empty string shows a null content as "null" instead of throwing.
        holder.comment_text.setText(mData.get(position).getContent()+"");

        return convertView;
    }

    //发布帖子详情
    private void showDetails(final int position) {
        // Starts the details activity in a new task so a non-Activity Context can launch it; no
        // extras are attached.
        Intent intent = new Intent();
        intent.setClass(context, CircleAndCommentDetailsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

    }

    public void setData(List<CircleCommentData> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * Caches the four child views of a comment row, found once per inflation.
     */
    class ViewHolderInfor {

        private RoundImageView head_url1;
        private TextView comment_nickname;
        private TextView comment_addtime;
        private TextView comment_text;


        public ViewHolderInfor(View view) {
            comment_nickname = view.findViewById(R.id.comment_nickname);
            comment_addtime = view.findViewById(R.id.comment_addtime);
            comment_text = view.findViewById(R.id.comment_text);
            head_url1 = view.findViewById(R.id.head_url1);

            view.setTag(this);
        }
    }

}
