/*
 * Fixes ModelBase's payload to a list of EntityEquipmentRepair rows.
 */
package com.dalvevan.sportscontest.entity;

import com.dalvevan.sportscontest.util.http.ModelBase;

import java.util.List;

public class EntityEquipmentRepairJson extends ModelBase<List<EntityEquipmentRepair>> {
}
