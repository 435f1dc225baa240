/*
 * Bottom-sheet dialog with cancel, title and confirm above three side-by-side wheels of strings.
 * Style and data setters only store fields. show builds the dialog once from those fields and
 * reuses it afterward, so style changes made after the first show have no effect; refSecondData
 * and refThirdData, by contrast, also push new lists into wheels that already exist. Scrolling a
 * wheel updates its selected index and then calls OnWheelListener, where the caller refreshes the
 * lower levels to make them cascade. Confirm dismisses the dialog and reports the three indexes
 * through OnPickListener.
 */
package com.pririvel.library.ui.widget.picker.wheelpicker.picker;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pririvel.library.ui.widget.picker.wheelpicker.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * 三级联动选择器 (底部弹出): 顶部 取消/标题/确定, 下方三个滚轮
 * <p>
 * 联动由调用方在 {@link OnWheelListener} 中通过 refSecondData/refThirdData 刷新下级数据
 */
public class TriplePicker {

    private final Activity activity;
    /**
     * Each level's list is owned here and filled by copying, so later changes to the caller's
     * lists have no effect; these same list objects are passed to the wheels.
     */
    private final List<String> firstData = new ArrayList<>();
    private final List<String> secondData = new ArrayList<>();
    private final List<String> thirdData = new ArrayList<>();
    /**
     * Layout weights that split the row width between the three wheels; for example, weights 1, 1
     * and 2 give the third wheel half the width.
     */
    private final float firstWeight;
    private final float secondWeight;
    private final float thirdWeight;

    /**
     * Indexes kept in step with the wheels by their select listeners. They seed each wheel when
     * the dialog is built and are what confirm reports.
     */
    private int selectedFirstIndex = 0;
    private int selectedSecondIndex = 0;
    private int selectedThirdIndex = 0;

    //顶部
    private int topHeight = 40;
    /**
     * Sizes in this block are in dp and are converted by dp2px when the views are built.
     */
    private int topPadding = 15;
    private int topBackgroundColor = Color.WHITE;
    private int topLineColor = 0xFFDDDDDD;
    private String titleText = "";
    /**
     * A text size of 0 or less keeps the TextView's default size, because sizes are applied only
     * when positive.
     */
    private int titleTextSize = 0;
    private int titleTextColor = Color.BLACK;
    private String cancelText = "取消";
    private int cancelTextSize = 0;
    private int cancelTextColor = Color.BLACK;
    private String submitText = "确定";
    private int submitTextSize = 0;
    private int submitTextColor = Color.BLACK;
    /**
     * Text color of cancel and confirm while they are pressed.
     */
    private int pressedTextColor = 0xFF0288CE;
    //内容
    private int backgroundColor = Color.WHITE;
    private int contentLeftRightPadding = 0;
    private int contentTopBottomPadding = 0;
    private int textSize = WheelView.TEXT_SIZE;
    private int textColorNormal = WheelView.TEXT_COLOR_NORMAL;
    private int textColorFocus = WheelView.TEXT_COLOR_FOCUS;
    private int offset = WheelView.ITEM_OFF_SET;
    private boolean cycleDisable = true;
    /**
     * A single config object is handed to all three wheels.
     */
    private final WheelView.DividerConfig dividerConfig = new WheelView.DividerConfig();

    private Dialog dialog;
    private WheelView firstView;
    private WheelView secondView;
    private WheelView thirdView;

    private OnWheelListener onWheelListener;
    private OnPickListener onPickListener;

    public TriplePicker(Activity activity, ArrayList<String> firstData, ArrayList<String> secondData,
                        ArrayList<String> thirdData, float firstWeight, float secondWeight, float thirdWeight) {
        this.activity = activity;
        // addAll throws on a null list, so every level needs a list, even an empty one.
        this.firstData.addAll(firstData);
        this.secondData.addAll(secondData);
        this.thirdData.addAll(thirdData);
        this.firstWeight = firstWeight;
        this.secondWeight = secondWeight;
        this.thirdWeight = thirdWeight;
    }

    // ---------------------------------------------------------------- 顶部样式

    /**
     * @param topHeight 顶部高度 (dp)
     */
    public void setTopHeight(int topHeight) {
        this.topHeight = topHeight;
    }

    /**
     * @param topPadding 取消/确定左右内边距 (dp)
     */
    public void setTopPadding(int topPadding) {
        this.topPadding = topPadding;
    }

    public void setTopBackgroundColor(int topBackgroundColor) {
        this.topBackgroundColor = topBackgroundColor;
    }

