/*
 * Plain data holder for a category with nine public String fields and no methods or checks.
 */
package com.dalvevan.sportscontest.adapter;

public class ModelListViewMainNav {

	/**
	 * 栏目简介
	 */
	public String categoryName;
	public String userId;
	public String categoryId;
	public String level;
	public String parentId;
	public String createTime;
	public String sortBy;
	public String status;
	public String categoryLogo;

}
