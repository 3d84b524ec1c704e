/*
 * Model for a list row; getTypeModel returns a layout resource id that also selects the row's view
 * holder.
 */
package com.dalvevan.sportscontest.widget.listview;

import java.io.Serializable;

public interface ModelInterface extends Serializable {
    int getTypeModel();
}