    public void setTopLineColor(int topLineColor) {
        this.topLineColor = topLineColor;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public void setTitleTextSize(int titleTextSize) {
        this.titleTextSize = titleTextSize;
    }

    public void setCancelTextSize(int cancelTextSize) {
        this.cancelTextSize = cancelTextSize;
    }

    public void setCancelTextColor(int cancelTextColor) {
        this.cancelTextColor = cancelTextColor;
    }

    public void setSubmitTextSize(int submitTextSize) {
        this.submitTextSize = submitTextSize;
    }

    public void setSubmitTextColor(int submitTextColor) {
        this.submitTextColor = submitTextColor;
    }

    /**
     * 取消/确定按下时的文字颜色
     */
    public void setPressedTextColor(int pressedTextColor) {
        this.pressedTextColor = pressedTextColor;
    }

    // ---------------------------------------------------------------- 内容样式

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /**
     * @param leftAndRight 内容左右内边距 (dp)
     * @param topAndBottom 内容上下内边距 (dp)
     */
    public void setContentPadding(int leftAndRight, int topAndBottom) {
        this.contentLeftRightPadding = leftAndRight;
        this.contentTopBottomPadding = topAndBottom;
    }

    /**
     * @param textSize 滚轮文字大小 (sp)
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    /**
     * 选中项文字颜色 (未选中项为其半透明)
     */
    public void setTextColor(int textColor) {
        this.textColorFocus = textColor;
        // Keeps the RGB of the focus color and forces alpha to 0x66, about 40 percent: 0xFFFF0000
        // becomes 0x66FF0000.
        this.textColorNormal = (textColor & 0x00FFFFFF) | 0x66000000;
    }

    public void setDividerVisible(boolean dividerVisible) {
        // Changes the shared config, which is the object given to every wheel.
        dividerConfig.setVisible(dividerVisible);
    }

    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
    }

    /**
     * @param offset 选中项上下各显示几项
     */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    // ---------------------------------------------------------------- 数据

    public void setSelectedIndex(int firstIndex, int secondIndex, int thirdIndex) {
        // Each index is checked against the current size of its own list and is ignored if out of
        // range, so the data must be set first. The values are read only when the dialog is built,
        // not by wheels already shown.
        if (firstIndex >= 0 && firstIndex < firstData.size()) {
            selectedFirstIndex = firstIndex;
        }
        if (secondIndex >= 0 && secondIndex < secondData.size()) {
            selectedSecondIndex = secondIndex;
        }
        if (thirdIndex >= 0 && thirdIndex < thirdData.size()) {
            selectedThirdIndex = thirdIndex;
        }
    }

    public void refSecondData(List<String> data, int currentItem) {
        secondData.clear();
        secondData.addAll(data);
        // Clamps the index into the new list: with 5 items, 7 gives 4 and -2 gives 0, and an empty
        // list gives 0.
        selectedSecondIndex = Math.max(0, Math.min(currentItem, Math.max(0, data.size() - 1)));
        // Before show the wheel does not exist yet; the stored list and index are used when it is
        // built.
        if (secondView != null) {
            secondView.setItems(secondData, selectedSecondIndex);
        }
    }

    public void refThirdData(List<String> data, int currentItem) {
        thirdData.clear();
        thirdData.addAll(data);
        // Same clamping as refSecondData.
        selectedThirdIndex = Math.max(0, Math.min(currentItem, Math.max(0, data.size() - 1)));
        if (thirdView != null) {
            thirdView.setItems(thirdData, selectedThirdIndex);
        }
    }

    public void setOnWheelListener(OnWheelListener onWheelListener) {
        this.onWheelListener = onWheelListener;
    }

    public void setOnPickListener(OnPickListener onPickListener) {
        this.onPickListener = onPickListener;
    }

    // ---------------------------------------------------------------- 显示

