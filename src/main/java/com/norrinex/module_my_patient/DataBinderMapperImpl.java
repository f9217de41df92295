/*
 * Resolves a layout resource id and its inflated root view into the matching ViewDataBinding
 * object. LAYOUT_ID_MAP turns a resource id into an index from 1 to 48, and getDataBinder switches
 * on that index, checks the root view's tag against one exact string and constructs one binding
 * class. A layout the map does not hold yields null, and collectDependencies names two further
 * mappers, one from the androidx base adapters and one from the common module. The map is filled
 * once in a static initializer and only read afterwards, so the stored indexes and the case labels
 * must be kept in step by hand.
 */
package com.norrinex.module_my_patient;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.patient.res.LayoutIds;

import app.databinding2.ActivityExpenseDetailsBinding;
import app.databinding2.ActivityGrouSendTabBinding;
import app.databinding2.ActivityMyPatientBinding;
import app.databinding2.ActivityOfflineCaseHistoryBinding;
import app.databinding2.CardInfoBindingImpl;
import app.databinding2.ClickableLinearBindingImpl;
import app.databinding2.ConsultationRecordDetailBindingImpl;
import app.databinding2.DetailBindingImpl;
import app.databinding2.DetailListBindingImpl;
import app.databinding2.FourImageBinding;
import app.databinding2.FooterBindingImpl;
import app.databinding2.FragmentOnlineConsultationListBinding;
import app.databinding2.FragmentOnlineInquiryListBinding;
import app.databinding2.FrameBindingImpl;
import app.databinding2.HistoryMessageBindingImpl;
import app.databinding2.InquiryRecordDetailBindingImpl;
import app.databinding2.ItemIconBindingImpl;
import app.databinding2.ItemStatBindingImpl;
import app.databinding2.ItemTestReportViewBinding;
import app.databinding2.ItemZyblViewBinding;
import app.databinding2.MassMsgBindingImpl;
import app.databinding2.OfflineRecordDetailBinding;
import app.databinding2.PagerLayoutBinding;
import app.databinding2.PatientDetailsBinding;
import app.databinding2.PatientGroupListBindingImpl;
import app.databinding2.PrescriptionNotesBindingImpl;
import app.databinding2.PrescriptionNotesListBindingImpl;
import app.databinding2.ProfileDetailBinding;
import app.databinding2.RecyclerBindingImpl;
import app.databinding2.RecyclerBindingImpl2;
import app.databinding2.RecyclerContainerBinding;
import app.databinding2.RefreshListBinding2;
import app.databinding2.RefreshListBinding3;
import app.databinding2.RefreshListBindingImpl;
import app.databinding2.RefreshListBindingImpl2;
import app.databinding2.RefreshListClickBindingImpl;
import app.databinding2.RefreshListContentBinding;
import app.databinding2.RefreshNoDataBindingImpl;
import app.databinding2.RefreshNoDataContentBinding;
import app.databinding2.RefreshRecyclerBindingImpl;
import app.databinding2.RefreshRecyclerBindingImpl2;
import app.databinding2.SearchPatientBinding;
import app.databinding2.SearchResultBinding;
import app.databinding2.SelectableItemBindingImpl;
import app.databinding2.ToolbarLayoutBinding;
import app.databinding2.UserInfoBinding;
import app.databinding2.VideoListBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state, so every instance answers from the same static table and two instances
 * behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to the local index used by getDataBinder.
  public static final SparseIntArray LAYOUT_ID_MAP = new SparseIntArray(48);

  static {
    // The value stored for each layout must match its case label in getDataBinder; renumbering an
    // entry without moving its case makes a lookup build the wrong binding or hit the mismatch
    // exception of another layout. Entries run 1 to 48, matching the capacity of 48 given to the
    // array.
    LAYOUT_ID_MAP.put(LayoutIds.ACTIVITY_CHECK_REPORT, 1);
    // If two LayoutIds constants ever share a value, the later put replaces the earlier index, and
    // the first layout would then be dispatched to the other layout's case and fail its tag check.
    LAYOUT_ID_MAP.put(LayoutIds.ACTIVITY_CHECK_REPORT_ITEM, 2);
    LAYOUT_ID_MAP.put(LayoutIds.ACTIVITY_CONSULTATION_RECORD, 3);
    LAYOUT_ID_MAP.put(LayoutIds.ACTIVITY_CONSULTATION_RECORD_DETAIL, 4);
    LAYOUT_ID_MAP.put(LayoutIds.ACTIVITY_EXPENSE_DETAILS, 5);
    LAYOUT_ID_MAP.put(LayoutIds.ACTIVITY_GROU_SEND_TAB, 6);
    LAYOUT_ID_MAP.put(LayoutIds.ACTIVITY_GROUP_MANAGER, 7);
    LAYOUT_ID_MAP.put(LayoutIds.ACTIVITY_GROUP_SEND_MESSAGE, 8);
    LAYOUT_ID_MAP.put(LayoutIds.ACTIVITY_HEALTH_RECORDS, 9);
    LAYOUT_ID_MAP.put(LayoutIds.ACTIVITY_HISTORY_MESSAGE, 10);
    LAYOUT_ID_MAP.put(LayoutIds.ACTIVITY_HISTORY_MESSAGE_PLAY, 11);
    LAYOUT_ID_MAP.put(LayoutIds.ACTIVITY_HOSPITALIZATION_BOOK, 12);
    LAYOUT_ID_MAP.put(LayoutIds.ACTIVITY_INPATIENT_ORDERS, 13);
    LAYOUT_ID_MAP.put(LayoutIds.ACTIVITY_INQUIRY_RECORD_DETAIL, 14);
    LAYOUT_ID_MAP.put(LayoutIds.ACTIVITY_INSPECTION_REPORT, 15);
    LAYOUT_ID_MAP.put(LayoutIds.ACTIVITY_INSPECTION_REPORT_ITEM, 16);
    LAYOUT_ID_MAP.put(LayoutIds.ACTIVITY_MASS_MSG, 17);
    LAYOUT_ID_MAP.put(LayoutIds.ACTIVITY_MASS_MSG_PATIENT, 18);
    LAYOUT_ID_MAP.put(LayoutIds.ACTIVITY_MY_PATIENT, 19);
    LAYOUT_ID_MAP.put(LayoutIds.ACTIVITY_OFFLINE_CASE_HISTORY, 20);
    LAYOUT_ID_MAP.put(LayoutIds.ACTIVITY_OFFLINE_RECORD_DETAIL, 21);
    LAYOUT_ID_MAP.put(LayoutIds.ACTIVITY_PATIENT_DETAILS, 22);
    LAYOUT_ID_MAP.put(LayoutIds.ACTIVITY_PATIENT_GROUP_LIST, 23);
    LAYOUT_ID_MAP.put(LayoutIds.ACTIVITY_PRESCRIPTION_NOTES, 24);
    LAYOUT_ID_MAP.put(LayoutIds.ACTIVITY_SEARCH_PATIENT, 25);
    LAYOUT_ID_MAP.put(LayoutIds.ACTIVITY_SELECT_PATIENT_LIST, 26);
    LAYOUT_ID_MAP.put(LayoutIds.FRAGMENT_BASIC_PATIENT_INFO, 27);
    LAYOUT_ID_MAP.put(LayoutIds.FRAGMENT_CHECK_REPORT_LIST, 28);
    LAYOUT_ID_MAP.put(LayoutIds.FRAGMENT_CONSULTATION_RECORD, 29);
    LAYOUT_ID_MAP.put(LayoutIds.FRAGMENT_HOSPITALIZATION_RECORDS_LIST, 30);
    LAYOUT_ID_MAP.put(LayoutIds.FRAGMENT_MY_PATIENT, 31);
    LAYOUT_ID_MAP.put(LayoutIds.FRAGMENT_ONLINE_CONSULTATION_LIST, 32);
    LAYOUT_ID_MAP.put(LayoutIds.FRAGMENT_ONLINE_INQUIRY_LIST, 33);
    LAYOUT_ID_MAP.put(LayoutIds.FRAGMENT_OUTPATIENT_RECORDS_LIST, 34);
    LAYOUT_ID_MAP.put(LayoutIds.FRAGMENT_PRESCRIPTION_LIST, 35);
    LAYOUT_ID_MAP.put(LayoutIds.FRAGMENT_TEST, 36);
    LAYOUT_ID_MAP.put(LayoutIds.FRAGMENT_TEST_REPORT_LIST, 37);
    LAYOUT_ID_MAP.put(LayoutIds.ITEM_CHECK_REPORT_IMAGES, 38);
    LAYOUT_ID_MAP.put(LayoutIds.ITEM_CONSULTATION_RECORD, 39);
    LAYOUT_ID_MAP.put(LayoutIds.ITEM_GROUP_MANAGER, 40);
    LAYOUT_ID_MAP.put(LayoutIds.ITEM_HISTORY_MESSAGE_PLAY, 41);
    LAYOUT_ID_MAP.put(LayoutIds.ITEM_INSPECTION_REPORT_LIST, 42);
    LAYOUT_ID_MAP.put(LayoutIds.ITEM_INSPECTION_REPORT_PROJECT_LIST, 43);
    LAYOUT_ID_MAP.put(LayoutIds.ITEM_PLAYER_AUDIO, 44);
    LAYOUT_ID_MAP.put(LayoutIds.ITEM_TEST_REPORT_VIEW, 45);
    LAYOUT_ID_MAP.put(LayoutIds.ITEM_ZYBL_VIEW, 46);
    // The last two entries break the grouping by prefix used above. The order of put calls has no
    // effect, since only the stored value is read by getDataBinder. A new layout must take the
    // next unused value and get a case with that label.
    LAYOUT_ID_MAP.put(LayoutIds.ACTIVITY_PRESCRIPTION_NOTES_LIST, 47);
    LAYOUT_ID_MAP.put(LayoutIds.ITEM_DRUG, 48);
  }

  /**
   * Builds a new list and two new mapper instances on every call, so nothing is shared between
   * calls and the caller may keep or change the returned list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below; a third dependency would still work because ArrayList
    // grows past its initial capacity.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // getDataBinder in this class returns null for any layout outside LAYOUT_ID_MAP, so bindings
    // for such layouts have to come from one of the mappers listed here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.norrinex.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view in three steps: map lookup, a null-tag check, then a
   * per-layout tag comparison. Every case either returns a new binding or throws, so the final
   * return null is reached only for layouts the map does not hold.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and no entry stores 0, so 0 means the layout
    // is not handled here. Example: ACTIVITY_EXPENSE_DETAILS gives 5 and reaches case 5, while an
    // id never put in the static block gives 0 and goes straight to return null.
    int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for mapped layouts, so a view of an unmapped layout with no tag still
      // gets null back instead of an exception.
      final Object tag = view.getTag();
      // A mapped layout whose root has no tag fails here with a plain RuntimeException before any
      // case runs, rather than with the per-layout IllegalArgumentException below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on a string literal of the form "layout/" plus the layout name plus
      // "_0", passing the tag as the argument. Because of that order, a tag that is not a String
      // simply fails the match and does not throw from equals.
      switch(localizedLayoutId) {
        case  1: {
          // For index 1, a view tagged exactly "layout/activity_check_report_0" yields a
          // RefreshListBinding2. Any other tag, including the tag of a different layout, falls
          // through to the throw below.
          if ("layout/activity_check_report_0".equals(tag)) {
            // The binding is built from the same component and root view that were passed in; no
            // other view is looked up here.
            return new RefreshListBinding2(component, view);
          }
          // The message carries the layout name and the received tag through string concatenation,
          // so the mismatching value is visible in the exception text.
          throw new IllegalArgumentException("The tag for activity_check_report is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_check_report_item_0".equals(tag)) {
            return new DetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_report_item is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_consultation_record_0".equals(tag)) {
            return new FrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_consultation_record is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_consultation_record_detail_0".equals(tag)) {
            return new ConsultationRecordDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_consultation_record_detail is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_expense_details_0".equals(tag)) {
            return new ActivityExpenseDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_expense_details is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_grou_send_tab_0".equals(tag)) {
            return new ActivityGrouSendTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_grou_send_tab is invalid. Received: " + tag);
        }
        // The class built in a case need not share the layout's name, as here where
        // activity_group_manager yields SearchResultBinding. The pairing is fixed only by these
        // case bodies, so renaming a binding class means editing the matching case.
        case  7: {
          if ("layout/activity_group_manager_0".equals(tag)) {
            return new SearchResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_manager is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_group_send_message_0".equals(tag)) {
            return new ToolbarLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_send_message is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_health_records_0".equals(tag)) {
            return new PagerLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_health_records is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_history_message_0".equals(tag)) {
            return new HistoryMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_message is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_history_message_play_0".equals(tag)) {
            return new VideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_message_play is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_hospitalization_book_0".equals(tag)) {
            return new RefreshListBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hospitalization_book is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_inpatient_orders_0".equals(tag)) {
            return new RefreshListBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inpatient_orders is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_inquiry_record_detail_0".equals(tag)) {
            return new InquiryRecordDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inquiry_record_detail is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_inspection_report_0".equals(tag)) {
            return new RefreshListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inspection_report is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/activity_inspection_report_item_0".equals(tag)) {
            return new DetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inspection_report_item is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/activity_mass_msg_0".equals(tag)) {
            return new MassMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mass_msg is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/activity_mass_msg_patient_0".equals(tag)) {
            return new SelectableItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mass_msg_patient is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/activity_my_patient_0".equals(tag)) {
            return new ActivityMyPatientBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_patient is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/activity_offline_case_history_0".equals(tag)) {
            return new ActivityOfflineCaseHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offline_case_history is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/activity_offline_record_detail_0".equals(tag)) {
            return new OfflineRecordDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offline_record_detail is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/activity_patient_details_0".equals(tag)) {
            return new PatientDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_patient_details is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/activity_patient_group_list_0".equals(tag)) {
            return new PatientGroupListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_patient_group_list is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/activity_prescription_notes_0".equals(tag)) {
            return new PrescriptionNotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prescription_notes is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/activity_search_patient_0".equals(tag)) {
            return new SearchPatientBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_patient is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/activity_select_patient_list_0".equals(tag)) {
            return new RecyclerContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_patient_list is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/fragment_basic_patient_info_0".equals(tag)) {
            return new RecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_basic_patient_info is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/fragment_check_report_list_0".equals(tag)) {
            return new RefreshListClickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_report_list is invalid. Received: " + tag);
        }
        // RecyclerBindingImpl in case 27 and RecyclerBindingImpl2 here are separate classes.
        // Swapping them would still pass both tag checks but would hand each layout the other's
        // binding type.
        case  29: {
          if ("layout/fragment_consultation_record_0".equals(tag)) {
            return new RecyclerBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_consultation_record is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/fragment_hospitalization_records_list_0".equals(tag)) {
            // Case 30 builds RefreshNoDataBindingImpl, while case 35 below builds
            // RefreshNoDataContentBinding; the similar names belong to two different classes tied
            // to two different layouts.
            return new RefreshNoDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hospitalization_records_list is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/fragment_my_patient_0".equals(tag)) {
            return new RefreshRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_patient is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/fragment_online_consultation_list_0".equals(tag)) {
            return new FragmentOnlineConsultationListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_online_consultation_list is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/fragment_online_inquiry_list_0".equals(tag)) {
            return new FragmentOnlineInquiryListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_online_inquiry_list is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/fragment_outpatient_records_list_0".equals(tag)) {
            return new RefreshListContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_outpatient_records_list is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/fragment_prescription_list_0".equals(tag)) {
            return new RefreshNoDataContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prescription_list is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/fragment_test_0".equals(tag)) {
            return new ClickableLinearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/fragment_test_report_list_0".equals(tag)) {
            return new RefreshRecyclerBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test_report_list is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/item_check_report_images_0".equals(tag)) {
            return new FourImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_check_report_images is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/item_consultation_record_0".equals(tag)) {
            return new ProfileDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_consultation_record is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/item_group_manager_0".equals(tag)) {
            return new UserInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_manager is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/item_history_message_play_0".equals(tag)) {
            return new CardInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_message_play is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/item_inspection_report_list_0".equals(tag)) {
            return new FooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inspection_report_list is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/item_inspection_report_project_list_0".equals(tag)) {
            return new ItemStatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inspection_report_project_list is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/item_player_audio_0".equals(tag)) {
            return new ItemIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_player_audio is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/item_test_report_view_0".equals(tag)) {
            return new ItemTestReportViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_test_report_view is invalid. Received: " + tag);
        }
        case  46: {
          // The tag compared here uses the layout name exactly as it stands in the resource id
          // constant ITEM_ZYBL_VIEW, and the error message repeats that name.
          if ("layout/item_zybl_view_0".equals(tag)) {
            return new ItemZyblViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_zybl_view is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/activity_prescription_notes_list_0".equals(tag)) {
            return new PrescriptionNotesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prescription_notes_list is invalid. Received: " + tag);
        }
        // Index 48 comes from the final put in the static block, so this is the highest label the
        // switch has to handle.
        case  48: {
          if ("layout/item_drug_0".equals(tag)) {
            // This is the one binding class written with its full name, because it lives in
            // app.drug.binding rather than in the imported app.databinding2 package.
            return new app.drug.binding.ItemDrugBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drug is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the map holds no entry for layoutId, because every case above either
    // returns or throws.
    return null;
  }

  /**
   * Variant for a layout that inflates to several root views. It checks only the first view's tag,
   * and only for a mapped layout. Apart from throwing on a missing tag, it ends at return null for
   * every input.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the map lookup, which is what makes views[0] below
    // safe to index.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup rule as the single-view variant: 0 means the layout is not in LAYOUT_ID_MAP, and
    // the tag check is skipped.
    int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of the remaining views are never read, so a null tag
      // on any later view does not throw.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both an unmapped layout and a mapped layout with a tagged first view arrive here, so this
    // variant returns null rather than a binding.
    return null;
  }
}
