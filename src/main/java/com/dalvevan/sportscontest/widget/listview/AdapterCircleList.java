/*
 * Binds a list of circle posts to rows, each showing the author, time, title, image, first label,
 * like and comment counts, and up to two comment previews. Data arrives through SetData, which
 * either replaces the list or appends a page, or through setData, which always replaces it; both
 * call notifyDataSetChanged so the list redraws. getView reuses recycled rows through a
 * ViewHolderInfor stored as the row's tag. Tapping a row's background image opens the details
 * screen with that post's id.
 */
package com.dalvevan.sportscontest.widget.listview;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.model.AttentionData;
import com.dalvevan.sportscontest.ui.info.CircleAndCommentDetailsActivity;
import com.dalvevan.sportscontest.util.Glided;
import com.dalvevan.sportscontest.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class AdapterCircleList extends BaseAdapter {

    /**
     * The adapter keeps the list object it is given instead of a copy, so later pages are appended
     * into the caller's own list.
     */
    private List<AttentionData> mData = new ArrayList<>();
    private Context context;

    public AdapterCircleList(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * A pageIndex of 0 starts a new result set and replaces the list; any other value appends that
     * page to the end, so pages 0, 1 and 2 of 10 items give 30 rows.
     */
    public void SetData(List<AttentionData> data, int pageIndex) {
        if (pageIndex == 0) {
            mData = data;
        } else {
            mData.addAll(data);
        }

        notifyDataSetChanged();
    }

    @Override
    public AttentionData getItem(int position) {
        // An index at or past the end returns null instead of throwing, so with 5 items getItem(5)
        // is null.
        return mData != null && mData.size() > position ? mData.get(position) : null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        System.err.println("1111111111111111111111111111");
        System.err.println(mData.get(position).getTitle());
        System.err.println(mData.get(position).getPlList());
        // A new row is inflated only when there is no recycled view; the ViewHolderInfor
        // constructor stores itself as the row's tag, so getTag below works for both new and
        // recycled rows.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_circle_layout, null);
            new ViewHolderInfor(convertView);
        }
        ViewHolderInfor holder = (ViewHolderInfor) convertView.getTag();
        Glided.MakeRImage(context, mData.get(position).getUserinfo().getHeadimgurl(), holder.head_url);
        Glided.MakeRImage(context, mData.get(position).getImgarray(), holder.bg_image);
        // Concatenating with an empty string turns a null value into the text "null" instead of
        // throwing.
        holder.nickname.setText(mData.get(position).getUserinfo().getNickname() + "");
        holder.addtime2.setText(mData.get(position).getAddtime2() + "");
        holder.title.setText(mData.get(position).getTitle() + "");
        //评论
        holder.comment_user1.setText(" ");
        // Together with the line above, blanking all four comment views stops a recycled row from
        // showing the previous post's comments.
        holder.comment_user2.setText(" ");
        holder.comment1.setText(" ");
        holder.comment2.setText(" ");
        // Comment slots are filled only for lists of exactly one or two entries; a null list, an
        // empty list, or one with three or more entries leaves both slots blank.
        if (mData.get(position).getPlList() != null&&mData.get(position).getPlList().size()==1) {
            holder.comment_user1.setText(mData.get(position).getPlList().get(0).getNickname());
            holder.comment1.setText(mData.get(position).getPlList().get(0).getContent());
        }else if(mData.get(position).getPlList() != null&&mData.get(position).getPlList().size()==2){
            holder.comment_user1.setText(mData.get(position).getPlList().get(0).getNickname());
            holder.comment_user2.setText(mData.get(position).getPlList().get(1).getNickname());
            holder.comment1.setText(mData.get(position).getPlList().get(0).getContent());
            holder.comment2.setText(mData.get(position).getPlList().get(1).getContent());
        }
        
        holder.like_num.setText("等"+mData.get(position).getDzNum()+"人已赞");
        // Only the first label is shown, wrapped in '#', so a label list of ["run"] gives "#run#";
        // a null or empty list shows "##".
        holder.label_name.setText(mData.get(position).getLabel() != null && !mData.get(position).getLabel().isEmpty() ?  ("#" + mData.get(position).getLabel().get(0)+"#") : "##");
        holder.comment_num.setText("共"+mData.get(position).getPlNum()+"条评论>>");
        // A new listener is set on each bind, replacing the one from the row's previous position,
        // so a recycled row opens the post it now shows.
        holder.bg_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDetails(position);
            }
        });
        return convertView;
    }

    //发布帖子详情
    private void showDetails(final int position) {
        // The details screen gets the post id as the "id" extra.
        Intent intent = new Intent();
        intent.setClass(context, CircleAndCommentDetailsActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the stored Context is not an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("id",mData.get(position).getId());
        context.startActivity(intent);

    }

    /**
     * Replaces the whole list with no paging.
     */
    public void setData(List<AttentionData> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * Holds the row's child views, looked up once at inflation so rebinding a recycled row needs
     * no findViewById calls.
     */
    class ViewHolderInfor {

        private TextView nickname;
        private TextView addtime2;
        private TextView like_num;
        private RoundImageView head_url;
        private ImageView bg_image;
        private TextView label_name;
        private TextView comment_num;
        private TextView comment_user1;
        private TextView comment_user2;
        private TextView comment1;
        private TextView comment2;
        private TextView title;

        public ViewHolderInfor(View view) {
            nickname = view.findViewById(R.id.nickname);
            addtime2 = view.findViewById(R.id.addtime2);
            like_num = view.findViewById(R.id.like_num);
            head_url = view.findViewById(R.id.head_url);
            bg_image = view.findViewById(R.id.bg_image);
            label_name = view.findViewById(R.id.label_name);
            comment_num = view.findViewById(R.id.comment_num);
            comment_user1 = view.findViewById(R.id.comment_user1);
            comment_user2 = view.findViewById(R.id.comment_user2);
            comment1 = view.findViewById(R.id.comment1);
            comment2 = view.findViewById(R.id.comment2);
            title = view.findViewById(R.id.title);
            view.setTag(this);
        }
    }

}
