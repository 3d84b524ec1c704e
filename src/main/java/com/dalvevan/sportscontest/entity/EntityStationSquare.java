package com.dalvevan.sportscontest.entity;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.widget.recyclerview.ModelRecyclerView;

/**
 * Collected station row. It draws with adapter_collect_station.
 */
public class EntityStationSquare extends ModelRecyclerView {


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
     * city	string 	城市
     * town	string 	街道
     * community	string 	社区
     * area_info	string 	区
     * business_hours	string 	营业时间
     * images	string 	图片
     * add_time	long 	添加时间时间戳
     * latitude	float 	纬度
     * longitude	float 	经度
     * square_cat_id	int 	orm_square_cate表 cate_id
     * r_postcode	int 	代理商/代理/经理ID
     * is_delete	int 	是否删除  0未删除  1删除
     */
    public String area;
    /**
     * The numeric codes sit next to the string names area and province.
     */
    public int area_code;
    public String province;
    public String quement_name;
    public String address_info;
    public String remark;
    /**
     * The amenity fields are 0 for absent and 1 for present.
     */
    public int iswifi;
    public int iseat;
    public int isp;
    public int iswash;
    public int iswater;
    public float price;
    public String phone;
    public String square_id;
    public String square_name;
    public String town;
    public String community;
    public String area_info;
    public String business_hours;
    public String images;
    public long add_time;
    public float latitude;
    public float longitude;
    /**
     * An int here, though it is a string in the other site classes.
     */
    public int square_cat_id;
    public int r_postcode;
    /**
     * 0 means not deleted and 1 means deleted.
     */
    public int is_delete;
    public String city;
    public int city_code;
    public int province_code;


    @Override
    public int getTypeModel() {
        // Picks the row layout for this item.
        return R.layout.adapter_collect_station;
    }
}
