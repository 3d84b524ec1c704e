/** Stand-in for XRecyclerView's ArrowRefreshHeader (README: stubs/): a plain text view that keeps the header settings. */
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.widget.TextView;

public class ArrowRefreshHeader extends TextView {

    private boolean mRefreshTimeVisible;

    public ArrowRefreshHeader(Context context) {
        super(context);
    }

    public void setRefreshTimeVisible(boolean show) {
        mRefreshTimeVisible = show;
    }
}
