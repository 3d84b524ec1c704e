/*
 * Fixes BaseModel's payload type to a list of ModelCarousel items.
 */
package com.dalvevan.sportscontest.entity;

import com.dalvevan.sportscontest.base.BaseModel;
import com.dalvevan.sportscontest.model.ModelCarousel;

import java.util.List;

public class EntityCarouselJson extends BaseModel<List<ModelCarousel>> {
}
