package com.dalvevan.sportscontest.adapter;

/**
 * Plain data holder for one main navigation column. All fields are strings.
 */
public class ModelListViewMainNav {

	/**
	 * 栏目简介
	 */
	public String cafeteriaName;
	public String userId;
	public String cafeteriaId;
	public String level;
	public String parentId;
	public String createTime;
	public String sortBy;
	public String status;
	public String cafeteriaLogo;

}
