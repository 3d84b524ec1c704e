/*
 * Concrete binding for activity_login: at construction it walks the inflated tree once, collecting
 * the root and eight id'd views into an array at the slots fixed by sViewsWithIds, then hands them
 * to the parent. No variables or expressions exist, so rebinds touch only mDirtyFlags.
 */
package com.dalvevan.sportscontest.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalvevan.sportscontest.R;

/**
 * Binding for the activity_login layout. It has no variables and no expressions, so it only caches view
 * references and tracks a single dirty bit.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 go to ids because slot 0 holds the root, which is why mapBindings gets a
        // size of 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.phone_edit, 1);
        sViewsWithIds.put(R.id.pass_edit, 2);
        sViewsWithIds.put(R.id.agent_checkbox, 3);
        sViewsWithIds.put(R.id.text_agree, 4);
        sViewsWithIds.put(R.id.login_tv, 5);
        sViewsWithIds.put(R.id.user_register_tv, 6);
        sViewsWithIds.put(R.id.user_forget_pass_tv, 7);
        sViewsWithIds.put(R.id.wx_login_tv, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityLoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's name order: agent_checkbox, in slot 3, comes first. The
        // leading 0 is the count of observable fields.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the tag the root had from inflation before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Leaves the binding dirty and schedules a rebind, so executeBindings runs once even with
        // nothing to write.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so a binding also counts as pending before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        // No observable fields are registered, so any change notice is ignored.
        switch (mLocalFieldId) {
            default:
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
