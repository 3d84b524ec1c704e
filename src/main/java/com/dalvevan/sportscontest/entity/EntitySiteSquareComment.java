package com.dalvevan.sportscontest.entity;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.widget.recyclerview.ModelRecyclerView;

/**
 * Site comment row. It draws with adapter_site_square_comment.
 */
public class EntitySiteSquareComment extends ModelRecyclerView {
    /**
     * square_id 场地ID
     * comment_id 评论ID
     * content 评论内容
     * zan_num 点赞数
     * nickname 用户昵称
     * headimgurl 用户头像
     * zan_userid 点赞的用户ID
     * parent_id 父评论ID
     * status 状态
     * add_time 添加时间
     * r_postcode 所属代理商/经理/代理
     * uid 客户ID
     */

    public String square_id;
    public String comment_id;
    public String content;
    /**
     * A string, so parse it before doing any arithmetic on the count.
     */
    public String zan_num;
    public String nickname;
    public String headimgurl;
    public String zan_userid;
    public int r_postcode;
    public String uid;
    /**
     * Holds the parent comment id.
     */
    public String parent_id;
    public int status;
    /**
     * Timestamp held as a long.
     */
    public long add_time;

    @Override
    public int getTypeModel() {
        // Picks the row layout for this item.
        return R.layout.adapter_site_square_comment;
    }
}
