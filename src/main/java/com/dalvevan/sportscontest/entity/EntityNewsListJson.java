/*
 * Fixes BaseModel's payload to a list of EntityNewsList items.
 */
package com.dalvevan.sportscontest.entity;

import com.dalvevan.sportscontest.base.BaseModel;

import java.util.List;

public class EntityNewsListJson extends BaseModel<List<EntityNewsList>> {
}
