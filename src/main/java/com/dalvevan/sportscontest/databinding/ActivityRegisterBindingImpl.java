/*
 * Binds the register screen's views to typed fields. A static table gives each view id a slot,
 * mapBindings fills an array of those slots from the inflated root, and the constructor passes the
 * slots on to the ActivityRegisterBinding constructor. No variables are stored and no fields are
 * observed, so the dirty-flag methods only track whether a rebind is pending.
 */
package com.dalvevan.sportscontest.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalvevan.sportscontest.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots are indexes into the array that mapBindings returns; slot 0 belongs to the root
        // ConstraintLayout, so these ids use slots 1 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.tv_agree, 14);
        sViewsWithIds.put(R.id.register_tv, 15);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    public ActivityRegisterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: the root in slot 0 plus the 15 mapped ids. For example,
        // R.id.register_tv lands in slot 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Arguments are positional, so the slot order
        // here must match the parameter order of the ActivityRegisterBinding constructor; changing
        // the table means changing this list too.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.EditText) bindings[10]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tag that was read while mapping; setRootTag then records this binding on the
        // root view.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Replaces the all-ones starting flags with 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings takes and clears under the same
        // monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending; this stays true from invalidateAll until
            // executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        // With no observed fields, every id falls to the default and reports no change.
        switch (mLocalFieldId) {
            default:
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and resets the flags in one locked step, so hasPendingBindings is false
            // afterwards until the next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
