/*
 * Row model holding a name and a check flag that starts false; getTypeModel returns the
 * adapter_set_message layout resource id.
 */
package com.dalvevan.sportscontest.model.modellistview;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.widget.listview.ModelListView;

/**
 * 设置关心的消息推送界面列表
 */
public class ModelListViewSetMessage extends ModelListView {
    public String name;
    public boolean check;   //是否选中

    @Override
    public int getTypeModel() {
        return R.layout.adapter_set_message;
    }
}
