/** Stand-in for SmartRefreshLayout's RefreshHeader (README: stubs/): a view the layout shows while refreshing. */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {

    View getView();

    void setPrimaryColors(int... colors);
}
