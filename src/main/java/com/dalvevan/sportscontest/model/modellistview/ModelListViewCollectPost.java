/*
 * A row model with no fields; its only behavior is getTypeModel returning the adapter_collect_post
 * layout resource id.
 */
package com.dalvevan.sportscontest.model.modellistview;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.widget.listview.ModelListView;

/**
 * 收藏界面帖子模型
 */
public class ModelListViewCollectPost extends ModelListView {
    @Override
    public int getTypeModel() {
        return R.layout.adapter_collect_post;
    }
}
