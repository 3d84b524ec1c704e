/*
 * View callback adding onSuccess, which receives a list of GirlItemData.
 */
package com.dalvevan.sportscontest.widget;

import com.dalvevan.sportscontest.model.GirlItemData;

import java.util.List;

public interface GirlItemView extends IBaseView{
    void onSuccess(List<GirlItemData> data);
}
