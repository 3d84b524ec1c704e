/*
 * Fixes ModelBase's payload to a list of EntitySiteSetMealDetail entries.
 */
package com.dalvevan.sportscontest.entity;

import com.dalvevan.sportscontest.util.http.ModelBase;

import java.util.List;

public class EntitySiteSetMealDetailJson extends ModelBase<List<EntitySiteSetMealDetail>> {
}
