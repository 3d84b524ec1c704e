/*
 * Row model holding a name and a content string; getTypeModel returns the adapter_set_help layout
 * resource id.
 */
package com.dalvevan.sportscontest.model.modellistview;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.widget.listview.ModelListView;

/**
 * 帮助中心界面列表
 */
public class ModelListViewSetHelp extends ModelListView {
    public String name,content;
    @Override
    public int getTypeModel() {
        return R.layout.adapter_set_help;
    }
}
