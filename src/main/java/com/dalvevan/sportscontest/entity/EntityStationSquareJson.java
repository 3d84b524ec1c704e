/*
 * Fixes ModelBase's payload to a list of EntityStationSquare rows.
 */
package com.dalvevan.sportscontest.entity;

import com.dalvevan.sportscontest.util.http.ModelBase;

import java.util.List;

public class EntityStationSquareJson extends ModelBase<List<EntityStationSquare>> {
}
