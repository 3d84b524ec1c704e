/*
 * Carries a name, a title and an int image for one row; getTypeModel returns the
 * adapter_account_security layout resource id.
 */
package com.dalvevan.sportscontest.model.modellistview;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.widget.listview.ModelListView;

/**
 * 账户与安全界面数据模板
 */
public class ModelListViewAccountSecurity extends ModelListView {
    public String name, title;
    public int image;

    @Override
    public int getTypeModel() {
        return R.layout.adapter_account_security;
    }
}
