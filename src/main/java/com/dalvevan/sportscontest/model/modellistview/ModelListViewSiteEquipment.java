/*
 * Row model holding plain String fields for one equipment item, covering its square, location,
 * repair details and install data; getTypeModel returns the adapter_site_equipment layout resource
 * id.
 */
package com.dalvevan.sportscontest.model.modellistview;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.widget.listview.ModelListView;

/**
 * 场地界面器材列表界面
 */
public class ModelListViewSiteEquipment extends ModelListView {
    public String squareName;
    public String equipmentImg;
    public String equipmentName;

    public String belong;
    public String addressInfo;  //详情地址
    public String remark;   //报修内容
    public String images;   //图片信息
    /**
     * Declared as a String rather than a boolean, so any check on it compares text.
     */
    public String isRepair;  //是否维修
    public String equipmentId; //器材id
    public String factory;
    public String installationTime;

    @Override
    public int getTypeModel() {
        return R.layout.adapter_site_equipment;
    }
}
