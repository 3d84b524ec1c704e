/*
 * Connects the views of a reporter application screen to fields of SportReporterApplyActivity and
 * sends clicks on four of them to the activity's single onClick method. The constructor looks each
 * view up by id under a root view, stores it in the activity, and keeps the clickable ones in
 * private fields. unbind later nulls the activity's fields, detaches those listeners and then
 * hands off to the base binding. A binding may be unbound only once, since target doubles as the
 * bound-or-cleared flag.
 */
package com.dalvevan.sportscontest.ui.info;

import android.support.annotation.UiThread;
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

public class SportReporterApplyActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind uses a null value to detect a second call.
   */
  private SportReporterApplyActivity target;

  /**
   * Kept only so unbind can remove their listeners; the submit view has no activity field, so
   * submitView is its only reference here.
   */
  private View getverifyView;
  private View cardHeadView;
  private View cardBackView;
  private View submitView;

  @UiThread
  public SportReporterApplyActivity_ViewBinding(SportReporterApplyActivity target) {
    // With no root given, lookups run over the window's decor view, which covers all the content
    // the activity has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SportReporterApplyActivity_ViewBinding(final SportReporterApplyActivity target,
      View source) {
    // The base binding fills its own fields before this class binds the screen-specific ones.
    super(target, source);

    this.target = target;

    View view;
    // A required lookup throws IllegalStateException if the id is absent or the view has another
    // type; the quoted text names the field in that message.
    target.imageview_1 = Utils.findRequiredViewAsType(source, R.id.imageview_1, "field 'imageview_1'", ImageView.class);
    target.imageview_2 = Utils.findRequiredViewAsType(source, R.id.imageview_2, "field 'imageview_2'", ImageView.class);
    target.imageview_3 = Utils.findRequiredViewAsType(source, R.id.imageview_3, "field 'imageview_3'", ImageView.class);
    target.linearlayout_result = Utils.findRequiredViewAsType(source, R.id.linearlayout_result, "field 'linearlayout_result'", LinearLayout.class);
    target.textview_title = Utils.findRequiredViewAsType(source, R.id.textview_title, "field 'textview_title'", TextView.class);
    target.textview_content = Utils.findRequiredViewAsType(source, R.id.textview_content, "field 'textview_content'", TextView.class);
    target.linearlayout_submit = Utils.findRequiredViewAsType(source, R.id.linearlayout_submit, "field 'linearlayout_submit'", LinearLayout.class);
    target.edittext_name = Utils.findRequiredViewAsType(source, R.id.edittext_name, "field 'edittext_name'", EditText.class);
    target.edittext_code = Utils.findRequiredViewAsType(source, R.id.edittext_code, "field 'edittext_code'", EditText.class);
    target.edittext_phone = Utils.findRequiredViewAsType(source, R.id.edittext_phone, "field 'edittext_phone'", EditText.class);
    // Clickable views are found once and then cast for the field, so the same View instance gets
    // both the field and the listener.
    view = Utils.findRequiredView(source, R.id.textview_getverify, "field 'textview_getverify' and method 'onClick'");
    target.textview_getverify = Utils.castView(view, R.id.textview_getverify, "field 'textview_getverify'", TextView.class);
    getverifyView = view;
    // The debouncing listener swallows further clicks until its posted re-enable runs, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method, so the activity must tell them apart by the
        // view passed in, for example by its id.
        target.onClick(p0);
      }
    });
    target.edittext_yzm = Utils.findRequiredViewAsType(source, R.id.edittext_yzm, "field 'edittext_yzm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.linearlayout_card_head, "field 'linearlayout_card_head' and method 'onClick'");
    target.linearlayout_card_head = Utils.castView(view, R.id.linearlayout_card_head, "field 'linearlayout_card_head'", LinearLayout.class);
    cardHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imageview_full = Utils.findRequiredViewAsType(source, R.id.imageview_full, "field 'imageview_full'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linearlayout_card_back, "field 'linearlayout_card_back' and method 'onClick'");
    target.linearlayout_card_back = Utils.castView(view, R.id.linearlayout_card_back, "field 'linearlayout_card_back'", LinearLayout.class);
    cardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imageview_damage = Utils.findRequiredViewAsType(source, R.id.imageview_damage, "field 'imageview_damage'", ImageView.class);
    target.linearlayout_news = Utils.findRequiredViewAsType(source, R.id.linearlayout_news, "field 'linearlayout_news'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.textview_submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SportReporterApplyActivity target = this.target;
    // A second unbind fails fast here instead of reaching the already nulled listener views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageview_1 = null;
    target.imageview_2 = null;
    target.imageview_3 = null;
    target.linearlayout_result = null;
    target.textview_title = null;
    target.textview_content = null;
    target.linearlayout_submit = null;
    target.edittext_name = null;
    target.edittext_code = null;
    target.edittext_phone = null;
    target.textview_getverify = null;
    target.edittext_yzm = null;
    target.linearlayout_card_head = null;
    target.imageview_full = null;
    target.linearlayout_card_back = null;
    target.imageview_damage = null;
    target.linearlayout_news = null;
    target.recyclerview = null;

    // The anonymous listeners capture target, so removing them stops these views from keeping the
    // activity reachable.
    getverifyView.setOnClickListener(null);
    getverifyView = null;
    cardHeadView.setOnClickListener(null);
    cardHeadView = null;
    cardBackView.setOnClickListener(null);
    cardBackView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    super.unbind();
  }
}
