/*
 * Row click callback receiving the clicked view and an associated object, Serializable like the
 * models that hold it.
 */
package com.dalvevan.sportscontest.widget.listview;

import android.view.View;

import java.io.Serializable;

public interface OnItemClickListener extends Serializable {
    public static final long serialVersionUID = 1L;
    void onItemClick(View v, Object obj);
}
