/*
 * Lays out three WheelView columns side by side with equal weight and keeps, for each, a copy of
 * its items and the selected index. Each wheel's select listener records the new index and reports
 * the index and item to an optional OnWheelListener. The columns do not update each other, so any
 * dependency between them is left to the listener calling the ref methods. Styling setters store
 * the value for wheels created later and push it to every WheelView child already added.
 */
package com.quaralix.dachangcx.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.pririvel.library.ui.widget.picker.wheelpicker.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class TriplePickerView extends LinearLayout {
    /**
     * These defaults are read by createWheelView inside the constructor; a subclass's own field
     * initializers run after this constructor, so they do not change the three initial wheels,
     * only the setters below do.
     */
    protected float lineSpaceMultiplier = 2.0f;
    protected int textPadding = -1;
    protected int textSize = 16;
    protected Typeface typeface = Typeface.DEFAULT;
    protected int textColorNormal = 0xffBBBBBB;
    protected int textColorFocus = 0xff0288ce;
    protected int offset = 3;
    protected boolean cycleDisable = true;
    protected boolean useWeight = true;
    protected boolean textSizeAutoFit = true;
    /**
     * This one config object is handed to every wheel at creation.
     */
    protected WheelView.DividerConfig dividerConfig = new WheelView.DividerConfig();

    private OnWheelListener onWheelListener;
    private List<String> firstData = new ArrayList<>();
    private List<String> secondData = new ArrayList<>();
    private List<String> thirdData = new ArrayList<>();

    private WheelView firstView;
    private WheelView secondView;
    private WheelView thirdView;
    /**
     * Indexes start at 0 and change through wheel selection and in-range setSelectedIndex calls.
     */
    private int selectedFirstIndex = 0;
    private int selectedSecondIndex = 0;
    private int selectedThirdIndex = 0;

    public TriplePickerView(Context context) {
        this(context, null);
    }

    public TriplePickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TriplePickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        {
            firstView = createWheelView();
            // Width 0 with weight 1 splits the row's width equally among the three columns.
            LayoutParams layoutParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            firstView.setLayoutParams(layoutParams);
            // The lists are still empty here; items arrive later through initDatas or the ref
            // methods.
            firstView.setItems(firstData, selectedFirstIndex);
            firstView.setOnItemSelectListener(selectedIndex -> {
                selectedFirstIndex = selectedIndex;
                if (onWheelListener != null) {
                    // Looks the item up in this view's copy, so that copy must match what the
                    // wheel shows.
                    onWheelListener.onFirstWheeled(selectedIndex, firstData.get(selectedIndex));
                }
            });
            addView(firstView);
        }
        {
            secondView = createWheelView();
            LayoutParams layoutParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            secondView.setLayoutParams(layoutParams);
            secondView.setItems(secondData, selectedSecondIndex);
            secondView.setOnItemSelectListener(selectedIndex -> {
                selectedSecondIndex = selectedIndex;
                if (onWheelListener != null) {
                    onWheelListener.onSecondWheeled(selectedIndex, secondData.get(selectedIndex));
                }
            });
            addView(secondView);
        }
        {
            thirdView = createWheelView();
            LayoutParams layoutParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            thirdView.setLayoutParams(layoutParams);
            thirdView.setItems(thirdData, selectedThirdIndex);
            thirdView.setOnItemSelectListener(selectedIndex -> {
                selectedThirdIndex = selectedIndex;
                if (onWheelListener != null) {
                    onWheelListener.onThirdWheeled(selectedIndex, thirdData.get(selectedIndex));
                }
            });
            addView(thirdView);
        }
    }

    /**
     * Applies every stored styling field, so wheels built later match the current settings.
     */
    protected WheelView createWheelView() {
        WheelView wheelView = new WheelView(getContext());
        wheelView.setLineSpaceMultiplier(lineSpaceMultiplier);
        wheelView.setTextPadding(textPadding);
        wheelView.setTextSize(textSize);
        wheelView.setTypeface(typeface);
        wheelView.setTextColor(textColorNormal, textColorFocus);
        wheelView.setDividerConfig(dividerConfig);
        wheelView.setOffset(offset);
        wheelView.setCycleDisable(cycleDisable);
        wheelView.setUseWeight(useWeight);
        wheelView.setTextSizeAutoFit(textSizeAutoFit);
        return wheelView;
    }


    /**
     * Each index is kept only if it lies inside its current list, otherwise the old value stays;
     * for a list of 3, index 5 is ignored. The wheels themselves are not moved here.
     */
    public void setSelectedIndex(int selectedFirstIndex, int selectedSecondIndex, int selectedThirdIndex) {
        if (selectedFirstIndex >= 0 && selectedFirstIndex < firstData.size()) {
            this.selectedFirstIndex = selectedFirstIndex;
        }
        if (selectedSecondIndex >= 0 && selectedSecondIndex < secondData.size()) {
            this.selectedSecondIndex = selectedSecondIndex;
        }
        if (selectedThirdIndex >= 0 && selectedThirdIndex < thirdData.size()) {
            this.selectedThirdIndex = selectedThirdIndex;
        }
    }

    public void setLineSpaceMultiplier(float lineSpaceMultiplier) {
        this.lineSpaceMultiplier = lineSpaceMultiplier;
        // Only WheelView children are touched; the field also feeds wheels made later by
        // createWheelView.
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view instanceof WheelView) {
                ((WheelView) view).setLineSpaceMultiplier(lineSpaceMultiplier);
            }
        }
    }

    public void setTextPadding(int textPadding) {
        this.textPadding = textPadding;
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view instanceof WheelView) {
                ((WheelView) view).setTextPadding(textPadding);
            }
        }
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view instanceof WheelView) {
                ((WheelView) view).setTextSize(textSize);
            }
        }
    }

    /**
     * Normal and focus colors are set as a pair, so the stored focus color is resent along with
     * the new normal one.
     */
    public void setTextColorNormal(int textColorNormal) {
        this.textColorNormal = textColorNormal;
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view instanceof WheelView) {
                ((WheelView) view).setTextColor(textColorNormal, textColorFocus);
            }
        }
    }

    public void setTextColorFocus(int textColorFocus) {
        this.textColorFocus = textColorFocus;
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view instanceof WheelView) {
                ((WheelView) view).setTextColor(textColorNormal, textColorFocus);
            }
        }
    }

    public void setOffset(int offset) {
        this.offset = offset;
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view instanceof WheelView) {
                ((WheelView) view).setOffset(offset);
            }
        }
    }

    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view instanceof WheelView) {
                ((WheelView) view).setCycleDisable(cycleDisable);
            }
        }
    }

    public void setDividerVisible(boolean dividerVisible) {
        // Only flips visibility on the shared config object and does not call setDividerConfig on
        // the wheels again.
        if (dividerConfig == null) {
            dividerConfig = new WheelView.DividerConfig();
        }
        dividerConfig.setVisible(dividerVisible);
    }

    public void setOnWheelListener(OnWheelListener onWheelListener) {
        this.onWheelListener = onWheelListener;
    }

    public void initDatas(List<String> firstData, List<String> secondData, List<String> thirdData) {
        // Range checks use the old list sizes, so a column whose list is still empty keeps its
        // previous index rather than taking 0.
        setSelectedIndex(0, 0, 0);

        refFirstData(firstData, selectedFirstIndex);
        refSecondData(secondData, selectedSecondIndex);
        refThirdData(thirdData, selectedThirdIndex);
    }

    public void refFirstData(List<String> firstData) {
        this.firstData.clear();
        // The caller's list is copied into this view's list, which listener lookups read, while
        // the wheel receives the caller's list itself; a null list throws from addAll.
        this.firstData.addAll(firstData);
        // Unlike the overload below, no current item is passed to the wheel.
        firstView.setItems(firstData);
    }

    /**
     * selectedFirstIndex is not updated here; it changes only when the wheel reports a selection
     * or through setSelectedIndex.
     */
    public void refFirstData(List<String> firstData, int currentItem) {
        this.firstData.clear();
        this.firstData.addAll(firstData);
        firstView.setItems(firstData, currentItem);
    }

    public void refSecondData(List<String> secondData) {
        this.secondData.clear();
        this.secondData.addAll(secondData);
        secondView.setItems(secondData);
    }

    public void refSecondData(List<String> secondData, int currentItem) {
        this.secondData.clear();
        this.secondData.addAll(secondData);
        secondView.setItems(secondData, currentItem);
    }

    public void refThirdData(List<String> thirdData) {
        this.thirdData.clear();
        this.thirdData.addAll(thirdData);
        thirdView.setItems(thirdData);
    }

    public void refThirdData(List<String> thirdData, int currentItem) {
        this.thirdData.clear();
        this.thirdData.addAll(thirdData);
        thirdView.setItems(thirdData, currentItem);
    }

    /**
     * Callbacks receive the new index and the item at that index in the matching column's copy.
     */
    public interface OnWheelListener {
        void onFirstWheeled(int selectedFirstIndex, String firstItem);

        void onSecondWheeled(int selectSecondIndex, String secondItem);

        void onThirdWheeled(int selectThirdIndex, String thirdItem);
    }

}
