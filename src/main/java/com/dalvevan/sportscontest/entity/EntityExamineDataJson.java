/*
 * Fixes ModelBase's payload to one EntityExamineData record, not a list.
 */
package com.dalvevan.sportscontest.entity;

import com.dalvevan.sportscontest.util.http.ModelBase;

public class EntityExamineDataJson extends ModelBase<EntityExamineData> {
}
