/*
 * Binds CircleAndCommentDetailsActivity's fields to the views in its layout and sends three clicks
 * to a single handler. The base binding runs first. Each view is then looked up by id under source
 * and stored in the activity, so the activity's fields are usable once the constructor returns.
 * The attention text, the like button and the send button each get a debounced listener that calls
 * target.onClick with the clicked view, so onClick must tell them apart by id. unbind undoes all
 * of this and may run only once.
 */
package com.dalvevan.sportscontest.ui.info;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.base.BaseActivity_ViewBinding;
import com.dalvevan.sportscontest.widget.NoScrollListView;
import com.dalvevan.sportscontest.widget.RoundImageView;

/**
 * Activity binding. The base binding is set up first; the like, follow and send views route
 * their clicks to onClick.
 */
public class CircleAndCommentDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The bound activity. unbind sets it to null, and that is how a second unbind is detected.
   */
  private CircleAndCommentDetailsActivity target;

  /**
   * The clickable views are also kept as plain View references so unbind can remove their
   * listeners after the activity's own fields are cleared.
   */
  private View viewGiveLikeBtn;

  private View viewTextviewAttention;

  private View viewSendCommentBtn;

  @UiThread
  public CircleAndCommentDetailsActivity_ViewBinding(CircleAndCommentDetailsActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleAndCommentDetailsActivity_ViewBinding(final CircleAndCommentDetailsActivity target, View source) {
    // The base binding binds its own views before this class binds any of its own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // message names the field, so a layout change fails here rather than later.
    target.head_url = Utils.findRequiredViewAsType(source, R.id.head_url, "field 'head_url'", RoundImageView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.addtime2 = Utils.findRequiredViewAsType(source, R.id.addtime2, "field 'addtime2'", TextView.class);
    // Found as a plain View first so one object serves both the typed field and the listener.
    // castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.textview_attention, "field 'textview_attention' and method 'onClick'");
    target.textview_attention = Utils.castView(view, R.id.textview_attention, "field 'textview_attention'", TextView.class);
    viewTextviewAttention = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.linearlayout_images = Utils.findRequiredViewAsType(source, R.id.linearlayout_images, "field 'linearlayout_images'", LinearLayout.class);
    target.label_name = Utils.findRequiredViewAsType(source, R.id.label_name, "field 'label_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.give_like_btn, "field 'give_like_btn' and method 'onClick'");
    target.give_like_btn = Utils.castView(view, R.id.give_like_btn, "field 'give_like_btn'", ImageView.class);
    viewGiveLikeBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dzNum = Utils.findRequiredViewAsType(source, R.id.dzNum, "field 'dzNum'", TextView.class);
    target.comment_list = Utils.findRequiredViewAsType(source, R.id.comment_list, "field 'comment_list'", NoScrollListView.class);
    target.textview_comment_empty = Utils.findRequiredViewAsType(source, R.id.textview_comment_empty, "field 'textview_comment_empty'", TextView.class);
    target.comment_edit = Utils.findRequiredViewAsType(source, R.id.comment_edit, "field 'comment_edit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_comment_btn, "field 'send_comment_btn' and method 'onClick'");
    target.send_comment_btn = Utils.castView(view, R.id.send_comment_btn, "field 'send_comment_btn'", Button.class);
    viewSendCommentBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CircleAndCommentDetailsActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binding stops referring to the activity.
    this.target = null;

    target.head_url = null;
    target.nickname = null;
    target.addtime2 = null;
    target.textview_attention = null;
    target.title = null;
    target.linearlayout_images = null;
    target.label_name = null;
    target.give_like_btn = null;
    target.dzNum = null;
    target.comment_list = null;
    target.textview_comment_empty = null;
    target.comment_edit = null;
    target.send_comment_btn = null;

    // Removing the listeners drops the anonymous listeners, which reference the activity, from
    // views that may outlive this binding.
    viewTextviewAttention.setOnClickListener(null);
    viewTextviewAttention = null;
    viewGiveLikeBtn.setOnClickListener(null);
    viewGiveLikeBtn = null;
    viewSendCommentBtn.setOnClickListener(null);
    viewSendCommentBtn = null;

    // The base class clears its bindings last, the reverse of the constructor's order.
    super.unbind();
  }
}
