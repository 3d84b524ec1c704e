/*
 * Connects the views of the news detail screen to fields of NewsDetailActivity and routes clicks
 * on the send, collect and praise views to its single onClick method. The constructor finds each
 * view under a root and stores it, keeping the three clickable ones in private fields. unbind
 * nulls the activity's fields, removes those listeners and then calls the base unbind. Once
 * unbound, a binding cannot be unbound again.
 */
package com.dalvevan.sportscontest.ui.main;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.base.BaseActivity_ViewBinding;
import com.dalvevan.sportscontest.widget.CustomJzvd.MyJzvdStd;

public class NewsDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null until unbind, which treats null as already cleared.
   */
  private NewsDetailActivity target;

  /**
   * Held only so unbind can detach their listeners.
   */
  private View sendView;
  private View collectView;
  private View praiseView;

  @UiThread
  public NewsDetailActivity_ViewBinding(NewsDetailActivity target) {
    // Without an explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsDetailActivity_ViewBinding(final NewsDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Every lookup here is required: a missing id, or a view of another type (here anything but
    // MyJzvdStd), throws IllegalStateException naming the field.
    target.videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", MyJzvdStd.class);
    target.nestscrollview = Utils.findRequiredViewAsType(source, R.id.nestscrollview, "field 'nestscrollview'", NestedScrollView.class);
    target.textview_title = Utils.findRequiredViewAsType(source, R.id.textview_title, "field 'textview_title'", TextView.class);
    target.imageview_head = Utils.findRequiredViewAsType(source, R.id.imageview_head, "field 'imageview_head'", ImageView.class);
    target.textview_author = Utils.findRequiredViewAsType(source, R.id.textview_author, "field 'textview_author'", TextView.class);
    target.textview_time = Utils.findRequiredViewAsType(source, R.id.textview_time, "field 'textview_time'", TextView.class);
    target.textview_share = Utils.findRequiredViewAsType(source, R.id.textview_share, "field 'textview_share'", TextView.class);
    target.textview_attend = Utils.findRequiredViewAsType(source, R.id.textview_attend, "field 'textview_attend'", TextView.class);
    target.linearlayout_page = Utils.findRequiredViewAsType(source, R.id.linearlayout_page, "field 'linearlayout_page'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.edittext_comment = Utils.findRequiredViewAsType(source, R.id.edittext_comment, "field 'edittext_comment'", EditText.class);
    // Each clickable view is fetched once and then cast, so one instance serves both the field and
    // the listener.
    view = Utils.findRequiredView(source, R.id.textview_send, "field 'textview_send' and method 'onClick'");
    target.textview_send = Utils.castView(view, R.id.textview_send, "field 'textview_send'", TextView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Send, collect and praise all call this one method, so the activity distinguishes them by
        // the clicked view.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageview_collect, "field 'imageview_collect' and method 'onClick'");
    target.imageview_collect = Utils.castView(view, R.id.imageview_collect, "field 'imageview_collect'", ImageView.class);
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageview_praise, "field 'imageview_praise' and method 'onClick'");
    target.imageview_praise = Utils.castView(view, R.id.imageview_praise, "field 'imageview_praise'", ImageView.class);
    praiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textview_praise = Utils.findRequiredViewAsType(source, R.id.textview_praise, "field 'textview_praise'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsDetailActivity target = this.target;
    // Calling unbind twice throws here, before the listener views, already nulled, would be used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoplayer = null;
    target.nestscrollview = null;
    target.textview_title = null;
    target.imageview_head = null;
    target.textview_author = null;
    target.textview_time = null;
    target.textview_share = null;
    target.textview_attend = null;
    target.linearlayout_page = null;
    target.recyclerview = null;
    target.edittext_comment = null;
    target.textview_send = null;
    target.imageview_collect = null;
    target.imageview_praise = null;
    target.textview_praise = null;

    // The listeners capture target, so removing them keeps these views from holding on to the
    // activity.
    sendView.setOnClickListener(null);
    sendView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    praiseView.setOnClickListener(null);
    praiseView = null;

    super.unbind();
  }
}
