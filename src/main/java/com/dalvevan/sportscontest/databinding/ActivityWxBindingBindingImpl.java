/*
 * Fills the view fields of ActivityWxBindingBinding from an inflated root. A static id-to-slot
 * table lets mapBindings collect the views into a 15-element array, and the private constructor
 * casts each slot to the matching superclass parameter. Only a dirty-flag word is tracked:
 * invalidateAll sets it, hasPendingBindings tests it, and executeBindings clears it.
 */
package com.dalvevan.sportscontest.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalvevan.sportscontest.R;

public class ActivityWxBindingBindingImpl extends ActivityWxBindingBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is reserved for the root layout, so these 14 ids take slots 1 to 14.
        sViewsWithIds.put(R.id.tip_tv, 1);
        sViewsWithIds.put(R.id.phone_layout, 2);
        sViewsWithIds.put(R.id.phone_edit, 3);
        sViewsWithIds.put(R.id.sign_layout, 4);
        sViewsWithIds.put(R.id.sign_edit, 5);
        sViewsWithIds.put(R.id.sign_tv, 6);
        sViewsWithIds.put(R.id.pass_layout, 7);
        sViewsWithIds.put(R.id.pass_edit, 8);
        sViewsWithIds.put(R.id.re_pass_layout, 9);
        sViewsWithIds.put(R.id.re_pass_edit, 10);
        sViewsWithIds.put(R.id.user_register_tv, 11);
        sViewsWithIds.put(R.id.go_login_tv, 12);
        sViewsWithIds.put(R.id.agent_checkbox, 13);
        sViewsWithIds.put(R.id.register_tv, 14);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    public ActivityWxBindingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root slot plus 14 ids. For example, R.id.register_tv gets slot 14, is cast to
        // TextView and becomes registerTv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityWxBindingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the superclass parameters: agentCheckbox comes from slot 13, goLoginTv
        // from 12, and so on through userRegisterTv from 11. The 0 means no observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.EditText) bindings[10]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the root tag read during mapping before setRootTag stores this binding on the
        // root.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // The flags drop from all ones to 1, and a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this object's monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a rebind is pending until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variableId without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        // No local fields are observed, so every id reports no change.
        switch (mLocalFieldId) {
            default:
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing happen inside one lock, so no flag is cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