    public void show() {
        // A finishing Activity can no longer host a new dialog window, so the call returns without
        // showing anything.
        if (activity.isFinishing()) {
            return;
        }
        // The dialog is built once; later calls reuse the same views with their current positions.
        if (dialog == null) {
            dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setContentView(createRootView());
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent background and zero decor padding remove the default dialog frame
                // and inset, so with MATCH_PARENT width the content spans the full width at the
                // bottom of the screen.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(Gravity.BOTTOM);
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(lp);
            }
        }
        dialog.show();
    }

    public void dismiss() {
        // Does nothing if the dialog was never built or is already hidden.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private View createRootView() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        // The root background shows behind the wheel row; the top bar has its own color.
        root.setBackgroundColor(backgroundColor);

        //顶部
        LinearLayout top = new LinearLayout(activity);
        top.setOrientation(LinearLayout.HORIZONTAL);
        top.setGravity(Gravity.CENTER_VERTICAL);
        top.setBackgroundColor(topBackgroundColor);
        TextView cancel = createTopButton(cancelText, cancelTextSize, cancelTextColor);
        // Cancel only dismisses the dialog and calls no listener.
        cancel.setOnClickListener(v -> dismiss());
        TextView title = new TextView(activity);
        title.setGravity(Gravity.CENTER);
        title.setText(titleText);
        title.setTextColor(titleTextColor);
        if (titleTextSize > 0) {
            title.setTextSize(titleTextSize);
        }
        TextView submit = createTopButton(submitText, submitTextSize, submitTextColor);
        submit.setOnClickListener(v -> {
            // Dismisses first, then reports the indexes as last set by the wheel listeners,
            // setSelectedIndex or the ref methods.
            dismiss();
            if (onPickListener != null) {
                onPickListener.onPicked(selectedFirstIndex, selectedSecondIndex, selectedThirdIndex);
            }
        });
        top.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Zero width with weight 1 lets the title take all the space left between the two buttons.
        top.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        top.addView(submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The top bar height comes from topHeight in dp.
        root.addView(top, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp2px(topHeight)));

        View line = new View(activity);
        line.setBackgroundColor(topLineColor);
        // The separator is 1 pixel tall, not 1 dp.
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        //滚轮
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(dp2px(contentLeftRightPadding), dp2px(contentTopBottomPadding),
                dp2px(contentLeftRightPadding), dp2px(contentTopBottomPadding));
        firstView = createWheelView(firstData, selectedFirstIndex);
        // Each listener stores the new index before notifying, so the state already matches the
        // wheel when the listener runs. A listener that calls refSecondData here replaces the
        // second list and resets selectedSecondIndex to its clamped currentItem.
        firstView.setOnItemSelectListener(index -> {
            selectedFirstIndex = index;
            if (onWheelListener != null) {
                onWheelListener.onFirstWheeled(index, firstData.get(index));
            }
        });
        secondView = createWheelView(secondData, selectedSecondIndex);
        secondView.setOnItemSelectListener(index -> {
            selectedSecondIndex = index;
            if (onWheelListener != null) {
                onWheelListener.onSecondWheeled(index, secondData.get(index));
            }
        });
        thirdView = createWheelView(thirdData, selectedThirdIndex);
        thirdView.setOnItemSelectListener(index -> {
            selectedThirdIndex = index;
            if (onWheelListener != null) {
                onWheelListener.onThirdWheeled(index, thirdData.get(index));
            }
        });
        // Zero width with a weight makes the row split its width in the
        // firstWeight:secondWeight:thirdWeight ratio.
        content.addView(firstView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, firstWeight));
        content.addView(secondView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, secondWeight));
        content.addView(thirdView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, thirdWeight));
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private TextView createTopButton(String text, int textSize, int textColor) {
        TextView button = new TextView(activity);
        button.setGravity(Gravity.CENTER);
        button.setText(text);
        int padding = dp2px(topPadding);
        button.setPadding(padding, 0, padding, 0);
        if (textSize > 0) {
            button.setTextSize(textSize);
        }
        // Order matters here: the first state set that matches wins, and the empty set matches
        // every state, so the pressed entry must come first.
        button.setTextColor(new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_pressed}, new int[]{}},
                new int[]{pressedTextColor, textColor}));
        return button;
    }

    private WheelView createWheelView(List<String> data, int index) {
        WheelView wheelView = new WheelView(activity);
        wheelView.setUseWeight(true);
        // All three wheels share the same text, color, divider, offset and cycle settings; only
        // their data and starting index differ.
        wheelView.setTextSize(textSize);
        wheelView.setTextColor(textColorNormal, textColorFocus);
        wheelView.setDividerConfig(dividerConfig);
        wheelView.setOffset(offset);
        wheelView.setCycleDisable(cycleDisable);
        wheelView.setItems(data, index);
        return wheelView;
    }

    private int dp2px(float dp) {
        // The float result is truncated, not rounded: 15 dp at density 1.5 gives 22.5, so 22 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, activity.getResources().getDisplayMetrics());
    }

    /**
     * Called after the matching selected index is updated, with that index and its string from the
     * current list.
     */
    public interface OnWheelListener {
        void onFirstWheeled(int index, String item);

        void onSecondWheeled(int index, String item);

        void onThirdWheeled(int index, String item);
    }

    /**
     * Receives the three selected indexes when confirm is pressed; the caller maps them back to
     * its own lists.
     */
    public interface OnPickListener {
        void onPicked(int firstIndex, int secondIndex, int thirdIndex);
    }
}
