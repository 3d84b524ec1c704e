/*
 * Maps layout resource ids and layout tags to the generated data-binding classes for five activity
 * layouts. getDataBinder turns an R.layout id into a local constant (1 to 5), checks the root
 * view's tag and builds the matching binding class. getLayoutId does the reverse lookup from tag
 * to layout id, and convertBrIdToString names binding variable ids. collectDependencies adds the
 * library's base adapters mapper, so layouts unknown here are handled by that mapper.
 */
package com.dalvevan.sportscontest;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.dalvevan.sportscontest.databinding.ActivityForgetPassBindingImpl;
import com.dalvevan.sportscontest.databinding.ActivityLoginBindingImpl;
import com.dalvevan.sportscontest.databinding.ActivityNewsDetailsBindingImpl;
import com.dalvevan.sportscontest.databinding.ActivityRegisterBindingImpl;
import com.dalvevan.sportscontest.databinding.ActivityWxBindingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYFORGETPASS = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACTIVITYNEWSDETAILS = 3;

  private static final int LAYOUT_ACTIVITYREGISTER = 4;

  private static final int LAYOUT_ACTIVITYWXBINDING = 5;

  /**
   * Keys are R.layout ids and values are the local constants. SparseIntArray.get returns 0 for an
   * unknown key, and the "> 0" checks below rely on that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_pass, LAYOUT_ACTIVITYFORGETPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_details, LAYOUT_ACTIVITYNEWSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wx_binding, LAYOUT_ACTIVITYWXBINDING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout not in the lookup gives 0 and falls through to return null rather than throwing.
    if(localizedLayoutId > 0) {
      // The root view of each bound layout is expected to carry a tag of the form
      // "layout/<name>_0". A missing tag throws a RuntimeException and a wrong tag throws an
      // IllegalArgumentException. For example, an activity_login view tagged
      // "layout/activity_login_0" yields an ActivityLoginBindingImpl.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFORGETPASS: {
          if("layout/activity_forget_pass_0".equals(tag)) {
            return new ActivityForgetPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSDETAILS: {
          if("layout/activity_news_details_0".equals(tag)) {
            return new ActivityNewsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWXBINDING: {
          if("layout/activity_wx_binding_0".equals(tag)) {
            return new ActivityWxBindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wx_binding is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root variant: a null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked. The switch has no cases, so a known layout with a
      // tag still returns null here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both map to 0.
    if (tag == null) {
      return 0;
    }
    // The keys are the same tag strings that getDataBinder compares, and each maps to its R.layout
    // id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The library mapper is listed so its layouts are resolved alongside these.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds a single entry, id 0 named "_all", matching BR._all.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_forget_pass_0", com.dalvevan.sportscontest.R.layout.activity_forget_pass);
      sKeys.put("layout/activity_login_0", com.dalvevan.sportscontest.R.layout.activity_login);
      sKeys.put("layout/activity_news_details_0", com.dalvevan.sportscontest.R.layout.activity_news_details);
      sKeys.put("layout/activity_register_0", com.dalvevan.sportscontest.R.layout.activity_register);
      sKeys.put("layout/activity_wx_binding_0", com.dalvevan.sportscontest.R.layout.activity_wx_binding);
    }
  }
}
