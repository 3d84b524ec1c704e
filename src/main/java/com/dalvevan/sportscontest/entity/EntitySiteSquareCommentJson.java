/*
 * Fixes ModelBase's payload to a list of EntitySiteSquareComment rows.
 */
package com.dalvevan.sportscontest.entity;

import com.dalvevan.sportscontest.util.http.ModelBase;

import java.util.List;

public class EntitySiteSquareCommentJson extends ModelBase<List<EntitySiteSquareComment>> {
}
