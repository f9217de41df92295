/*
 * Maps this module's Android layout resource ids to binding classes for the data binding library.
 * A static table turns each known layout id into a small local code. getDataBinder looks that code
 * up, checks the root view's tag against an expected "layout/<name>_0" string and constructs the
 * matching binding over the view. Unknown layout ids yield null, which lets a merged mapper move
 * on to the mappers returned by collectDependencies. The static initializer fills the table before
 * any lookup, and the switch cases must stay in step with the codes it assigns.
 */
package com.norrinex.module_mine;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutIds;

import app.ui.binding2.ButtonImpl;
import app.ui.binding2.ClickableListHeaderBinding;
import app.ui.binding2.ConstraintBaseBinding;
import app.ui.binding2.ConstraintRecyclerPagerBinding;
import app.ui.binding2.FormImpl;
import app.ui.binding2.HeaderImpl;
import app.ui.binding2.HomeDetailScrollBinding;
import app.ui.binding2.ImageTextLinearBinding;
import app.ui.binding2.InquiryFormBinding;
import app.ui.binding2.ItemStatusFullBinding;
import app.ui.binding2.LinearButtonTextBinding;
import app.ui.binding2.LinearInputButtonBinding;
import app.ui.binding2.LinearLabelsBinding;
import app.ui.binding2.LinearMultiLabelBinding;
import app.ui.binding2.LinearTwoInputBinding;
import app.ui.binding2.LinearTwoInputTwoBinding;
import app.ui.binding2.ListLinearBinding;
import app.ui.binding2.NestedScrollCheckBinding;
import app.ui.binding2.ProfileFormFullBinding;
import app.ui.binding2.ProfileImpl;
import app.ui.binding2.ProgressPagerFrameBinding;
import app.ui.binding2.RefreshListContentBinding;
import app.ui.binding2.RefreshListFrameBinding;
import app.ui.binding2.RefreshSearchLinearBinding;
import app.ui.binding2.RegisterFormBinding;
import app.ui.binding2.RelativePhotoBinding;
import app.ui.binding2.RelativeRefreshListBinding;
import app.ui.binding2.RecyclerTwoTextImpl;
import app.ui.binding2.ScrollFormBinding;
import app.ui.binding2.ScrollListImpl;
import app.ui.binding2.SearchBarFullBinding;
import app.ui.binding2.SearchBarImpl;
import app.ui.binding2.SearchRefreshFormBinding;
import app.ui.binding2.SectionHeaderBinding;
import app.ui.binding2.SettingsFormBinding;
import app.ui.binding2.TripleTextLinearBinding;
import app.ui.binding2.TwoTextRecyclerImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as one mapper among several for the data binding runtime. It holds no instance state, so
 * every instance answers lookups the same way from the shared static table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Sized for the 41 layouts registered below. Values are local codes 1..41 used only by the
   * switch in getDataBinder; SparseIntArray.get returns 0 for a missing key, so 0 must never be
   * assigned as a code.
   */
  public static final SparseIntArray layoutIdCodes = new SparseIntArray(41);

  static {
    // Each put pairs a layout resource id with the code of its switch case, and the code means
    // nothing beyond that pairing. Renumbering a code here requires renumbering the matching case.
    // If two layouts were given one code, both would reach the same tag check, and one of them
    // would always fail it and throw.
    layoutIdCodes.put(LayoutIds.acitivity_feed_back, 1);
    layoutIdCodes.put(LayoutIds.activity_about, 2);
    layoutIdCodes.put(LayoutIds.activity_account, 3);
    layoutIdCodes.put(LayoutIds.activity_add_tag, 4);
    layoutIdCodes.put(LayoutIds.activity_add_template, 5);
    layoutIdCodes.put(LayoutIds.activity_appraise, 6);
    layoutIdCodes.put(LayoutIds.activity_base_list_search, 7);
    layoutIdCodes.put(LayoutIds.activity_ca, 8);
    layoutIdCodes.put(LayoutIds.activity_change_phone_one, 9);
    layoutIdCodes.put(LayoutIds.activity_change_phone_three, 10);
    layoutIdCodes.put(LayoutIds.activity_change_phone_two, 11);
    layoutIdCodes.put(LayoutIds.activity_discuss, 12);
    layoutIdCodes.put(LayoutIds.activity_edit, 13);
    layoutIdCodes.put(LayoutIds.activity_help_feedback, 14);
    layoutIdCodes.put(LayoutIds.activity_history_consultation_tab_detail, 15);
    layoutIdCodes.put(LayoutIds.activity_info, 16);
    layoutIdCodes.put(LayoutIds.activity_information, 17);
    layoutIdCodes.put(LayoutIds.activity_little_helper, 18);
    layoutIdCodes.put(LayoutIds.activity_message_manage, 19);
    layoutIdCodes.put(LayoutIds.activity_mine_set, 20);
    layoutIdCodes.put(LayoutIds.activity_my_articles, 21);
    layoutIdCodes.put(LayoutIds.activity_mycollection, 22);
    layoutIdCodes.put(LayoutIds.activity_qualification, 23);
    layoutIdCodes.put(LayoutIds.activity_service_manager, 24);
    layoutIdCodes.put(LayoutIds.activity_set_password, 25);
    layoutIdCodes.put(LayoutIds.activity_set_password_one, 26);
    layoutIdCodes.put(LayoutIds.activity_template_detail, 27);
    layoutIdCodes.put(LayoutIds.activity_upload_image, 28);
    layoutIdCodes.put(LayoutIds.activity_write_article, 29);
    layoutIdCodes.put(LayoutIds.fragment_base_list_search, 30);
    layoutIdCodes.put(LayoutIds.fragment_mine, 31);
    layoutIdCodes.put(LayoutIds.fragment_sub_appraise, 32);
    layoutIdCodes.put(LayoutIds.fragment_sub_template, 33);
    layoutIdCodes.put(LayoutIds.item_collection, 34);
    layoutIdCodes.put(LayoutIds.item_drug_icon2, 35);
    layoutIdCodes.put(LayoutIds.item_interrogation_record, 36);
    layoutIdCodes.put(LayoutIds.item_interrogation_record2, 37);
    // Codes 38 to 41 come after the alphabetical run above instead of joining it. The order of the
    // puts does not matter; each code only needs to be unique and have a case.
    layoutIdCodes.put(LayoutIds.fragment_service_manage, 38);
    layoutIdCodes.put(LayoutIds.activity_my_attention, 39);
    layoutIdCodes.put(LayoutIds.abstract_refresh_list, 40);
    layoutIdCodes.put(LayoutIds.fragment_refresh_list, 41);
  }

  /**
   * Returns the mappers for the base adapters library and the common module, so layouts that this
   * class answers with null can be tried against them. Every call builds a fresh list with new
   * mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The common module's mapper is constructed directly by class name, so this module depends on
    // that class at compile time.
    result.add(new com.norrinex.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binds a single inflated root view. The result is null when the layout is not one of this
   * module's, a new binding when the tag matches the expected string for that layout, and an
   * exception when it does not.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a layout id that was never put, and the check below treats
    // 0 as a layout this module does not own.
    int localizedLayoutId = layoutIdCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after ownership is confirmed, so views from other modules' layouts
      // never need a tag to pass through this method.
      final Object tag = view.getTag();
      // Throwing here, instead of returning null, stops the whole lookup instead of passing an
      // owned layout on to the dependency mappers.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one exact string. equals is called on the literal, so a
      // tag object of any type is compared without a cast, and a non-String tag simply fails to
      // match.
      switch(localizedLayoutId) {
        case  1: {
          // For example, a view from acitivity_feed_back tagged "layout/acitivity_feed_back_0"
          // gets a FormImpl. The same layout with the tag "layout/acitivity_feed_back_1", or any
          // other value, throws IllegalArgumentException naming the layout and the tag received.
          if ("layout/acitivity_feed_back_0".equals(tag)) {
            return new FormImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for acitivity_feed_back is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_about_0".equals(tag)) {
            return new HeaderImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_account_0".equals(tag)) {
            // The case chooses the binding class; it is not derived from the layout name. For
            // example, activity_account gets SectionHeaderBinding.
            return new SectionHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_add_tag_0".equals(tag)) {
            return new ClickableListHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_tag is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_add_template_0".equals(tag)) {
            return new SearchBarFullBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_template is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_appraise_0".equals(tag)) {
            return new ProgressPagerFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appraise is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_base_list_search_0".equals(tag)) {
            return new RefreshSearchLinearBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_list_search is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_ca_0".equals(tag)) {
            return new ImageTextLinearBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ca is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_change_phone_one_0".equals(tag)) {
            return new LinearButtonTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_phone_one is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_change_phone_three_0".equals(tag)) {
            return new LinearTwoInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_phone_three is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_change_phone_two_0".equals(tag)) {
            return new LinearTwoInputTwoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_phone_two is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_discuss_0".equals(tag)) {
            return new ConstraintRecyclerPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_discuss is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_edit_0".equals(tag)) {
            return new InquiryFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_help_feedback_0".equals(tag)) {
            return new RecyclerTwoTextImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_feedback is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_history_consultation_tab_detail_0".equals(tag)) {
            return new ScrollListImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_consultation_tab_detail is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/activity_info_0".equals(tag)) {
            return new ProfileImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/activity_information_0".equals(tag)) {
            return new RegisterFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_information is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/activity_little_helper_0".equals(tag)) {
            return new ProfileFormFullBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_little_helper is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/activity_message_manage_0".equals(tag)) {
            return new ItemStatusFullBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_manage is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/activity_mine_set_0".equals(tag)) {
            return new ScrollFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_set is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/activity_my_articles_0".equals(tag)) {
            return new SearchRefreshFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_articles is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/activity_mycollection_0".equals(tag)) {
            return new RelativeRefreshListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mycollection is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/activity_qualification_0".equals(tag)) {
            return new LinearInputButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qualification is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/activity_service_manager_0".equals(tag)) {
            return new ConstraintBaseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_manager is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/activity_set_password_0".equals(tag)) {
            return new NestedScrollCheckBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/activity_set_password_one_0".equals(tag)) {
            return new SettingsFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_password_one is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/activity_template_detail_0".equals(tag)) {
            return new TwoTextRecyclerImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_template_detail is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/activity_upload_image_0".equals(tag)) {
            return new ButtonImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_image is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/activity_write_article_0".equals(tag)) {
            return new SearchBarImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_write_article is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/fragment_base_list_search_0".equals(tag)) {
            return new RefreshListContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_list_search is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new HomeDetailScrollBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/fragment_sub_appraise_0".equals(tag)) {
            return new RefreshListFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sub_appraise is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/fragment_sub_template_0".equals(tag)) {
            return new ListLinearBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sub_template is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/item_collection_0".equals(tag)) {
            return new TripleTextLinearBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collection is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/item_drug_icon2_0".equals(tag)) {
            return new RelativePhotoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drug_icon2 is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/item_interrogation_record_0".equals(tag)) {
            return new LinearMultiLabelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_interrogation_record is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/item_interrogation_record2_0".equals(tag)) {
            return new LinearLabelsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_interrogation_record2 is invalid. Received: " + tag);
        }
        // Cases 38 to 41 construct classes from app.drug.binding, written with full names because
        // they are not imported. Codes 39, 40 and 41 all use app.drug.binding.RefreshListBinding,
        // but each still requires its own layout's tag.
        case  38: {
          if ("layout/fragment_service_manage_0".equals(tag)) {
            return new app.drug.binding.DrugDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service_manage is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/activity_my_attention_0".equals(tag)) {
            return new app.drug.binding.RefreshListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_attention is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/abstract_refresh_list_0".equals(tag)) {
            return new app.drug.binding.RefreshListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for abstract_refresh_list is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/fragment_refresh_list_0".equals(tag)) {
            return new app.drug.binding.RefreshListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_refresh_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from the table. Every case either returns or throws, and
    // each of the codes 1 to 41 has a case. Null tells the caller that this mapper does not handle
    // the layout.
    return null;
  }

  /**
   * Overload for layouts inflated as several root views. It applies the same ownership lookup and
   * null-tag check as the single-view overload, using only the first view, and returns null after
   * that check passes.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is consulted, so views[0] below always
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is examined; the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Unknown layout ids also end here with null, which leaves them to the dependency mappers.
    return null;
  }
}
