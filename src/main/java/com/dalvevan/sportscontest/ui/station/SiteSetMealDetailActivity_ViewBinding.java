/*
 * Wires SiteSetMealDetailActivity's annotated fields and click handler to the inflated layout. The
 * constructor looks up each view by id, casts it to the field's type and assigns it. It also
 * attaches a debouncing listener that forwards clicks from the three tab headers and the submit
 * button to the activity's onClick. Those four views are kept in this class's own fields so that
 * unbind can later detach their listeners, clear the activity's references and then hand off to
 * the base binding.
 */
package com.dalvevan.sportscontest.ui.station;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.base.BaseActivity_ViewBinding;

public class SiteSetMealDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SiteSetMealDetailActivity target;

  /**
   * Kept only so unbind can remove this view's listener; the other three click fields below serve
   * the same purpose for their views.
   */
  private View detailClick;

  private View readClick;

  private View commentClick;

  private View submitClick;

  @UiThread
  public SiteSetMealDetailActivity_ViewBinding(SiteSetMealDetailActivity target) {
    // Uses the window's decor view as the root, so each view is searched for across the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SiteSetMealDetailActivity_ViewBinding(final SiteSetMealDetailActivity target,
      View source) {
    // The base binding runs first, before any of this class's fields are set.
    super(target, source);

    this.target = target;

    View view;
    target.textview_name = Utils.findRequiredViewAsType(source, R.id.textview_name, "field 'textview_name'", TextView.class);
    target.textview_content = Utils.findRequiredViewAsType(source, R.id.textview_content, "field 'textview_content'", TextView.class);
    // findRequiredView throws if the id isn't in the layout, using this description in the
    // message. A missing view therefore fails at bind time rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.linearlayout_detail, "field 'linearlayout_detail' and method 'onClick'");
    target.linearlayout_detail = Utils.castView(view, R.id.linearlayout_detail, "field 'linearlayout_detail'", LinearLayout.class);
    detailClick = view;
    // The debouncing listener drops further taps until the current click has been handled, so
    // quick repeated taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.view_detail = Utils.findRequiredView(source, R.id.view_detail, "field 'view_detail'");
    target.linearlayout_detail_content = Utils.findRequiredViewAsType(source, R.id.linearlayout_detail_content, "field 'linearlayout_detail_content'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.linearlayout_read, "field 'linearlayout_read' and method 'onClick'");
    target.linearlayout_read = Utils.castView(view, R.id.linearlayout_read, "field 'linearlayout_read'", LinearLayout.class);
    readClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.view_read = Utils.findRequiredView(source, R.id.view_read, "field 'view_read'");
    target.linearlayout_read_content = Utils.findRequiredViewAsType(source, R.id.linearlayout_read_content, "field 'linearlayout_read_content'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.linearlayout_comment, "field 'linearlayout_comment' and method 'onClick'");
    target.linearlayout_comment = Utils.castView(view, R.id.linearlayout_comment, "field 'linearlayout_comment'", LinearLayout.class);
    commentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.view_comment = Utils.findRequiredView(source, R.id.view_comment, "field 'view_comment'");
    target.linearlayout_comment_content = Utils.findRequiredViewAsType(source, R.id.linearlayout_comment_content, "field 'linearlayout_comment_content'", LinearLayout.class);
    target.textview_price = Utils.findRequiredViewAsType(source, R.id.textview_price, "field 'textview_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textview_submit, "field 'textview_submit' and method 'onClick'");
    target.textview_submit = Utils.castView(view, R.id.textview_submit, "field 'textview_submit'", TextView.class);
    submitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SiteSetMealDetailActivity target = this.target;
    // A second call to unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textview_name = null;
    target.textview_content = null;
    target.linearlayout_detail = null;
    target.view_detail = null;
    target.linearlayout_detail_content = null;
    target.linearlayout_read = null;
    target.view_read = null;
    target.linearlayout_read_content = null;
    target.linearlayout_comment = null;
    target.view_comment = null;
    target.linearlayout_comment_content = null;
    target.textview_price = null;
    target.textview_submit = null;

    // Removing the listeners means the views no longer hold the inner classes that reference the
    // activity.
    detailClick.setOnClickListener(null);
    detailClick = null;
    readClick.setOnClickListener(null);
    readClick = null;
    commentClick.setOnClickListener(null);
    commentClick = null;
    submitClick.setOnClickListener(null);
    submitClick = null;

    // Base cleanup runs last, after this class's own references are gone.
    super.unbind();
  }
}
