/*
 * Base for list models, adding a public click listener that view holders can read.
 */
package com.dalvevan.sportscontest.widget.listview;

public abstract class ModelListView implements ModelInterface {

    public OnItemClickListener onItemClickListener;

}
