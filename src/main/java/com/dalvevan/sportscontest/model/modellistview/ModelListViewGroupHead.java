/*
 * Group header row model holding one title string; getTypeModel returns the adapter_group_head
 * layout resource id.
 */
package com.dalvevan.sportscontest.model.modellistview;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.widget.listview.ModelListView;

/**
 * 列表界面组名
 */
public class ModelListViewGroupHead extends ModelListView {
    public String title;
    @Override
    public int getTypeModel() {
        return R.layout.adapter_group_head;
    }
}
