/*
 * Fixes ModelBase's payload to a list of ModelRecyclerViewMyMessageSystem rows, adding no members.
 */
package com.dalvevan.sportscontest.entity;

import com.dalvevan.sportscontest.model.modelrecyclerview.ModelRecyclerViewMyMessageSystem;
import com.dalvevan.sportscontest.util.http.ModelBase;

import java.util.List;

public class EntityMyMessageSystemJson extends ModelBase<List<ModelRecyclerViewMyMessageSystem>> {
}
