/*
 * A row model with no fields; its only behavior is getTypeModel returning the
 * adapter_circle_topics layout resource id.
 */
package com.dalvevan.sportscontest.model.modellistview;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.widget.listview.ModelListView;

/**
 * 圈子内的话题
 */
public class ModelListViewCircleTopics extends ModelListView {
    @Override
    public int getTypeModel() {
        return R.layout.adapter_circle_topics;
    }
}
