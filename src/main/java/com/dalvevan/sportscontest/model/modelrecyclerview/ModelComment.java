/*
 * Recycler row for one comment, holding its text, like count, user, comment and reply ids;
 * getTypeModel returns the adapter_comment layout resource id.
 */
package com.dalvevan.sportscontest.model.modelrecyclerview;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.widget.recyclerview.ModelRecyclerView;

/**
 * 评论
 */
public class ModelComment extends ModelRecyclerView {
    public String content;          //内容
    public int likeCounts;          //点赞数
    public String userId;           //用户ID
    public String commentId;        //评论ID
    public String commentBackId;    //评论回复
    /**
     * Held as one String rather than a List.
     */
    public String userIdList;       //用户ID列表
    @Override
    public int getTypeModel() {
        return R.layout.adapter_comment;
    }
}
