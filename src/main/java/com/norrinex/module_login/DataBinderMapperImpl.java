/*
 * Maps this module's five layout resource ids to their generated binding classes for the data
 * binding runtime. A static table turns each layout id into a local index from 1 to 5.
 * getDataBinder looks that index up, checks the root view's tag against the tag expected for that
 * layout, and builds the matching binding. collectDependencies lists the other mappers that handle
 * layouts outside this module.
 */
package com.norrinex.module_login;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutIds;
import app.login.databinding.ForgetPasswordBindingImpl;
import app.login.databinding.LoginAgainBindingImpl;
import app.login.databinding.LoginBindingImpl;
import app.login.databinding.SplashBindingImpl;
import app.login.databinding.WeChatBindingBindingImpl;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The values 1 to 5 are only switch labels; SparseIntArray.get returns 0 for an id that was
   * never put, so 0 means the layout does not belong to this module.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(5);

  static {
    LAYOUT_IDS.put(LayoutIds.activity_again_login, 1);
    LAYOUT_IDS.put(LayoutIds.activity_forget_password, 2);
    LAYOUT_IDS.put(LayoutIds.activity_login, 3);
    LAYOUT_IDS.put(LayoutIds.activity_splash, 4);
    LAYOUT_IDS.put(LayoutIds.activity_we_chat_binding, 5);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The base adapters mapper and the common module's mapper are returned so that bindings
    // declared in those modules can be resolved through this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.norrinex.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    // For an unknown layout id the lookup gives 0, the whole block is skipped and null is
    // returned.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For example, activity_splash maps to 4, so the view must carry the tag
      // "layout/activity_splash_0" or an IllegalArgumentException is thrown.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_again_login_0".equals(tag)) {
            return new LoginAgainBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for activity_again_login is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new ForgetPasswordBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new SplashBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_we_chat_binding_0".equals(tag)) {
            return new WeChatBindingBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for activity_we_chat_binding is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked; a known layout whose first view has no tag
      // throws, and every other case falls through to null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
