package com.dalvevan.sportscontest.bean;

import java.util.List;

/**
 * use for expandable and hold the data
 *
 */

public interface IExpandable <T>{

    /**
     * get item level. must tell the adapter by which level can be expanded
     */
    int getLevel();

    /**
     * The item keeps its own expanded state, read and set through these two methods.
     */
    boolean isExpanded();
    void setExpanded( boolean expanded);

    List<T> getSubItems();
}
