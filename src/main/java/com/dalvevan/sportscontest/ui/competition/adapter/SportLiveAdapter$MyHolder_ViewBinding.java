/*
 * Connects the seven view fields of a SportLiveAdapter.MyHolder to the child views of one row, and
 * clears them later. The constructor assigns every field at once; unbind sets them and the stored
 * target to null, so a holder can be unbound only once.
 */
package com.dalvevan.sportscontest.ui.competition.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvevan.sportscontest.R;

public class SportLiveAdapter$MyHolder_ViewBinding implements Unbinder {

    private SportLiveAdapter.MyHolder target;

    @UiThread
    public SportLiveAdapter$MyHolder_ViewBinding(SportLiveAdapter.MyHolder target, View view) {
        this.target = target;
        // findRequiredViewAsType fails with an exception if the id is missing from the row or the
        // view has another type; the quoted field name goes into that message.
        target.tvRanking = Utils.findRequiredViewAsType(view, R.id.tv_ranking, "field 'tvRanking'", TextView.class);
        target.ivHead = Utils.findRequiredViewAsType(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDetail = Utils.findRequiredViewAsType(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
        target.tvProgress = Utils.findRequiredViewAsType(view, R.id.tv_progress, "field 'tvProgress'", TextView.class);
        target.tvPraise = Utils.findRequiredViewAsType(view, R.id.tv_praise, "field 'tvPraise'", TextView.class);
        target.ivRanking = Utils.findRequiredViewAsType(view, R.id.iv_ranking, "field 'ivRanking'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SportLiveAdapter.MyHolder target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvRanking = null;
        target.ivHead = null;
        target.tvName = null;
        target.tvDetail = null;
        target.tvProgress = null;
        target.tvPraise = null;
        target.ivRanking = null;
    }
}
