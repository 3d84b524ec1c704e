/*
 * Recycler row for one comment or reply message. It holds the content, an id, the commenting
 * user's EntityInfo and a long addtime; getTypeModel returns the adapter_my_message_comment layout
 * resource id.
 */
package com.dalvevan.sportscontest.model.modelrecyclerview;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.entity.EntityInfo;
import com.dalvevan.sportscontest.widget.recyclerview.ModelRecyclerView;

/**
 * 评论&回复
 */
@SuppressWarnings("all")
public class ModelRecyclerViewMyMessageComment extends ModelRecyclerView {
    public String content;
    public String pl_id;            // 评论ID
    public EntityInfo userinfo;     // 评论用户信息
    public long addtime;            // 发布时间

    @Override
    public int getTypeModel() {
        return R.layout.adapter_my_message_comment;
    }

}
