/*
 * Row model pairing a title with an int imageViewId; getTypeModel returns the
 * layout_adapter_mapnav layout resource id.
 */
package com.dalvevan.sportscontest.model.modellistview;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.widget.listview.ModelListView;

public class ModelListViewTextImage extends ModelListView {
    public String title;
    public int imageViewId;

    @Override
    public int getTypeModel() {
        return R.layout.layout_adapter_mapnav;
    }
}
