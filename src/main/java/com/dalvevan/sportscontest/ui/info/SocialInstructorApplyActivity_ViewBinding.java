/*
 * Connects SocialInstructorApplyActivity to the views of its layout. The constructor looks up each
 * required view by id under a root view, casts it and stores it in the matching activity field.
 * Six of those views also get a click listener that forwards to the activity's onClick, and this
 * object keeps them so unbind can later remove the listeners. The base class binds its own views
 * before this class and releases them after it. Once unbind has run, the object is spent: a second
 * unbind throws.
 */
package com.dalvevan.sportscontest.ui.info;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.base.BaseActivity_ViewBinding;

public class SocialInstructorApplyActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * The bound activity. It is non-null from construction until unbind, and unbind uses null here
     * to detect that it has already run.
     */
    private SocialInstructorApplyActivity target;

    /**
     * Each of these six fields holds a view that was given a click listener. They are kept only so
     * unbind can detach those listeners, since some of them, such as the submit button, are not
     * stored in any activity field.
     */
    private android.view.View view2131231358;
    private android.view.View view2131231058;
    private android.view.View view2131231057;
    private android.view.View view2131231056;
    private android.view.View view2131231055;
    private android.view.View view2131231382;

    @UiThread
    public SocialInstructorApplyActivity_ViewBinding(SocialInstructorApplyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SocialInstructorApplyActivity_ViewBinding(final SocialInstructorApplyActivity target, View source) {
        // The base binding runs first, so base-class fields are already set when the fields below
        // are filled.
        super(target, source);

        this.target = target;

        View view;
        // A required lookup throws if the id is absent from source or the view is not of the given
        // class. The quoted text names the field in that error message.
        target.imageview_1 = Utils.findRequiredViewAsType(source, R.id.imageview_1, "field 'imageview_1'", ImageView.class);
        target.imageview_2 = Utils.findRequiredViewAsType(source, R.id.imageview_2, "field 'imageview_2'", ImageView.class);
        target.imageview_3 = Utils.findRequiredViewAsType(source, R.id.imageview_3, "field 'imageview_3'", ImageView.class);
        target.linearlayout_result = Utils.findRequiredViewAsType(source, R.id.linearlayout_result, "field 'linearlayout_result'", LinearLayout.class);
        target.textview_title = Utils.findRequiredViewAsType(source, R.id.textview_title, "field 'textview_title'", TextView.class);
        target.textview_content = Utils.findRequiredViewAsType(source, R.id.textview_content, "field 'textview_content'", TextView.class);
        target.linearlayout_submit = Utils.findRequiredViewAsType(source, R.id.linearlayout_submit, "field 'linearlayout_submit'", LinearLayout.class);
        target.edittext_name = Utils.findRequiredViewAsType(source, R.id.edittext_name, "field 'edittext_name'", EditText.class);
        target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
        target.edittext_code = Utils.findRequiredViewAsType(source, R.id.edittext_code, "field 'edittext_code'", EditText.class);
        target.edittext_addr = Utils.findRequiredViewAsType(source, R.id.edittext_addr, "field 'edittext_addr'", EditText.class);
        target.edittext_phone = Utils.findRequiredViewAsType(source, R.id.edittext_phone, "field 'edittext_phone'", EditText.class);
        // For views that are both a field and a click target, the view is looked up once, then
        // cast for the field and reused for the listener. Both therefore refer to the same object.
        view = Utils.findRequiredView(source, R.id.textview_getverify, "field 'textview_getverify' and method 'onClick'");
        target.textview_getverify = Utils.castView(view, R.id.textview_getverify, "field 'textview_getverify'", TextView.class);
        view2131231358 = view;
        // The debouncing listener filters out rapid repeat clicks. Every listener here passes the
        // clicked view to the same target.onClick, so the activity must tell them apart by view
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.edittext_yzm = Utils.findRequiredViewAsType(source, R.id.edittext_yzm, "field 'edittext_yzm'", EditText.class);
        view = Utils.findRequiredView(source, R.id.linearlayout_certificate_head, "field 'linearlayout_certificate_head' and method 'onClick'");
        target.linearlayout_certificate_head = Utils.castView(view, R.id.linearlayout_certificate_head, "field 'linearlayout_certificate_head'", LinearLayout.class);
        view2131231058 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.imageview_certificate_head = Utils.findRequiredViewAsType(source, R.id.imageview_certificate_head, "field 'imageview_certificate_head'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.linearlayout_certificate_back, "field 'linearlayout_certificate_back' and method 'onClick'");
        target.linearlayout_certificate_back = Utils.castView(view, R.id.linearlayout_certificate_back, "field 'linearlayout_certificate_back'", LinearLayout.class);
        view2131231057 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.imageview_certificate_back = Utils.findRequiredViewAsType(source, R.id.imageview_certificate_back, "field 'imageview_certificate_back'", ImageView.class);
        target.edittext_project = Utils.findRequiredViewAsType(source, R.id.edittext_project, "field 'edittext_project'", EditText.class);
        target.edittext_certificate_no = Utils.findRequiredViewAsType(source, R.id.edittext_certificate_no, "field 'edittext_certificate_no'", EditText.class);
        target.edittext_certificate_level = Utils.findRequiredViewAsType(source, R.id.edittext_certificate_level, "field 'edittext_certificate_level'", EditText.class);
        target.edittext_certificate_time_register = Utils.findRequiredViewAsType(source, R.id.edittext_certificate_time_register, "field 'edittext_certificate_time_register'", EditText.class);
        target.edittext_certificate_time_examine = Utils.findRequiredViewAsType(source, R.id.edittext_certificate_time_examine, "field 'edittext_certificate_time_examine'", EditText.class);
        view = Utils.findRequiredView(source, R.id.linearlayout_card_head, "field 'linearlayout_card_head' and method 'onClick'");
        target.linearlayout_card_head = Utils.castView(view, R.id.linearlayout_card_head, "field 'linearlayout_card_head'", LinearLayout.class);
        view2131231056 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.imageview_card_head = Utils.findRequiredViewAsType(source, R.id.imageview_card_head, "field 'imageview_card_head'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.linearlayout_card_back, "field 'linearlayout_card_back' and method 'onClick'");
        target.linearlayout_card_back = Utils.castView(view, R.id.linearlayout_card_back, "field 'linearlayout_card_back'", LinearLayout.class);
        view2131231055 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.imageview_card_back = Utils.findRequiredViewAsType(source, R.id.imageview_card_back, "field 'imageview_card_back'", ImageView.class);
        target.linearlayout_news = Utils.findRequiredViewAsType(source, R.id.linearlayout_news, "field 'linearlayout_news'", LinearLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        // The submit button gets a listener but no activity field, which is why the only reference
        // to it is kept here.
        view = Utils.findRequiredView(source, R.id.textview_submit, "method 'onClick'");
        view2131231382 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SocialInstructorApplyActivity target = this.target;
        // Guards against a second unbind, which would otherwise fail later with a
        // NullPointerException on the already-cleared listener views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any field is touched, so a failure partway through still leaves this
        // binding marked as used.
        this.target = null;

        // Nulling every field drops the activity's references to its views, so the view tree is
        // not reachable through the activity after unbinding.
        target.imageview_1 = null;
        target.imageview_2 = null;
        target.imageview_3 = null;
        target.linearlayout_result = null;
        target.textview_title = null;
        target.textview_content = null;
        target.linearlayout_submit = null;
        target.edittext_name = null;
        target.radiogroup = null;
        target.edittext_code = null;
        target.edittext_addr = null;
        target.edittext_phone = null;
        target.textview_getverify = null;
        target.edittext_yzm = null;
        target.linearlayout_certificate_head = null;
        target.imageview_certificate_head = null;
        target.linearlayout_certificate_back = null;
        target.imageview_certificate_back = null;
        target.edittext_project = null;
        target.edittext_certificate_no = null;
        target.edittext_certificate_level = null;
        target.edittext_certificate_time_register = null;
        target.edittext_certificate_time_examine = null;
        target.linearlayout_card_head = null;
        target.imageview_card_head = null;
        target.linearlayout_card_back = null;
        target.imageview_card_back = null;
        target.linearlayout_news = null;
        target.recyclerview = null;

        // Each anonymous listener holds the final target captured in the constructor. Removing the
        // listeners breaks the view-to-activity reference that would otherwise survive for as long
        // as the views do.
        view2131231358.setOnClickListener(null);
        view2131231358 = null;
        view2131231058.setOnClickListener(null);
        view2131231058 = null;
        view2131231057.setOnClickListener(null);
        view2131231057 = null;
        view2131231056.setOnClickListener(null);
        view2131231056 = null;
        view2131231055.setOnClickListener(null);
        view2131231055 = null;
        view2131231382.setOnClickListener(null);
        view2131231382 = null;

        // The base binding is released last, the reverse of the order used in the constructor.
        super.unbind();
    }
}
