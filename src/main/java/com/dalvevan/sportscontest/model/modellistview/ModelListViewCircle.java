/*
 * A row model with no fields; its only behavior is getTypeModel returning the adapter_circle
 * layout resource id.
 */
package com.dalvevan.sportscontest.model.modellistview;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.widget.listview.ModelListView;

/**
 * 圈子界面
 */
public class ModelListViewCircle extends ModelListView {
    @Override
    public int getTypeModel() {
        return R.layout.adapter_circle;
    }
}
