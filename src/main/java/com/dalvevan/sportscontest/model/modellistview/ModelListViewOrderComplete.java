/*
 * A row model with no fields; its only behavior is getTypeModel returning the
 * adapter_order_complete layout resource id.
 */
package com.dalvevan.sportscontest.model.modellistview;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.widget.listview.ModelListView;

/**
 * 已完成订单界面列表
 */
public class ModelListViewOrderComplete extends ModelListView {
    @Override
    public int getTypeModel() {
        return R.layout.adapter_order_complete;
    }
}
