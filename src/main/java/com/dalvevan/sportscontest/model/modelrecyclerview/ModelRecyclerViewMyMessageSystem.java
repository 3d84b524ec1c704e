/*
 * Recycler row for one system message with an id, a title, content and a long addtime;
 * getTypeModel returns the adapter_my_message_system layout resource id.
 */
package com.dalvevan.sportscontest.model.modelrecyclerview;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.widget.recyclerview.ModelRecyclerView;

/**
 * 系统消息
 */
@SuppressWarnings("all")
public class ModelRecyclerViewMyMessageSystem extends ModelRecyclerView {
    public String id;       // 消息ID
    public String title;    // 主题
    public String content;  // 内容
    public long addtime;    // 发布时间

    @Override
    public int getTypeModel() {
        return R.layout.adapter_my_message_system;
    }
}
