/*
 * Fixes ModelBase's payload to a list of EntitySiteSetMeal rows.
 */
package com.dalvevan.sportscontest.entity;

import com.dalvevan.sportscontest.util.http.ModelBase;

import java.util.List;

public class EntitySiteSetMealJson extends ModelBase<List<EntitySiteSetMeal>> {
}
