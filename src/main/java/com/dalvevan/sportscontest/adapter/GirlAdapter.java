/*
 * Binds each feed item to a row: the post image, a round avatar, the time, the like count, the
 * nickname and a title cut to twelve characters, with the title block placed by the item's height.
 * The like button sends a request through MatchServices with the row's item id. When the response
 * code is "1", the handler flips that id in is_give_like, swaps the button icon and writes a new
 * count into the row. deleteItem removes one row and redraws the list.
 */
package com.dalvevan.sportscontest.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.config.ApplicationContext;
import com.dalvevan.sportscontest.http.MatchServices;
import com.dalvevan.sportscontest.http.bean.SiteInfo;
import com.dalvevan.sportscontest.model.AttentionData;
import com.dalvevan.sportscontest.util.Glided;
import com.dalvevan.sportscontest.util.ImageLoader;
import com.dalvevan.sportscontest.widget.CircleImageView;
import com.dalvevan.sportscontest.widget.ScaleImageView;

import java.util.HashSet;
import java.util.Set;

/**
 * Adapter for the girl feed items. The like state is kept per item (the ids of the liked posts);
 * the count field is shared by every row of this adapter.
 */
public class GirlAdapter extends BaseQuickAdapter<AttentionData, BaseViewHolder> {
    TextView dzNum;
    private String qz_id;
    private Integer give_like_num;
    /**
     * Ids of the posts liked through this adapter; it starts empty, so the first tap on any row
     * sends "dz".
     */
    private Set<String> is_give_like = new HashSet<>();


    /**
     * Only the row layout is given here; rows are filled through convert as BaseQuickAdapter binds
     * its data.
     */
    public GirlAdapter() {
        super(R.layout.item_girl_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttentionData item) {
        final ScaleImageView iv = helper.getView(R.id.girl_item_iv);
        ImageLoader.load(ApplicationContext.getInstance(), item.getImgarray(),iv);
        //2. 设置布局参数
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(1000,170);
        RelativeLayout choose_hot_layout2 = helper.getView(R.id.choose_hot_layout2);
        // The top margin is the item's height in pixels, so the 1000 by 170 title block starts
        // that far down the row, below the image area.
        layoutParams.setMargins(0,item.getHeight(),10,10);
        choose_hot_layout2.setLayoutParams(layoutParams);
        TextView tv_hot = helper.getView(R.id.tv_hot);
        TextView addtime2 = helper.getView(R.id.addtime2);
        addtime2.setText(item.getAddtime2());
        TextView dzNum = helper.getView(R.id.dzNum);
        dzNum.setText(item.getDzNum());
        // A title longer than twelve characters shows its first twelve followed by "..", so a
        // fifteen-character title loses its last three.
        if (item.getTitle().length()>12){
            tv_hot.setText(item.getTitle().substring(0,12)+"..");
        }else {
            tv_hot.setText(item.getTitle());
        }
        TextView nickname = helper.getView(R.id.nickname);
        nickname.setText(item.getNickname());
        ImageView give_like_btn = helper.getView(R.id.give_like_btn);

        CircleImageView head_url = helper.getView(R.id.head_avatar);

        Glided.MakeRImage(ApplicationContext.getInstance(),item.getHead(),head_url);
        // Each bind sets a new listener and replaces the old one, so a recycled row's button
        // always acts on the item it was last bound to.
        give_like_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView dzNum = helper.getView(R.id.dzNum);
                System.err.println(is_give_like);
                // The action sent is "qxdz" when this row's post is liked and "dz" otherwise.
                MatchServices.giveLikeCircle(ApplicationContext.uid, "qzid", item.getId(), "250001", is_give_like.contains(item.getId()) ? "qxdz" : "dz", new MatchServices.onNetListener() {
                    @Override
                    public void onFailed(String errorMessage) {
                        Toast.makeText(ApplicationContext.getInstance(),errorMessage,Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onSuccess(@Nullable Object o) {
                        if (o != null) {
                            // Only a response with code "1" changes the set, icon and count; other
                            // codes and a null result change nothing, and onFailed just shows the
                            // message.
                            if ("1".equals(((SiteInfo) o).getCode())) {
                                if (is_give_like.contains(item.getId())) {
                                    // The count is parsed from the item's dzNum, which this class
                                    // never updates, so with "5" a like shows 6 and a later unlike
                                    // shows 5; dzNum must hold a decimal integer, or parseInt
                                    // throws.
                                    give_like_num = Integer.parseInt(item.getDzNum());
                                    is_give_like.remove(item.getId());
                                    give_like_btn.setImageResource(R.mipmap.dianzan);

                                } else {
                                    give_like_num = Integer.parseInt(item.getDzNum());
                                    is_give_like.add(item.getId());
                                    give_like_num++;
                                    give_like_btn.setImageResource(R.mipmap.dianzan1);
                                }
                                dzNum.setText(give_like_num + "");
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * 删除条目
     *
     * @param position 条目位置
     */
    public void deleteItem(int position) {
        // After the item is removed, the whole list is redrawn rather than just the removed
        // position.
        remove(position);
        notifyDataSetChanged();
    }
}
