/*
 * Binds this module's layouts in two steps that share the static tables below. getLayoutId turns a
 * root view's tag string into an R.layout id through InnerLayoutIdLookup. getDataBinder turns that
 * id into a local id through INTERNAL_LAYOUT_ID_LOOKUP, checks the root's tag again, and builds
 * the matching binding class. convertBrIdToString answers BR ids from InnerBrLookup, and
 * collectDependencies names the one mapper this module relies on. Each table is filled once in a
 * static initializer and is only read afterwards.
 */
package com.teldator.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldator.common.databinding.ActivityBrowserBindingImpl;
import com.teldator.common.databinding.ActivityContactBindingImpl;
import com.teldator.common.databinding.ActivityNotificationsBindingImpl;
import com.teldator.common.databinding.ActivityQaSettingsBindingImpl;
import com.teldator.common.databinding.ActivitySettingsBindingImpl;
import com.teldator.common.databinding.ActivityVideoPreviewBindingImpl;
import com.teldator.common.databinding.ContactContentBindingImpl;
import com.teldator.common.databinding.ContentNotificationsBindingImpl;
import com.teldator.common.databinding.ContentWebviewBindingImpl;
import com.teldator.common.databinding.FragmentAfterscanBindingImpl;
import com.teldator.common.databinding.FragmentBuildVersionsBindingImpl;
import com.teldator.common.databinding.FragmentFeaturedWebviewBindingImpl;
import com.teldator.common.databinding.FragmentHelpDialogBindingImpl;
import com.teldator.common.databinding.FragmentHistoryBindingImpl;
import com.teldator.common.databinding.FragmentScanBindingImpl;
import com.teldator.common.databinding.FragmentWebviewBindingImpl;
import com.teldator.common.databinding.ItemHistoryBindingImpl;
import com.teldator.common.databinding.ItemNotificationBindingImpl;
import com.teldator.common.databinding.RecyclerviewPageProgressBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's data binding layouts to their bindings. Local ids start at 1: a 0 from the
 * lookup means the layout is not this module's. The intro layouts are the app module's.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local ids run from 1 to 19, following the layout names in alphabetical order. They serve
   * as the switch labels in getDataBinder and as the values in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_ACTIVITYBROWSER = 1;
  private static final int LAYOUT_ACTIVITYCONTACT = 2;
  private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 3;
  private static final int LAYOUT_ACTIVITYQASETTINGS = 4;
  private static final int LAYOUT_ACTIVITYSETTINGS = 5;
  private static final int LAYOUT_ACTIVITYVIDEOPREVIEW = 6;
  private static final int LAYOUT_CONTACTCONTENT = 7;
  private static final int LAYOUT_CONTENTNOTIFICATIONS = 8;
  private static final int LAYOUT_CONTENTWEBVIEW = 9;
  private static final int LAYOUT_FRAGMENTAFTERSCAN = 10;
  private static final int LAYOUT_FRAGMENTBUILDVERSIONS = 11;
  private static final int LAYOUT_FRAGMENTFEATUREDWEBVIEW = 12;
  private static final int LAYOUT_FRAGMENTHELPDIALOG = 13;
  private static final int LAYOUT_FRAGMENTHISTORY = 14;
  private static final int LAYOUT_FRAGMENTSCAN = 15;
  private static final int LAYOUT_FRAGMENTWEBVIEW = 16;
  private static final int LAYOUT_ITEMHISTORY = 17;
  private static final int LAYOUT_ITEMNOTIFICATION = 18;
  /**
   * Adding a layout takes four changes that match: a constant here, a put in the static block, a
   * case in getDataBinder, and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_RECYCLERVIEWPAGEPROGRESS = 19;

  /**
   * The initial capacity of 19 matches the layout count; the array grows if more are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Keys are R.layout resource ids and values are local ids. The static block runs once when the
    // class loads, before any lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldator.common.R.layout.activity_browser, LAYOUT_ACTIVITYBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldator.common.R.layout.activity_contact, LAYOUT_ACTIVITYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldator.common.R.layout.activity_notifications, LAYOUT_ACTIVITYNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldator.common.R.layout.activity_qa_settings, LAYOUT_ACTIVITYQASETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldator.common.R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldator.common.R.layout.activity_video_preview, LAYOUT_ACTIVITYVIDEOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldator.common.R.layout.contact_content, LAYOUT_CONTACTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldator.common.R.layout.content_notifications, LAYOUT_CONTENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldator.common.R.layout.content_webview, LAYOUT_CONTENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldator.common.R.layout.fragment_afterscan, LAYOUT_FRAGMENTAFTERSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldator.common.R.layout.fragment_build_versions, LAYOUT_FRAGMENTBUILDVERSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldator.common.R.layout.fragment_featured_webview, LAYOUT_FRAGMENTFEATUREDWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldator.common.R.layout.fragment_help_dialog, LAYOUT_FRAGMENTHELPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldator.common.R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldator.common.R.layout.fragment_scan, LAYOUT_FRAGMENTSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldator.common.R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldator.common.R.layout.item_history, LAYOUT_ITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldator.common.R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    // A layout left out of this table is handled as another module's, even if it has a case below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldator.common.R.layout.recyclerview_page_progress, LAYOUT_RECYCLERVIEWPAGEPROGRESS);
  }

  /**
   * Turns a layout resource id and its inflated root into a binding: from resource id to local id
   * to case, then a tag check, then a new binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so an unknown layout id skips straight to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Only this module's layouts need a tag, and for other layouts the tag is never read.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch, because the lookup yields only 1 to 19 and each of those has a
      // case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBROWSER: {
          // equals on the constant string also rejects a tag that is not a String, which then
          // reaches the throw.
          if ("layout/activity_browser_0".equals(tag)) {
            return new ActivityBrowserBindingImpl(component, view);
          }
          // A known layout with an unexpected tag, such as layout/activity_browser_1, throws
          // instead of returning null.
          throw new IllegalArgumentException("The tag for activity_browser is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACT: {
          if ("layout/activity_contact_0".equals(tag)) {
            return new ActivityContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONS: {
          if ("layout/activity_notifications_0".equals(tag)) {
            return new ActivityNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQASETTINGS: {
          if ("layout/activity_qa_settings_0".equals(tag)) {
            return new ActivityQaSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qa_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPREVIEW: {
          if ("layout/activity_video_preview_0".equals(tag)) {
            return new ActivityVideoPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTCONTENT: {
          if ("layout/contact_content_0".equals(tag)) {
            return new ContactContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_content is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTNOTIFICATIONS: {
          if ("layout/content_notifications_0".equals(tag)) {
            return new ContentNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTWEBVIEW: {
          if ("layout/content_webview_0".equals(tag)) {
            return new ContentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAFTERSCAN: {
          if ("layout/fragment_afterscan_0".equals(tag)) {
            return new FragmentAfterscanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_afterscan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUILDVERSIONS: {
          if ("layout/fragment_build_versions_0".equals(tag)) {
            return new FragmentBuildVersionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_build_versions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEATUREDWEBVIEW: {
          if ("layout/fragment_featured_webview_0".equals(tag)) {
            return new FragmentFeaturedWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_featured_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELPDIALOG: {
          if ("layout/fragment_help_dialog_0".equals(tag)) {
            return new FragmentHelpDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORY: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new FragmentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        // For example, R.layout.fragment_scan looks up to 15, and a root tagged
        // layout/fragment_scan_0 gets a FragmentScanBindingImpl.
        case  LAYOUT_FRAGMENTSCAN: {
          if ("layout/fragment_scan_0".equals(tag)) {
            return new FragmentScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_webview_0".equals(tag)) {
            return new FragmentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORY: {
          if ("layout/item_history_0".equals(tag)) {
            return new ItemHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATION: {
          if ("layout/item_notification_0".equals(tag)) {
            return new ItemNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
        }
        // This is the last case; its local id, 19, equals the number of entries in the lookup.
        case  LAYOUT_RECYCLERVIEWPAGEPROGRESS: {
          if ("layout/recyclerview_page_progress_0".equals(tag)) {
            return new RecyclerviewPageProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recyclerview_page_progress is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts that are not in the lookup; null says this mapper has no binding
    // for them.
    return null;
  }

  /**
   * The overload for a layout inflated into several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for this module's layouts.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload returns null for each layout id.
    return null;
  }

  /**
   * Maps a tag string to an R.layout id, the reverse of what getDataBinder uses; the result is 0
   * when the tag is null or unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown one.
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed only after the null test, so an unknown tag yields 0 instead of a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a BR id, for example 3 gives viewModel; SparseArray.get returns null for ids outside 0
   * to 3.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Lists the base adapters mapper, so that its bindings are consulted along with this module's.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1, for the one dependency added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so its table is built only when sKeys is first used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // The ids and names here follow the same numbering as the fields of BR.
      sKeys.put(0, "_all");
      sKeys.put(1, "progressViewModel");
      sKeys.put(2, "unitySdk");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Its keys are the same strings getDataBinder compares tags against, so the two must change
   * together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // The values are R.layout ids, the same keys INTERNAL_LAYOUT_ID_LOOKUP uses, so
      // getLayoutId's result can go straight into getDataBinder.
      sKeys.put("layout/activity_browser_0", com.teldator.common.R.layout.activity_browser);
      sKeys.put("layout/activity_contact_0", com.teldator.common.R.layout.activity_contact);
      sKeys.put("layout/activity_notifications_0", com.teldator.common.R.layout.activity_notifications);
      sKeys.put("layout/activity_qa_settings_0", com.teldator.common.R.layout.activity_qa_settings);
      sKeys.put("layout/activity_settings_0", com.teldator.common.R.layout.activity_settings);
      sKeys.put("layout/activity_video_preview_0", com.teldator.common.R.layout.activity_video_preview);
      sKeys.put("layout/contact_content_0", com.teldator.common.R.layout.contact_content);
      sKeys.put("layout/content_notifications_0", com.teldator.common.R.layout.content_notifications);
      sKeys.put("layout/content_webview_0", com.teldator.common.R.layout.content_webview);
      sKeys.put("layout/fragment_afterscan_0", com.teldator.common.R.layout.fragment_afterscan);
      sKeys.put("layout/fragment_build_versions_0", com.teldator.common.R.layout.fragment_build_versions);
      sKeys.put("layout/fragment_featured_webview_0", com.teldator.common.R.layout.fragment_featured_webview);
      sKeys.put("layout/fragment_help_dialog_0", com.teldator.common.R.layout.fragment_help_dialog);
      sKeys.put("layout/fragment_history_0", com.teldator.common.R.layout.fragment_history);
      sKeys.put("layout/fragment_scan_0", com.teldator.common.R.layout.fragment_scan);
      sKeys.put("layout/fragment_webview_0", com.teldator.common.R.layout.fragment_webview);
      sKeys.put("layout/item_history_0", com.teldator.common.R.layout.item_history);
      sKeys.put("layout/item_notification_0", com.teldator.common.R.layout.item_notification);
      // The table ends with 19 entries, one for each local layout constant.
      sKeys.put("layout/recyclerview_page_progress_0", com.teldator.common.R.layout.recyclerview_page_progress);
    }
  }
}
