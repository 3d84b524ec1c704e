package com.dalvevan.sportscontest.widget.recyclerview;

import com.dalvevan.sportscontest.widget.listview.ModelInterface;
import com.dalvevan.sportscontest.widget.listview.OnItemClickListener;

/**
 * Base for every adapter row; select holds single-choice state set by the adapter's click handler.
 */
public abstract class ModelRecyclerView implements ModelInterface {
    public boolean select = false;
    public OnItemClickListener onItemClickListener;
}
