/*
 * Maps this library's layout resource ids and view tags to their binding classes. getDataBinder
 * first turns a layout resource id into a small local code through INTERNAL_LAYOUT_ID_LOOKUP. It
 * then checks the root view's tag against the single tag accepted for that layout before
 * constructing the binding. getLayoutId does the reverse lookup, from tag to resource id. Layouts
 * not listed here yield null or 0, and collectDependencies supplies one more mapper to consult.
 */
package com.pririvel.library;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pririvel.library.databinding.ToastLayoutBindingImpl;
import com.pririvel.library.databinding.UiActionbarBindingImpl;
import com.pririvel.library.databinding.UiActivityBaseBindingImpl;
import com.pririvel.library.databinding.UiActivityWebviewBindingImpl;
import com.pririvel.library.databinding.UiBaseListBindingImpl;
import com.pririvel.library.databinding.UiDialogNetChangeBindingImpl;
import com.pririvel.library.databinding.UiNonContentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not handled here.
   */
  private static final int LAYOUT_TOASTLAYOUT = 1;

  private static final int LAYOUT_UIACTIONBAR = 2;

  private static final int LAYOUT_UIACTIVITYBASE = 3;

  private static final int LAYOUT_UIACTIVITYWEBVIEW = 4;

  private static final int LAYOUT_UIBASELIST = 5;

  private static final int LAYOUT_UIDIALOGNETCHANGE = 6;

  private static final int LAYOUT_UINONCONTENT = 7;

  /**
   * Maps resource id to local code and is filled once in the static block; its capacity of 7
   * matches the seven layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    // Each entry maps a resource id to the local code that the switch in getDataBinder dispatches
    // on.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toast_layout, LAYOUT_TOASTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_actionbar, LAYOUT_UIACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_activity_base, LAYOUT_UIACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_activity_webview, LAYOUT_UIACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_base_list, LAYOUT_UIBASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_dialog_net_change, LAYOUT_UIDIALOGNETCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_non_content, LAYOUT_UINONCONTENT);
  }

  /**
   * Returns null for a layout not in the table; for a listed layout, a missing or different tag
   * throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to a layout, so this is an error rather than a null
      // result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TOASTLAYOUT: {
          // Only this exact tag string is accepted for the layout; any other value throws
          // IllegalArgumentException.
          if ("layout/toast_layout_0".equals(tag)) {
            return new ToastLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toast_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_UIACTIONBAR: {
          if ("layout/ui_actionbar_0".equals(tag)) {
            return new UiActionbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_actionbar is invalid. Received: " + tag);
        }
        case  LAYOUT_UIACTIVITYBASE: {
          if ("layout/ui_activity_base_0".equals(tag)) {
            return new UiActivityBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_activity_base is invalid. Received: " + tag);
        }
        case  LAYOUT_UIACTIVITYWEBVIEW: {
          if ("layout/ui_activity_webview_0".equals(tag)) {
            return new UiActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_UIBASELIST: {
          if ("layout/ui_base_list_0".equals(tag)) {
            return new UiBaseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_base_list is invalid. Received: " + tag);
        }
        case  LAYOUT_UIDIALOGNETCHANGE: {
          if ("layout/ui_dialog_net_change_0".equals(tag)) {
            return new UiDialogNetChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_dialog_net_change is invalid. Received: " + tag);
        }
        case  LAYOUT_UINONCONTENT: {
          if ("layout/ui_non_content_0".equals(tag)) {
            return new UiNonContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_non_content is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Multi-root variant: returns null for a null or empty array. For a listed layout it checks the
   * first view's tag and still returns null, since the switch has no cases.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: maps a tag string to its layout resource id, giving 0 for a null or
   * unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a local id, or null when the id is absent, because
   * SparseArray.get yields null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Adds the base adapters mapper, so bindings known to that mapper can be resolved too.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Eighteen names keyed 0 to 17, with an initial capacity of 19.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "msg");
      sKeys.put(2, "img");
      sKeys.put(3, "leftTv");
      sKeys.put(4, "rightTvsize");
      sKeys.put(5, "titlecolor");
      sKeys.put(6, "leftTvcolor");
      sKeys.put(7, "right");
      sKeys.put(8, "title");
      sKeys.put(9, "error");
      sKeys.put(10, "rightTv");
      sKeys.put(11, "load");
      sKeys.put(12, "left");
      sKeys.put(13, "titlesize");
      sKeys.put(14, "leftTvsize");
      sKeys.put(15, "actionbarBean");
      sKeys.put(16, "noData");
      sKeys.put(17, "rightTvcolor");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Maps tag string to layout resource id, with one entry for each layout in
     * INTERNAL_LAYOUT_ID_LOOKUP; read by getLayoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/toast_layout_0", R.layout.toast_layout);
      sKeys.put("layout/ui_actionbar_0", R.layout.ui_actionbar);
      sKeys.put("layout/ui_activity_base_0", R.layout.ui_activity_base);
      sKeys.put("layout/ui_activity_webview_0", R.layout.ui_activity_webview);
      sKeys.put("layout/ui_base_list_0", R.layout.ui_base_list);
      sKeys.put("layout/ui_dialog_net_change_0", R.layout.ui_dialog_net_change);
      sKeys.put("layout/ui_non_content_0", R.layout.ui_non_content);
    }
  }
}
