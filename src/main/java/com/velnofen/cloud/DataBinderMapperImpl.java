/*
 * Turns a layout resource id and its inflated root view into the matching generated binding class,
 * after checking the root view's tag. A static table folds each R.layout id into a local case
 * number from 1 to 12, and that number drives the switch in getDataBinder. A second table goes the
 * other way, from tag string to R.layout id, for getLayoutId. convertBrIdToString maps ids back to
 * property names using the numbering in BR. collectDependencies supplies two further mappers for
 * layouts that this one does not list.
 */
package com.velnofen.cloud;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnofen.cloud.databinding.ActivityChooseEnterpriseBindingImpl;
import com.velnofen.cloud.databinding.ActivityCreateEnterpriseBindingImpl;
import com.velnofen.cloud.databinding.ActivityErrorBindingImpl;
import com.velnofen.cloud.databinding.ActivityLoginBindingImpl;
import com.velnofen.cloud.databinding.ActivityLoginOrRegistBindingImpl;
import com.velnofen.cloud.databinding.ActivityPasswordSettingBindingImpl;
import com.velnofen.cloud.databinding.ActivityRegistOkBindingImpl;
import com.velnofen.cloud.databinding.ActivityRegistStep1BindingImpl;
import com.velnofen.cloud.databinding.ActivitySplashBindingImpl;
import com.velnofen.cloud.databinding.EnterpriseListItemBindingImpl;
import com.velnofen.cloud.databinding.LayoutX5BindingImpl;
import com.velnofen.cloud.databinding.RegistrationInformationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers start at 1 because a missing key in INTERNAL_LAYOUT_ID_LOOKUP reads back as
   * 0, and getDataBinder treats 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYCHOOSEENTERPRISE = 1;

  private static final int LAYOUT_ACTIVITYCREATEENTERPRISE = 2;

  private static final int LAYOUT_ACTIVITYERROR = 3;

  private static final int LAYOUT_ACTIVITYLOGIN = 4;

  private static final int LAYOUT_ACTIVITYLOGINORREGIST = 5;

  private static final int LAYOUT_ACTIVITYPASSWORDSETTING = 6;

  private static final int LAYOUT_ACTIVITYREGISTOK = 7;

  private static final int LAYOUT_ACTIVITYREGISTSTEP1 = 8;

  private static final int LAYOUT_ACTIVITYSPLASH = 9;

  private static final int LAYOUT_ENTERPRISELISTITEM = 10;

  private static final int LAYOUT_LAYOUTX5 = 11;

  private static final int LAYOUT_REGISTRATIONINFORMATION = 12;

  /**
   * Keyed by R.layout id and valued by the LAYOUT_ constants above; the static block below fills
   * it once, when the class loads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_enterprise, LAYOUT_ACTIVITYCHOOSEENTERPRISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_enterprise, LAYOUT_ACTIVITYCREATEENTERPRISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_error, LAYOUT_ACTIVITYERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_or_regist, LAYOUT_ACTIVITYLOGINORREGIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_setting, LAYOUT_ACTIVITYPASSWORDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_regist_ok, LAYOUT_ACTIVITYREGISTOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_regist_step1, LAYOUT_ACTIVITYREGISTSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enterprise_list_item, LAYOUT_ENTERPRISELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_x5, LAYOUT_LAYOUTX5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.registration_information, LAYOUT_REGISTRATIONINFORMATION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so a layout id not listed here yields 0 and
    // falls through to the final null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A binding is built only for a tagged root view; a null tag throws instead of returning
      // null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.activity_login looks up to 4, so the LAYOUT_ACTIVITYLOGIN branch runs
      // and the tag must equal "layout/activity_login_0"; any other tag value throws
      // IllegalArgumentException naming the tag that was received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHOOSEENTERPRISE: {
          // equals is called on the literal, so a tag that is not a String fails the match and
          // reaches the throw rather than a cast error.
          if("layout/activity_choose_enterprise_0".equals(tag)) {
            return new ActivityChooseEnterpriseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_enterprise is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEENTERPRISE: {
          if("layout/activity_create_enterprise_0".equals(tag)) {
            return new ActivityCreateEnterpriseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_enterprise is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYERROR: {
          if("layout/activity_error_0".equals(tag)) {
            return new ActivityErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINORREGIST: {
          if("layout/activity_login_or_regist_0".equals(tag)) {
            return new ActivityLoginOrRegistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_or_regist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORDSETTING: {
          if("layout/activity_password_setting_0".equals(tag)) {
            return new ActivityPasswordSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTOK: {
          if("layout/activity_regist_ok_0".equals(tag)) {
            return new ActivityRegistOkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_regist_ok is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTSTEP1: {
          if("layout/activity_regist_step1_0".equals(tag)) {
            return new ActivityRegistStep1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_regist_step1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ENTERPRISELISTITEM: {
          if("layout/enterprise_list_item_0".equals(tag)) {
            return new EnterpriseListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enterprise_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTX5: {
          if("layout/layout_x5_0".equals(tag)) {
            return new LayoutX5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_x5 is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTRATIONINFORMATION: {
          if("layout/registration_information_0".equals(tag)) {
            return new RegistrationInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for registration_information is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the lookup; each known id either returns a binding
    // or throws inside the switch.
    return null;
  }

  /**
   * Variant for a layout whose content has several root views; only the first view's tag is
   * checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no case labels, so even a known layout with a tagged first view ends at the
      // null return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag absent from InnerLayoutIdLookup both give 0, so callers must read 0 as
    // no matching layout.
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed only after the null check, so an unknown tag cannot raise a
    // NullPointerException here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 12, for example 13, so callers may
    // receive null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below; they cover layouts from the base adapters
    // library and the core_library module, which this mapper's tables do not list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velnofen.core_library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, so its table is built on the first call to convertBrIdToString rather
   * than when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Entries match BR's constants one for one, 0 through 12; renumbering one table without the
      // other makes convertBrIdToString return the wrong name.
      sKeys.put(0, "_all");
      sKeys.put(1, "password");
      sKeys.put(2, "loginEnable");
      sKeys.put(3, "verifyCode");
      sKeys.put(4, "presenter");
      sKeys.put(5, "entName");
      sKeys.put(6, "modle");
      sKeys.put(7, "model");
      sKeys.put(8, "phoneNum");
      sKeys.put(9, "newpassword");
      sKeys.put(10, "bean");
      sKeys.put(11, "username");
      sKeys.put(12, "buttonEnable");
    }
  }

  /**
   * Also a holder that is initialized on first use; its keys are the exact tag strings
   * getDataBinder compares against, so each pair must stay identical to those literals.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_choose_enterprise_0", R.layout.activity_choose_enterprise);
      sKeys.put("layout/activity_create_enterprise_0", R.layout.activity_create_enterprise);
      sKeys.put("layout/activity_error_0", R.layout.activity_error);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_or_regist_0", R.layout.activity_login_or_regist);
      sKeys.put("layout/activity_password_setting_0", R.layout.activity_password_setting);
      sKeys.put("layout/activity_regist_ok_0", R.layout.activity_regist_ok);
      sKeys.put("layout/activity_regist_step1_0", R.layout.activity_regist_step1);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/enterprise_list_item_0", R.layout.enterprise_list_item);
      sKeys.put("layout/layout_x5_0", R.layout.layout_x5);
      sKeys.put("layout/registration_information_0", R.layout.registration_information);
    }
  }
}
