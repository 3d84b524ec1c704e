/** Stand-in for XRecyclerView's LoadingMoreFooter (README: stubs/): a plain text view whose text follows the load-more state. */
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.widget.TextView;

public class LoadingMoreFooter extends TextView {

    private String mLoadingHint = "正在加载...";
    private String mNoMoreHint = "没有了";

    public LoadingMoreFooter(Context context) {
        super(context);
    }

    public void setLoadingHint(String hint) {
        mLoadingHint = hint;
    }

    public void setNoMoreHint(String noMoreHint) {
        mNoMoreHint = noMoreHint;
    }

    void showLoading(boolean loading) {
        // The no-more hint is never shown here, unlike XRecyclerView's footer.
        setText(loading ? mLoadingHint : "");
    }
}
