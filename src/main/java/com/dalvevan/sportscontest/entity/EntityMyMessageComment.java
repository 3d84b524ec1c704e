/*
 * Fixes ModelBase's payload to a list of ModelRecyclerViewMyMessageComment rows; the class adds no
 * members.
 */
package com.dalvevan.sportscontest.entity;

import com.dalvevan.sportscontest.model.modelrecyclerview.ModelRecyclerViewMyMessageComment;
import com.dalvevan.sportscontest.util.http.ModelBase;

import java.util.List;

public class EntityMyMessageComment extends ModelBase<List<ModelRecyclerViewMyMessageComment>> {


}
