/*
 * Serializable so that one page of grid items can be put into a fragment argument bundle.
 */
package com.dalvevan.sportscontest.widget.gridpager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ModelWrapper implements Serializable{
    public List<ModelGrid> list=new ArrayList<>();
}
