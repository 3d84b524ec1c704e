/*
 * Fixes ModelBase's payload to a single EntityInfo profile.
 */
package com.dalvevan.sportscontest.entity;

import com.dalvevan.sportscontest.util.http.ModelBase;

public class EntityInfoJson extends ModelBase<EntityInfo> {
}
