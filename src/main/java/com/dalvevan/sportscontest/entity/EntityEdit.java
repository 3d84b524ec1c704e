package com.dalvevan.sportscontest.entity;

import com.dalvevan.sportscontest.base.BaseModel;

/**
 * Fixes BaseModel's payload to a single Integer value.
 */
public class EntityEdit extends BaseModel<Integer> {
}
