/*
 * Fixes ModelBase's payload type to a list of EntityEquipment records.
 */
package com.dalvevan.sportscontest.entity;

import com.dalvevan.sportscontest.util.http.ModelBase;

import java.util.List;

public class EntityEquipmentJson extends ModelBase<List<EntityEquipment>> {
}
