/** Stand-in for SmartRefreshLayout's ClassicsFooter (README: stubs/): a plain text line shown below the content. */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

public class ClassicsFooter extends TextView implements RefreshFooter {

    private float drawableSize = 20;

    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        // The text never changes here; the library's footer changes it with the pull and load
        // state.
        setText("正在加载...");
    }

    /** Size in dp of the progress drawable; there is no drawable here, the value is only kept. */
    public ClassicsFooter setDrawableSize(float size) {
        drawableSize = size;
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
        if (colors.length > 1) {
            setTextColor(colors[1]);
        }
    }
}
