/*
 * Concrete binding for activity_forget_pass: when built, it scans the inflated tree once, gathers
 * the root and sixteen id'd views into an array at the slots in sViewsWithIds, and passes them to
 * the parent. With no variables or expressions, each rebind only sets and clears mDirtyFlags and
 * writes to no view.
 */
package com.dalvevan.sportscontest.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalvevan.sportscontest.R;

/**
 * Binding for the activity_forget_pass layout. It has no variables and no expressions, so it only caches view
 * references and tracks a single dirty bit.
 */
public class ActivityForgetPassBindingImpl extends ActivityForgetPassBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root, so the ids take slots 1 to 16 and mapBindings is asked for
        // an array of 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tip_tv, 1);
        sViewsWithIds.put(R.id.phone_layout, 2);
        sViewsWithIds.put(R.id.phone_img, 3);
        sViewsWithIds.put(R.id.phone_edit, 4);
        sViewsWithIds.put(R.id.sign_layout, 5);
        sViewsWithIds.put(R.id.sign_img, 6);
        sViewsWithIds.put(R.id.sign_edit, 7);
        sViewsWithIds.put(R.id.sign_tv, 8);
        sViewsWithIds.put(R.id.pass_layout, 9);
        sViewsWithIds.put(R.id.pass_img, 10);
        sViewsWithIds.put(R.id.pass_edit, 11);
        sViewsWithIds.put(R.id.re_pass_layout, 12);
        sViewsWithIds.put(R.id.re_pass_img, 13);
        sViewsWithIds.put(R.id.re_pass_edit, 14);
        sViewsWithIds.put(R.id.do_next_btn_tv, 15);
        sViewsWithIds.put(R.id.do_btn_tv, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityForgetPassBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array in one pass over the tree; an id not found in the layout
        // leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPassBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent's name order, not slot order: do_btn_tv in slot 16 is the first
        // view passed. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[11]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.EditText) bindings[14]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[12]
            , (android.widget.EditText) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried from inflation; setRootTag then records this binding on
        // the root.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Starts dirty so the first scheduled pass runs executeBindings, though there is nothing
        // to write.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices since no variable needs its own; it is written under the
                // same lock executeBindings reads it with.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, as the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        switch (mLocalFieldId) {
            default:
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting together under the lock means a flag set after this block
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
