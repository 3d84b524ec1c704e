/*
 * Assigns the LinearGridPager found under the row root to a ViewHolderRecyclerViewGridPager and
 * nulls it on unbind.
 */
package com.dalvevan.sportscontest.viewholderrecyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.widget.gridpager.LinearGridPager;

public class ViewHolderRecyclerViewGridPager_ViewBinding implements Unbinder {
  private ViewHolderRecyclerViewGridPager target;

  @UiThread
  public ViewHolderRecyclerViewGridPager_ViewBinding(ViewHolderRecyclerViewGridPager target,
      View source) {
    this.target = target;

    // Throws when the id is absent or the view found is not a LinearGridPager, so a wrong layout
    // fails at binding time rather than at the first bind.
    target.linearGridPager = Utils.findRequiredViewAsType(source, R.id.linearGridPager, "field 'linearGridPager'", LinearGridPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolderRecyclerViewGridPager target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearGridPager = null;
  }
}
