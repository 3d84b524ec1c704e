/*
 * Fixes ModelBase's payload to a single EntityProtocol object.
 */
package com.dalvevan.sportscontest.entity;

import com.dalvevan.sportscontest.util.http.ModelBase;

public class EntityProtocolWrapper extends ModelBase<EntityProtocol> {
}
