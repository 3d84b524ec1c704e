/*
 * A row model with no fields; its only behavior is getTypeModel returning the adapter_order_on
 * layout resource id.
 */
package com.dalvevan.sportscontest.model.modellistview;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.widget.listview.ModelListView;

/**
 * 进行中、未完成订单界面列表
 */
public class ModelListViewOrderOn extends ModelListView {
    @Override
    public int getTypeModel() {
        return R.layout.adapter_order_on;
    }
}
