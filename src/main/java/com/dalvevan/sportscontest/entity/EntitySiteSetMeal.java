package com.dalvevan.sportscontest.entity;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.widget.listview.ModelListView;

/**
 * Site package row for the list view. It combines site fields with one package's fields and draws
 * with adapter_site_set_meal.
 */
public class EntitySiteSetMeal extends ModelListView {

    /**
     * area_code	int 	行政编号
     * province_code	int 	省编号
     * city_code	int 	市编号
     * quement_name	string 	小区名称
     * address_info	string 	详细地址
     * remark	string 	备注信息
     * iswifi	int 	WIFI  0没有 1有
     * iseat	int 	休息区 0无 1有
     * iswash	int 	淋浴 0无 1有
     * isp	int 	车位 0无 1有
     * iswater	int 	净水 0无 1有
     * price	float 	场地单价
     * phone	string 	电话
     * square_id	string 	场地ID
     * square_name	string 	场地名称
     * package_id	string 	我的套餐id
     * package_name	string 	我的套餐名称
     * prices	float 	我的套餐价格
     * xiangmu1	string 	我的套餐项目1
     * xiangmu2	string 	我的套餐项目2
     * xiangmu3	string 	我的套餐项目3
     * city	string 	城市
     * town	string 	街道
     * community	string 	社区
     * area_info	string 	区
     * business_hours	string 	营业时间
     * images	string 	图片
     * add_time	long 	添加时间时间戳
     * latitude	float 	纬度
     * longitude	float 	经度
     * square_cat_id	string 	orm_square_cate表 cate_id
     * r_postcode	string 	代理商/代理/经理ID
     * is_delete	int 	是否删除  0未删除  1删除
     */
    public int area_code;
    public int province_code;
    public int city_code;
    public String quement_name;
    public String address_info;
    public String remark;
    public int iswifi;
    public int iseat;
    public int isp;
    public int iswash;
    public int iswater;
    /**
     * price is the unit price of the site. prices further down is the price of the package.
     */
    public float price;
    public String phone;
    public String square_id;
    public String square_name;
    public String package_id;
    public String package_name;
    /**
     * A float, so totals built from it may carry rounding error.
     */
    public float prices;
    /**
     * Up to three package items, each one a separate field.
     */
    public String xiangmu1;
    public String xiangmu2;
    public String xiangmu3;
    public String city;
    public String town;
    public String community;
    public String area_info;
    public String business_hours;
    public String images;
    public long add_time;
    public float latitude;
    public float longitude;
    public String square_cat_id;
    /**
     * A string here, but an int in EntityStationSquare and EntitySiteSetMealDetail.
     */
    public String r_postcode;
    /**
     * 0 means not deleted and 1 means deleted.
     */
    public int is_delete;
    /**
     * These trailing fields are not in the key list above.
     */
    public String area;
    public String province;
    public String package_img;

    @Override
    public int getTypeModel() {
        // Picks the row layout for this item.
        return R.layout.adapter_site_set_meal;
    }
}
