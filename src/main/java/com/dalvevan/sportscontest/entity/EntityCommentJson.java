/*
 * Fixes BaseModel's payload type to a list of ModelComment entries, with no added members.
 */
package com.dalvevan.sportscontest.entity;

import com.dalvevan.sportscontest.base.BaseModel;
import com.dalvevan.sportscontest.model.modelrecyclerview.ModelComment;

import java.util.List;

public class EntityCommentJson extends BaseModel<List<ModelComment>> {
}
