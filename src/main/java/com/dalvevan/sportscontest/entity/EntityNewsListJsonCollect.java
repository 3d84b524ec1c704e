/*
 * Carries the same EntityNewsList list, but wrapped in ModelBase rather than BaseModel.
 */
package com.dalvevan.sportscontest.entity;

import com.dalvevan.sportscontest.util.http.ModelBase;

import java.util.List;

public class EntityNewsListJsonCollect extends ModelBase<List<EntityNewsList>> {
}
