/*
 * Maps this module's eight bindable layouts to their binding classes. getDataBinder turns a layout
 * resource id into a local id 1–8 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root
 * view's tag against the expected layout tag and constructs the matching Impl. getLayoutId does
 * the reverse lookup, from tag string to resource id, through InnerLayoutIdLookup. Layouts unknown
 * here yield null or 0, and collectDependencies lists the mappers of the modules this one builds
 * on.
 */
package com.huawei.kbz.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.kbz.base.databinding.ActivityBaseWidgetCardCaptureBindingImpl;
import com.huawei.kbz.base.databinding.ActivityBaseWidgetCardCaptureConfirmBindingImpl;
import com.huawei.kbz.base.databinding.DialogAppUpgradeItemDescriptionLayoutBindingImpl;
import com.huawei.kbz.base.databinding.DialogImageItemBindingImpl;
import com.huawei.kbz.base.databinding.DialogTitleBindingImpl;
import com.huawei.kbz.base.databinding.RecyclerDialogBindingImpl;
import com.huawei.kbz.base.databinding.ViewMenuItemLayoutBindingImpl;
import com.huawei.kbz.base.databinding.ViewNrcEditBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout does not belong to this mapper.
   */
  private static final int LAYOUT_ACTIVITYBASEWIDGETCARDCAPTURE = 1;

  private static final int LAYOUT_ACTIVITYBASEWIDGETCARDCAPTURECONFIRM = 2;

  private static final int LAYOUT_DIALOGAPPUPGRADEITEMDESCRIPTIONLAYOUT = 3;

  private static final int LAYOUT_DIALOGIMAGEITEM = 4;

  private static final int LAYOUT_DIALOGTITLE = 5;

  private static final int LAYOUT_RECYCLERDIALOG = 6;

  private static final int LAYOUT_VIEWMENUITEMLAYOUT = 7;

  private static final int LAYOUT_VIEWNRCEDIT = 8;

  /**
   * Keyed by R.layout id and valued by the local ids above. The capacity of 8 matches the eight
   * entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.kbz.base.R.layout.activity_base_widget_card_capture, LAYOUT_ACTIVITYBASEWIDGETCARDCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.kbz.base.R.layout.activity_base_widget_card_capture_confirm, LAYOUT_ACTIVITYBASEWIDGETCARDCAPTURECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.kbz.base.R.layout.dialog_app_upgrade_item_description_layout, LAYOUT_DIALOGAPPUPGRADEITEMDESCRIPTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.kbz.base.R.layout.dialog_image_item, LAYOUT_DIALOGIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.kbz.base.R.layout.dialog_title, LAYOUT_DIALOGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.kbz.base.R.layout.recycler_dialog, LAYOUT_RECYCLERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.kbz.base.R.layout.view_menu_item_layout, LAYOUT_VIEWMENUITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.kbz.base.R.layout.view_nrc_edit, LAYOUT_VIEWNRCEDIT);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.dialog_title maps to 5. A layout from another module maps to 0 and
    // falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root must carry its layout tag, such as layout/dialog_title_0, because that tag
      // confirms which layout the view came from.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case builds a fresh Impl, whose constructor maps the view tree and marks the binding
      // dirty.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASEWIDGETCARDCAPTURE: {
          // A tag naming a different layout, or a suffix other than _0, throws instead of binding
          // the wrong class.
          if ("layout/activity_base_widget_card_capture_0".equals(tag)) {
            return new ActivityBaseWidgetCardCaptureBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_base_widget_card_capture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASEWIDGETCARDCAPTURECONFIRM: {
          if ("layout/activity_base_widget_card_capture_confirm_0".equals(tag)) {
            return new ActivityBaseWidgetCardCaptureConfirmBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_base_widget_card_capture_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPUPGRADEITEMDESCRIPTIONLAYOUT: {
          if ("layout/dialog_app_upgrade_item_description_layout_0".equals(tag)) {
            return new DialogAppUpgradeItemDescriptionLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_app_upgrade_item_description_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIMAGEITEM: {
          if ("layout/dialog_image_item_0".equals(tag)) {
            return new DialogImageItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTITLE: {
          if ("layout/dialog_title_0".equals(tag)) {
            return new DialogTitleBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_title is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERDIALOG: {
          if ("layout/recycler_dialog_0".equals(tag)) {
            return new RecyclerDialogBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for recycler_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMENUITEMLAYOUT: {
          if ("layout/view_menu_item_layout_0".equals(tag)) {
            return new ViewMenuItemLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for view_menu_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNRCEDIT: {
          if ("layout/view_nrc_edit_0".equals(tag)) {
            return new ViewNrcEditBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for view_nrc_edit is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layouts that are not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Multi-root variant. For a known layout it only checks that the first view is tagged and throws
   * if it is not. Otherwise it returns null, so none of these layouts is bound from several root
   * views here.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of getDataBinder's lookup: a tag such as layout/view_nrc_edit_0 yields
   * R.layout.view_nrc_edit. A null or unrecognized tag yields 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for unknown tags, and the ternary turns that into 0 so the unboxing
    // cannot fail.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 is known, and it maps to _all. SparseArray.get returns null for every other id.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, holding one mapper per dependency module. There are eight in
   * all, matching the initial capacity.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The first entry is the data binding library's own base adapters mapper; the rest belong to
    // other modules.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.huawei.biometric.DataBinderMapperImpl());
    result.add(new com.huawei.common.DataBinderMapperImpl());
    result.add(new com.huawei.digitalpayment.customer.baselib.DataBinderMapperImpl());
    result.add(new com.huawei.ethiopia.ethiopialib.DataBinderMapperImpl());
    result.add(new com.huawei.kbz.resource.DataBinderMapperImpl());
    result.add(new com.huawei.payment.mvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding-id names; only the catch-all entry 0 is present.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout table used by getLayoutId. Its keys are the same tag strings getDataBinder
   * compares against. Adding a layout therefore means updating both tables and the switch.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_base_widget_card_capture_0", com.huawei.kbz.base.R.layout.activity_base_widget_card_capture);
      sKeys.put("layout/activity_base_widget_card_capture_confirm_0", com.huawei.kbz.base.R.layout.activity_base_widget_card_capture_confirm);
      sKeys.put("layout/dialog_app_upgrade_item_description_layout_0", com.huawei.kbz.base.R.layout.dialog_app_upgrade_item_description_layout);
      sKeys.put("layout/dialog_image_item_0", com.huawei.kbz.base.R.layout.dialog_image_item);
      sKeys.put("layout/dialog_title_0", com.huawei.kbz.base.R.layout.dialog_title);
      sKeys.put("layout/recycler_dialog_0", com.huawei.kbz.base.R.layout.recycler_dialog);
      sKeys.put("layout/view_menu_item_layout_0", com.huawei.kbz.base.R.layout.view_menu_item_layout);
      sKeys.put("layout/view_nrc_edit_0", com.huawei.kbz.base.R.layout.view_nrc_edit);
    }
  }
}
