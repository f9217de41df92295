/*
 * Turns a layout id and an inflated view into the matching generated binding object for this
 * module's 25 layouts. A static table first maps each app-wide id in ItemLayoutIds to a local code
 * from 1 to 25. getDataBinder then switches on that code and checks the root view's tag against
 * the expected "layout/<name>_0" string before it constructs the binding. Ids missing from the
 * table produce null, and collectDependencies names two other mappers that can supply bindings for
 * layouts outside this table. The lookup table must be filled before any lookup runs, which the
 * static initializer guarantees when the class loads.
 */
package com.norrinex.doctor2qbj.main;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ItemLayoutIds;
import app.ui.binding.CardBindingImpl;
import app.ui.binding.DoctorListBindingImpl;
import app.ui.binding.FrameConstraintBinding;
import app.ui.binding.HomeImplBinding;
import app.ui.binding.ItemRowBinding;
import app.ui.binding.LinearTripleTextBinding;
import app.ui.binding.ListPageBinding;
import app.ui.binding.MainNavigationBindingImpl;
import app.ui.binding.NestedScrollBinding;
import app.ui.binding.PlainImplBinding;
import app.ui.binding.ProfileBindingImpl;
import app.ui.binding.RefreshEmptyBinding2;
import app.ui.binding.RefreshEmptyImplBinding;
import app.ui.binding.RefreshListBindingImpl;
import app.ui.binding.RefreshRecyclerImplBinding;
import app.ui.binding.RefreshTabBinding;
import app.ui.binding.SearchBarImplBinding;
import app.ui.binding.SearchListBinding2;
import app.ui.binding.SearchListBinding3;
import app.ui.binding.SingleButtonBinding;
import app.ui.binding.StatsBindingImpl;
import app.ui.binding.TextImplBinding;
import app.ui.binding.TripleTextImplBinding;
import app.ui.binding.UserProfileBindingImpl;
import app.ui.binding.WebImplBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Only layouts that appear in INTERNAL_LAYOUT_ID_LOOKUP are answered here; every other layout id
 * gets null from both getDataBinder overloads.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 25 with no gaps. 0 is left unused because SparseIntArray.get returns
   * 0 for a missing key, and getDataBinder reads 0 as "not one of ours".
   */
  private static final int LAYOUT_ACTIVITYADDSCHEDULE = 1;

  private static final int LAYOUT_ACTIVITYADDTODO = 2;

  private static final int LAYOUT_ACTIVITYBEDINQUIRY = 3;

  private static final int LAYOUT_ACTIVITYBROWSEDETAIL = 4;

  private static final int LAYOUT_ACTIVITYBUSINESSSTATISTICS = 5;

  private static final int LAYOUT_ACTIVITYCLASSROOM = 6;

  private static final int LAYOUT_ACTIVITYMAINVIEW = 7;

  private static final int LAYOUT_ACTIVITYMESSAGECENTER = 8;

  private static final int LAYOUT_ACTIVITYMYSCHEDULING = 9;

  private static final int LAYOUT_ACTIVITYOFFLINEAPPOINTMENTRECORD = 10;

  private static final int LAYOUT_ACTIVITYPLATFORMNOTICEDETAIL = 11;

  private static final int LAYOUT_ACTIVITYSEARCHBED = 12;

  private static final int LAYOUT_ACTIVITYTEAMCONSULTATION = 13;

  private static final int LAYOUT_ACTIVITYTEST = 14;

  private static final int LAYOUT_ACTIVITYTODOLIST = 15;

  private static final int LAYOUT_ACTIVITYTODOLISTDETAILS = 16;

  private static final int LAYOUT_ACTIVITYWECHATLOGIN = 17;

  private static final int LAYOUT_FRAGMENTMAIN = 18;

  private static final int LAYOUT_ITEMADDSCHEDULE = 19;

  private static final int LAYOUT_ITEMAPPOINTMENTMESSAGE = 20;

  private static final int LAYOUT_ITEMGUIDANCEMESSAGE = 21;

  private static final int LAYOUT_ITEMMESSAGECENTER = 22;

  private static final int LAYOUT_ITEMMYSCHEDULING = 23;

  private static final int LAYOUT_ITEMOFFLINEAPPOINTMENTRECORD = 24;

  private static final int LAYOUT_ITEMTEAMCONSULTATIONVIEW = 25;

  /**
   * Keys are the app-wide layout ids and values are the local codes. The initial capacity of 25
   * matches the number of puts below. The field is public and mutable, so a put from outside would
   * change what getDataBinder answers.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Each ItemLayoutIds value must be distinct. A repeated key would overwrite the earlier entry,
    // and the earlier layout would then fall through to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ItemLayoutIds.activityAddSchedule, LAYOUT_ACTIVITYADDSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ItemLayoutIds.activityAddToDo, LAYOUT_ACTIVITYADDTODO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ItemLayoutIds.activityBedInquiry, LAYOUT_ACTIVITYBEDINQUIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ItemLayoutIds.activityBrowseDetail, LAYOUT_ACTIVITYBROWSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ItemLayoutIds.activityBusinessStatistics, LAYOUT_ACTIVITYBUSINESSSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ItemLayoutIds.activityClassRoom, LAYOUT_ACTIVITYCLASSROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ItemLayoutIds.activityMainView, LAYOUT_ACTIVITYMAINVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ItemLayoutIds.activityMessageCenter, LAYOUT_ACTIVITYMESSAGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ItemLayoutIds.activityMyScheduling, LAYOUT_ACTIVITYMYSCHEDULING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ItemLayoutIds.activityOfflineAppointmentRecord, LAYOUT_ACTIVITYOFFLINEAPPOINTMENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ItemLayoutIds.activityPlatformNoticeDetail, LAYOUT_ACTIVITYPLATFORMNOTICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ItemLayoutIds.activitySearchBed, LAYOUT_ACTIVITYSEARCHBED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ItemLayoutIds.activityTeamConsultation, LAYOUT_ACTIVITYTEAMCONSULTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ItemLayoutIds.activityTest, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ItemLayoutIds.activityTodoList, LAYOUT_ACTIVITYTODOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ItemLayoutIds.activityTodoListDetails, LAYOUT_ACTIVITYTODOLISTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ItemLayoutIds.activityWeChatLogin, LAYOUT_ACTIVITYWECHATLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ItemLayoutIds.fragmentMain, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ItemLayoutIds.itemAddSchedule, LAYOUT_ITEMADDSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ItemLayoutIds.itemAppointmentMessage, LAYOUT_ITEMAPPOINTMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ItemLayoutIds.itemGuidanceMessage, LAYOUT_ITEMGUIDANCEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ItemLayoutIds.itemMessageCenter, LAYOUT_ITEMMESSAGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ItemLayoutIds.itemMyScheduling, LAYOUT_ITEMMYSCHEDULING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ItemLayoutIds.itemOfflineAppointmentRecord, LAYOUT_ITEMOFFLINEAPPOINTMENTRECORD);
    // Adding a layout takes three matching edits: a constant, a put here and a case in
    // getDataBinder. A put without a case lets the switch fall through and return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ItemLayoutIds.itemTeamConsultationView, LAYOUT_ITEMTEAMCONSULTATIONVIEW);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.norrinex.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table yields 0, which skips the whole block and reaches the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check runs before the switch. For any id in the table, an untagged view therefore
      // throws a RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag to one exact string, and any mismatch throws
      // IllegalArgumentException with the received tag included. The tag is compared with
      // String.equals, so a non-String tag never matches.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDSCHEDULE: {
          // Example: the id ItemLayoutIds.activityAddSchedule looks up to code 1. With the tag
          // "layout/activity_add_schedule_0" this returns a ProfileBindingImpl; with the tag
          // "layout/activity_test_0" it throws.
          if ("layout/activity_add_schedule_0".equals(tag)) {
            return new ProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDTODO: {
          if ("layout/activity_add_to_do_0".equals(tag)) {
            return new SearchBarImplBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_to_do is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBEDINQUIRY: {
          if ("layout/activity_bed_inquiry_0".equals(tag)) {
            return new RefreshRecyclerImplBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bed_inquiry is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBROWSEDETAIL: {
          if ("layout/activity_browse_detail_0".equals(tag)) {
            return new WebImplBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_browse_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUSINESSSTATISTICS: {
          if ("layout/activity_business_statistics_0".equals(tag)) {
            return new RefreshEmptyImplBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_business_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLASSROOM: {
          if ("layout/activity_class_room_0".equals(tag)) {
            return new SearchListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_class_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINVIEW: {
          // MainActivity inflates ItemLayoutIds.activityMainView, so its binding field holds the
          // MainNavigationBindingImpl built here.
          if ("layout/activity_main_view_0".equals(tag)) {
            return new MainNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGECENTER: {
          // GuidanceListActivity also returns ItemLayoutIds.activityMessageCenter from
          // getLayoutId, so its RefreshListBinding comes from this branch.
          if ("layout/activity_message_center_0".equals(tag)) {
            return new RefreshListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYSCHEDULING: {
          if ("layout/activity_my_scheduling_0".equals(tag)) {
            return new DoctorListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_scheduling is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOFFLINEAPPOINTMENTRECORD: {
          if ("layout/activity_offline_appointment_record_0".equals(tag)) {
            return new RefreshTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offline_appointment_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLATFORMNOTICEDETAIL: {
          if ("layout/activity_platform_notice_detail_0".equals(tag)) {
            return new NestedScrollBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_platform_notice_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHBED: {
          if ("layout/activity_search_bed_0".equals(tag)) {
            return new SearchListBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_bed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEAMCONSULTATION: {
          if ("layout/activity_team_consultation_0".equals(tag)) {
            return new RefreshEmptyBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_team_consultation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new SingleButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTODOLIST: {
          if ("layout/activity_todo_list_0".equals(tag)) {
            return new ListPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_todo_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTODOLISTDETAILS: {
          if ("layout/activity_todo_list_details_0".equals(tag)) {
            return new TripleTextImplBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_todo_list_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWECHATLOGIN: {
          if ("layout/activity_we_chat_login_0".equals(tag)) {
            return new PlainImplBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_we_chat_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          // The only layout whose tag starts with "layout/fragment_"; every other tag begins with
          // "layout/activity_" or "layout/item_".
          if ("layout/fragment_main_0".equals(tag)) {
            return new HomeImplBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDSCHEDULE: {
          if ("layout/item_add_schedule_0".equals(tag)) {
            return new TextImplBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPOINTMENTMESSAGE: {
          if ("layout/item_appointment_message_0".equals(tag)) {
            return new UserProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_appointment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGUIDANCEMESSAGE: {
          if ("layout/item_guidance_message_0".equals(tag)) {
            return new StatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guidance_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGECENTER: {
          if ("layout/item_message_center_0".equals(tag)) {
            return new CardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYSCHEDULING: {
          if ("layout/item_my_scheduling_0".equals(tag)) {
            return new FrameConstraintBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_scheduling is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFLINEAPPOINTMENTRECORD: {
          if ("layout/item_offline_appointment_record_0".equals(tag)) {
            return new LinearTripleTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_offline_appointment_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEAMCONSULTATIONVIEW: {
          // This is the last case and covers code 25. Code 25 is the highest value placed in the
          // table, so no matched code can go past the end of the switch.
          if ("layout/item_team_consultation_view_0".equals(tag)) {
            return new ItemRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_team_consultation_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is not in the table, because every case either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is consulted, so views[0] below is never
    // read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // After the tag check this overload returns null for every layout id, including ids that are
    // in the table.
    return null;
  }
}
