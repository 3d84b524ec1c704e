/*
 * Binds the eight view fields of CompetitionAdapter.MyViewHolder to their views inside one row,
 * and later releases them. The constructor looks up each view by id under the given root and
 * stores it on the holder. unbind clears the holder reference first and then nulls every field, so
 * a second unbind call fails instead of passing silently.
 */
package com.dalvevan.sportscontest.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvevan.sportscontest.R;

public class CompetitionAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private CompetitionAdapter.MyViewHolder target;

    @UiThread
    public CompetitionAdapter$MyViewHolder_ViewBinding(CompetitionAdapter.MyViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent under source or the view is not of the stated
        // class; the quoted field name goes into that error message.
        target.ivThump = Utils.findRequiredViewAsType(source, R.id.iv_thump, "field 'ivThump'", ImageView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
        target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompetitionAdapter.MyViewHolder target = this.target;
        // A null target means unbind has already run once on this binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivThump = null;
        target.tvState = null;
        target.tvTitle = null;
        target.tvType = null;
        target.tvTime = null;
        target.tvCount = null;
        target.tvArea = null;
        target.tvEnd = null;
    }
}
