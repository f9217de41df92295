/*
 * Maps this module's layout resource ids to the binding classes that the data-binding runtime
 * builds for them. A static block fills LAYOUT_ID_MAP once, when the class loads, giving each of
 * 41 layout ids a local index. getDataBinder looks the id up, reads the root view's tag, and
 * switches on the index. Each case compares the tag with one expected string before it constructs
 * the binding. collectDependencies supplies two more mappers for layouts this table does not list.
 * The array overload of getDataBinder repeats the same lookup and tag check on the first view.
 */
package com.norrinex.room;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.room.ActivityLayoutRes;

import app.databinding3.ActionButtonConstraintBinding;
import app.databinding3.ButtonBarBindingImpl;
import app.databinding3.ButtonsBindingImpl;
import app.databinding3.ClearListBindingImpl;
import app.databinding3.ClickableFormBinding;
import app.databinding3.ConversationBindingImpl;
import app.databinding3.DetailBindingImpl;
import app.databinding3.OrderListItemBindingImpl;
import app.databinding3.DividerBindingImpl;
import app.databinding3.DrugDetailBindingImpl;
import app.databinding3.DrugItemBindingImpl;
import app.databinding3.DualButtonLinearBinding;
import app.databinding3.DualSearchConstraintBinding;
import app.databinding3.EditFormBindingImpl;
import app.databinding3.FormBindingImpl;
import app.databinding3.FrameRefreshListBinding;
import app.databinding3.ImageTitleBindingImpl;
import app.databinding3.ItemBindingImpl;
import app.databinding3.ItemMenuBinding;
import app.databinding3.ItemPanelBindingImpl;
import app.databinding3.ItemUserInfoBindingImpl;
import app.databinding3.LinearItemBinding;
import app.databinding3.LinearTextBindingImpl;
import app.databinding3.LinearTextItemBinding;
import app.databinding3.MainTabBinding;
import app.databinding3.OrderDetailBinding;
import app.databinding3.OrderItemBinding;
import app.databinding3.PanelBindingImpl;
import app.databinding3.RadioListBindingImpl;
import app.databinding3.RecyclerListBindingImpl;
import app.databinding3.RefreshListBindingAltImpl;
import app.databinding3.SearchConstraintBinding;
import app.databinding3.SearchPanelBindingImpl;
import app.databinding3.SearchViewBindingImpl;
import app.databinding3.SingleTextBindingImpl;
import app.databinding3.StatsBindingImpl;
import app.databinding3.WebViewBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Resolves a data-binding class for each layout of this module. A layout id found in LAYOUT_ID_MAP
 * gets a dense index from 1 to 41, and getDataBinder switches on that index. Each layout must also
 * carry the view tag "layout/<name>_0", or the lookup throws instead of falling through.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to the local binding index used in getDataBinder
  public static final SparseIntArray LAYOUT_ID_MAP = new SparseIntArray(41);

  static {
    // Indexes run from 1 with no gaps. SparseIntArray.get returns 0 for a missing key, so 0 must
    // stay unused: it is the value that means "not one of ours". A new layout needs a put here and
    // a matching case in getDataBinder. The capacity of 41 is only an initial size, not a limit.
    LAYOUT_ID_MAP.put(ActivityLayoutRes.activity_check_diagnosis, 1);
        LAYOUT_ID_MAP.put(ActivityLayoutRes.activity_check_drugs, 2);
        LAYOUT_ID_MAP.put(ActivityLayoutRes.activity_constultation_list, 3);
        LAYOUT_ID_MAP.put(ActivityLayoutRes.activity_consultation_detail, 4);
        LAYOUT_ID_MAP.put(ActivityLayoutRes.activity_conversation, 5);
        LAYOUT_ID_MAP.put(ActivityLayoutRes.activity_input_case_history, 6);
        LAYOUT_ID_MAP.put(ActivityLayoutRes.activity_input_check, 7);
        LAYOUT_ID_MAP.put(ActivityLayoutRes.activity_input_history_rx, 8);
        LAYOUT_ID_MAP.put(ActivityLayoutRes.activity_input_inspect_project, 9);
        LAYOUT_ID_MAP.put(ActivityLayoutRes.activity_input_inspection, 10);
        LAYOUT_ID_MAP.put(ActivityLayoutRes.activity_input_rx, 11);
        LAYOUT_ID_MAP.put(ActivityLayoutRes.activity_input_rx_durg, 12);
        LAYOUT_ID_MAP.put(ActivityLayoutRes.activity_input_rx_preview, 13);
        LAYOUT_ID_MAP.put(ActivityLayoutRes.activity_message_check, 14);
        LAYOUT_ID_MAP.put(ActivityLayoutRes.activity_message_inspection, 15);
        LAYOUT_ID_MAP.put(ActivityLayoutRes.activity_message_rx, 16);
        LAYOUT_ID_MAP.put(ActivityLayoutRes.activity_rp_start_page, 17);
        LAYOUT_ID_MAP.put(ActivityLayoutRes.activity_search_check_project, 18);
        LAYOUT_ID_MAP.put(ActivityLayoutRes.activity_search_diagnosis, 19);
        LAYOUT_ID_MAP.put(ActivityLayoutRes.activity_search_durg, 20);
        LAYOUT_ID_MAP.put(ActivityLayoutRes.activity_search_inspection_project, 21);
        LAYOUT_ID_MAP.put(ActivityLayoutRes.activity_search_parts, 22);
        LAYOUT_ID_MAP.put(ActivityLayoutRes.fragment_consultation_list, 23);
        LAYOUT_ID_MAP.put(ActivityLayoutRes.fragment_message, 24);
        LAYOUT_ID_MAP.put(ActivityLayoutRes.fragment_msg_chet_list, 25);
        LAYOUT_ID_MAP.put(ActivityLayoutRes.fragment_room, 26);
        LAYOUT_ID_MAP.put(ActivityLayoutRes.item_check_diagnosis, 27);
        LAYOUT_ID_MAP.put(ActivityLayoutRes.item_consultation_list_view, 28);
        LAYOUT_ID_MAP.put(ActivityLayoutRes.item_conversation_list, 29);
        LAYOUT_ID_MAP.put(ActivityLayoutRes.item_input_history_rx_list, 30);
        LAYOUT_ID_MAP.put(ActivityLayoutRes.item_input_inspection_list, 31);
        LAYOUT_ID_MAP.put(ActivityLayoutRes.item_input_rx_list, 32);
        LAYOUT_ID_MAP.put(ActivityLayoutRes.item_message_inspection_list, 33);
        LAYOUT_ID_MAP.put(ActivityLayoutRes.item_search_diagnosis_list, 34);
        LAYOUT_ID_MAP.put(ActivityLayoutRes.item_search_parts_list, 35);
        LAYOUT_ID_MAP.put(ActivityLayoutRes.item_select_check_body, 36);
        LAYOUT_ID_MAP.put(ActivityLayoutRes.item_select_check_project_list, 37);
        LAYOUT_ID_MAP.put(ActivityLayoutRes.item_select_diagnosis_list, 38);
        LAYOUT_ID_MAP.put(ActivityLayoutRes.item_select_durg_list, 39);
        LAYOUT_ID_MAP.put(ActivityLayoutRes.item_select_inspection_project_list, 40);
        // The key here is ROOM_STATISTICS, but case 41 expects the tag
        // "layout/item_room_statistics_0". The resource behind this constant must therefore be the
        // layout whose root carries that tag.
        LAYOUT_ID_MAP.put(ActivityLayoutRes.ROOM_STATISTICS, 41);
  }

  /**
   * Builds a new list on every call. It holds the base-adapters mapper and the common module's
   * mapper, which the data-binding runtime can consult for layout ids that LAYOUT_ID_MAP lacks.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.norrinex.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Worked example: activity_input_case_history maps to 6. The root tag must then equal
   * "layout/activity_input_case_history_0", and an EditFormBindingImpl is built over the view. An
   * unmapped id maps to 0, skips the whole block and returns null. A mapped id whose view has no
   * tag throws RuntimeException. A mapped id with any other tag throws IllegalArgumentException
   * that names the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get without a default returns 0 for unknown ids, and the test below treats 0 as "not handled
    // here".
    int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be in this table, so views of layouts this
      // table does not list never reach the tag checks.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns or throws, so no case falls through into the next. An index
      // outside 1 to 41 matches no case and reaches the null return.
      switch(localizedLayoutId) {
        // Binding class names here do not follow layout names. The pairing has to be read from
        // these cases; it cannot be derived from the names.
        case  1: {
          if ("layout/activity_check_diagnosis_0".equals(tag)) {
            return new RecyclerListBindingImpl(component, view);
          }
          // equals is called on the string literal, so a tag that is not a String simply fails the
          // match and lands on this throw instead of failing earlier.
          throw new IllegalArgumentException("The tag for activity_check_diagnosis is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_check_drugs_0".equals(tag)) {
            return new WebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_drugs is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_constultation_list_0".equals(tag)) {
            return new RadioListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_constultation_list is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_consultation_detail_0".equals(tag)) {
            return new DetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_consultation_detail is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_conversation_0".equals(tag)) {
            return new ConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_conversation is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_input_case_history_0".equals(tag)) {
            return new EditFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_case_history is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_input_check_0".equals(tag)) {
            return new ClickableFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_check is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_input_history_rx_0".equals(tag)) {
            // FrameRefreshListBinding is also returned for fragment_msg_chet_list in case 25, so
            // one binding class serves two layouts.
            return new FrameRefreshListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_history_rx is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_input_inspect_project_0".equals(tag)) {
            return new DualButtonLinearBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_inspect_project is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_input_inspection_0".equals(tag)) {
            return new ActionButtonConstraintBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_inspection is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_input_rx_0".equals(tag)) {
            return new ButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_rx is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_input_rx_durg_0".equals(tag)) {
            return new FormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_rx_durg is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_input_rx_preview_0".equals(tag)) {
            return new OrderDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_rx_preview is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_message_check_0".equals(tag)) {
            return new DrugDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_check is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_message_inspection_0".equals(tag)) {
            return new DrugItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_inspection is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/activity_message_rx_0".equals(tag)) {
            return new ItemMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_rx is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/activity_rp_start_page_0".equals(tag)) {
            return new ButtonBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rp_start_page is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/activity_search_check_project_0".equals(tag)) {
            return new SearchPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_check_project is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/activity_search_diagnosis_0".equals(tag)) {
            return new ClearListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_diagnosis is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/activity_search_durg_0".equals(tag)) {
            return new SearchViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_durg is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/activity_search_inspection_project_0".equals(tag)) {
            return new SearchConstraintBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_inspection_project is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/activity_search_parts_0".equals(tag)) {
            return new DualSearchConstraintBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_parts is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/fragment_consultation_list_0".equals(tag)) {
            return new RefreshListBindingAltImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_consultation_list is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new PanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/fragment_msg_chet_list_0".equals(tag)) {
            // The same binding class as case 8 (activity_input_history_rx); only the expected tag
            // differs.
            return new FrameRefreshListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_msg_chet_list is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/fragment_room_0".equals(tag)) {
            return new MainTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/item_check_diagnosis_0".equals(tag)) {
            return new SingleTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_check_diagnosis is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/item_consultation_list_view_0".equals(tag)) {
            return new OrderListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_consultation_list_view is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/item_conversation_list_0".equals(tag)) {
            return new ItemUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_conversation_list is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/item_input_history_rx_list_0".equals(tag)) {
            return new StatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_input_history_rx_list is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/item_input_inspection_list_0".equals(tag)) {
            // ItemPanelBindingImpl is also built in cases 36 and 37, so three layouts share this
            // class.
            return new ItemPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_input_inspection_list is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/item_input_rx_list_0".equals(tag)) {
            return new DividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_input_rx_list is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/item_message_inspection_list_0".equals(tag)) {
            return new ItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_inspection_list is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/item_search_diagnosis_list_0".equals(tag)) {
            return new LinearItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_diagnosis_list is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/item_search_parts_list_0".equals(tag)) {
            return new LinearTextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_parts_list is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/item_select_check_body_0".equals(tag)) {
            // Same class as cases 31 and 37; only the tag string tells the layouts apart.
            return new ItemPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_check_body is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/item_select_check_project_list_0".equals(tag)) {
            return new ItemPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_check_project_list is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/item_select_diagnosis_list_0".equals(tag)) {
            return new ImageTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_diagnosis_list is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/item_select_durg_list_0".equals(tag)) {
            return new OrderItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_durg_list is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/item_select_inspection_project_list_0".equals(tag)) {
            return new LinearTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_inspection_project_list is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/item_room_statistics_0".equals(tag)) {
            // Written fully qualified because RowBinding lives in app.drug.binding, a package not
            // covered by the imports above.
            return new app.drug.binding.RowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_statistics is invalid. Received: " + tag);
        }
      }
    }
    // Reached for ids not in LAYOUT_ID_MAP. Null tells the caller that this mapper has no binding
    // for the id.
    return null;
  }

  /**
   * Overload that takes several root views. Only views[0] supplies the tag, and the same rules for
   * unmapped ids and missing tags apply as in the single-view form.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard runs before views[0] is read, so a null or empty array returns null instead of
    // throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the tags of any further views in the array are not
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }
}
