/*
 * Describes one grid item whose view type is the adapter_grid layout; LinearGridPager sets its
 * click listener while grouping the items into pages.
 */
package com.dalvevan.sportscontest.widget.gridpager;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.model.modelrecyclerview.OnGridClickListener;
import com.dalvevan.sportscontest.widget.listview.ModelListView;

public class ModelGrid  extends ModelListView {
    public int position;
    public OnGridClickListener onGridClickListener;
    @Override
    public int getTypeModel() {
        // The layout id doubles as the view type returned to the list adapter.
        return R.layout.adapter_grid;
    }
}
