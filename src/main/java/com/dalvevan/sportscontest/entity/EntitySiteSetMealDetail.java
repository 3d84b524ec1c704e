package com.dalvevan.sportscontest.entity;

/**
 * Package detail. Its fields follow the package part of EntitySiteSetMeal.
 */
public class EntitySiteSetMealDetail {

    /**
     * package_id	套餐id
     * square_id	场地id
     * package_name	套餐名称
     * package_img	套餐图片
     * prices	套餐价格
     * xiangmu1	套餐项目1
     * xiangmu2	套餐项目2
     * xiangmu3	套餐项目3
     * r_postcode	代理商id
     */
    public String package_id;
    public String square_id;
    public String package_name;
    public String package_img;
    public float prices;
    public String xiangmu1;
    public String xiangmu2;
    public String xiangmu3;
    /**
     * An int here, though it is a string in EntitySiteSetMeal.
     */
    public int r_postcode;
}
