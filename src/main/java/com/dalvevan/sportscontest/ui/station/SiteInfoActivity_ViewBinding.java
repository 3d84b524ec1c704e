/*
 * Binds SiteInfoActivity's annotated fields to views found under a root view and routes clicks on
 * the header image and the send button to its onClick. The base class binds its own fields first,
 * through super. Every lookup is required, so a missing id or a wrong view type fails at bind time
 * with the field description given. unbind clears each field, detaches both click listeners, then
 * unbinds the base class.
 */
package com.dalvevan.sportscontest.ui.station;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.base.BaseActivity_ViewBinding;

public class SiteInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which also makes a second unbind detectable.
   */
  private SiteInfoActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View siteImgView;

  private View textviewSendView;

  @UiThread
  public SiteInfoActivity_ViewBinding(SiteInfoActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SiteInfoActivity_ViewBinding(final SiteInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the id is not found; the message names both the field and the onClick method that
    // depend on it.
    view = Utils.findRequiredView(source, R.id.siteImg, "field 'mSiteImg' and method 'onClick'");
    target.mSiteImg = Utils.castView(view, R.id.siteImg, "field 'mSiteImg'", ImageView.class);
    siteImgView = view;
    // The debouncing listener drops a rapid repeat click, so a double tap on send does not post
    // the comment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSiteNameTv = Utils.findRequiredViewAsType(source, R.id.siteNameTv, "field 'mSiteNameTv'", TextView.class);
    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.phoneTv, "field 'mPhoneTv'", TextView.class);
    target.mLocationTv = Utils.findRequiredViewAsType(source, R.id.locationTv, "field 'mLocationTv'", TextView.class);
    target.mBusinessHoursInfoTv = Utils.findRequiredViewAsType(source, R.id.businessHoursInfoTv, "field 'mBusinessHoursInfoTv'", TextView.class);
    target.mSynopsisInfoTv = Utils.findRequiredViewAsType(source, R.id.synopsisInfoTv, "field 'mSynopsisInfoTv'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.recyclerviewComment = Utils.findRequiredViewAsType(source, R.id.recyclerviewComment, "field 'recyclerviewComment'", RecyclerView.class);
    target.linearlayout_comment = Utils.findRequiredViewAsType(source, R.id.linearlayout_comment, "field 'linearlayout_comment'", LinearLayout.class);
    target.edittext_comment = Utils.findRequiredViewAsType(source, R.id.edittext_comment, "field 'edittext_comment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.textview_send, "field 'textview_send' and method 'onClick'");
    target.textview_send = Utils.castView(view, R.id.textview_send, "field 'textview_send'", TextView.class);
    textviewSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SiteInfoActivity target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSiteImg = null;
    target.mSiteNameTv = null;
    target.mPhoneTv = null;
    target.mLocationTv = null;
    target.mBusinessHoursInfoTv = null;
    target.mSynopsisInfoTv = null;
    target.listview = null;
    target.recyclerviewComment = null;
    target.linearlayout_comment = null;
    target.edittext_comment = null;
    target.textview_send = null;

    // Removing the listeners stops the views from keeping the activity reachable through onClick.
    siteImgView.setOnClickListener(null);
    siteImgView = null;
    textviewSendView.setOnClickListener(null);
    textviewSendView = null;

    super.unbind();
  }
}
