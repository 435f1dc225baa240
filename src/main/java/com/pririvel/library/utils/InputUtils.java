/*
 * Shows and hides the soft keyboard for an Activity. It also clears InputMethodManager's internal
 * view fields that still point into a closing page, so that page can be garbage-collected. Those
 * fields are read by reflection, and any field that is absent or inaccessible is skipped.
 */
package com.pririvel.library.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.reflect.Field;

/**
 * 软键盘
 */
public class InputUtils {

    /**
     * 隐藏软键盘
     */
    public static void hideSoftInput(Activity activity, EditText editText) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // With no EditText, the Activity's focused view supplies the window token; with neither
        // one, nothing is hidden.
        View view = editText != null ? editText : activity.getCurrentFocus();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 输入框获取焦点并显示软键盘
     */
    public static void showSoftInput(Activity activity, EditText editText) {
        if (editText == null) {
            return;
        }
        // Focusability is forced on so that requestFocus can succeed even on a field that was set
        // non-focusable.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_IMPLICIT asks for the keyboard without forcing it, so the system may decline.
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 解决 InputMethodManager 持有已销毁页面的 View 造成的内存泄漏
     */
    public static void fixInputMethodManagerLeak(Context destContext) {
        if (destContext == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) destContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // Private field names read by reflection; each one that holds a View from destContext is
        // set to null.
        String[] fields = new String[]{"mCurRootView", "mServedView", "mNextServedView"};
        for (String name : fields) {
            try {
                // A field that is missing on this Android version, or blocked from reflection,
                // throws, and the catch skips just that field.
                Field field = InputMethodManager.class.getDeclaredField(name);
                field.setAccessible(true);
                Object obj = field.get(imm);
                if (obj instanceof View) {
                    View view = (View) obj;
                    // Only views created with destContext are released; the first view that
                    // belongs to another context ends the loop and leaves later fields untouched.
                    if (view.getContext() == destContext) {
                        field.set(imm, null);
                    } else {
                        break;
                    }
                }
            } catch (Throwable ignored) {
            }
        }
    }
}
