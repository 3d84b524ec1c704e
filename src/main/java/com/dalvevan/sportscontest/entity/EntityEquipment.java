package com.dalvevan.sportscontest.entity;

/**
 * Equipment record. Field names match the response keys so they map directly, so renaming a field
 * breaks the mapping.
 */
public class EntityEquipment {


    /**
     equipment_id	string 	设备ID
     equipment_cat_id	string 	设备类型
     equipment_code	string 	振动编号
     qr_code	string 	二维码
     model	string 	型号
     factory	string 	生产厂家
     belong	string 	归属
     installation_time	long 	安装时间
     r_postcode	string 	代理商ID
     square_id	string 	绑定站点ID
     square_name	string 	绑定站点名称
     is_repair	string 	能否维修
     remarks	string 	备注
     address_info	string 	详细地址
     equipment_type	string 	设备类型
     is_delete	string 	是否删除 0未删除  1已删除
     equipment_img	string 	设备封面
     equipment_desc	string 	设备描述
     add_time	long 	添加时间
     is_intelligent	int 	是否智能化
     is_indoor	int 	室内外标识
     equipment_name	string 	设备名称
     */
    public String equipment_id;
    public String equipment_cat_id;
    public String equipment_code;
    public String qr_code;
    public String model;
    public String factory;
    public String belong;
    /**
     * A long, unlike most fields here, which are strings.
     */
    public long installation_time;
    public String r_postcode;
    public String square_id;
    public String square_name;
    public String is_repair;
    public String remarks;
    public String address_info;
    public String equipment_type;
    /**
     * Kept as a string, so compare it with "0" or "1" rather than a number.
     */
    public String is_delete;
    public String equipment_img;
    public String equipment_desc;
    public long add_time;
    /**
     * 0 or 1 flags are held as ints, unlike is_delete.
     */
    public int is_intelligent;
    public int is_indoor;
    public String equipment_name;
}
