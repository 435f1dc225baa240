/*
 * Letter keyboard that picks portrait or landscape design sizes and scales them through
 * KeyboardMetrics. It builds a top row of 10 letter keys, a middle row of 9, and a bottom row of 7
 * between shift and backspace, all above a row of switch, space and done buttons. getKeyAt
 * resolves a touch into a view with row and column arithmetic that mirrors this layout, using
 * keyEdges computed in initMetrics. setPressedState and setReleasedState swap key art, and
 * onKeyClick forwards actions to the listener. The shifted and blankSpace flags are local state
 * that change the displayed text and images.
 */
package com.lorvatix.mobile.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorvatix.mobile.input.KeyButton;
import com.lorvatix.mobile.input.KeyLayout;
import com.lorvatix.mobile.input.PictureLoader;

/**
 * 字母键盘
 *
 */


public final class LetterKeyboard extends BaseKeyboard {

    /**
     * Four hit-test rows: top letters, middle letters, bottom letters and the control row.
     */
    private static final int ROW_COUNT = 4;
    private static final int MAX_KEYS_PER_ROW = 10;

    /**
     * Start indexes into keys: bottom-row keys are added first (0-6), the middle row next (7-15)
     * and the top row last (16-25), so these offsets depend on the add order in initViews.
     */
    private static final int ROW_ONE_OFFSET = 7;
    private static final int ROW_ZERO_OFFSET = 16;

    /**
     * Design sizes in pixels for the normal layout; KeyboardMetrics rescales them to the screen
     * width.
     */
    private static final KeyboardMetrics.Size KEY_SIZE_PORTRAIT = new KeyboardMetrics.Size(54, 78);
    private static final KeyboardMetrics.Size KEYBOARD_SIZE_PORTRAIT = new KeyboardMetrics.Size(640, 432);
    private static final KeyboardMetrics.Size MARGIN_PORTRAIT = new KeyboardMetrics.Size(5, 15);

    /**
     * Design sizes for the large layout, used whenever isLargeLayout is true, including tablets in
     * portrait.
     */
    private static final KeyboardMetrics.Size KEY_SIZE_LANDSCAPE = new KeyboardMetrics.Size(176, 148);
    private static final KeyboardMetrics.Size KEYBOARD_SIZE_LANDSCAPE = new KeyboardMetrics.Size(2048, 760);
    private static final KeyboardMetrics.Size MARGIN_LANDSCAPE = new KeyboardMetrics.Size(15, 21);

    /**
     * Public and writable, but only toggleShift keeps the key text and the shift image in step
     * with it.
     */
    public boolean shifted;

    /**
     * Left edge of each row's hit area in pixels, filled by initMetrics; rows 2 and 3 also use it
     * as the width of the side buttons' hit zones.
     */
    private int[] keyEdges;

    private ImageView shiftButton;
    private ImageView changeNumberButton;
    private ImageView doneButton;
    private ImageView backspaceButton;
    private ImageView spaceButton;

    /**
     * initViews can run here because super has already set metrics through initMetrics.
     */
    public LetterKeyboard(Context context) {
        super(context);
        initViews();
    }

    private LetterKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private LetterKeyboard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    public final int getBigKeyWidth() {
        return metrics.bigKeySize.width;
    }

    public final int getBigKeyHeight() {
        return metrics.bigKeySize.height;
    }

    public final boolean isShifted() {
        return shifted;
    }

    /**
     * Toggles only when shifted, so repeated calls leave the keys lowercase.
     */
    public final void releaseShift() {
        if (shifted)
            toggleShift();
    }

    /**
     * Redraws the space key at once, so the new art shows without waiting for a press.
     */
    public final void setIsBlankSpace(boolean blankSpace) {
        this.blankSpace = blankSpace;
        PictureLoader.setPicture(getSpaceImagePath(), spaceButton);
    }

    public final boolean isBlankSpace() {
        return this.blankSpace;
    }

    /**
     * Touches above the keyboard map to emptyView. Rows 0 and 1 index keys by column. In row 2 the
     * shift and backspace zones are keyEdges[2] wide at each end, and in row 3 the switch and done
     * zones are keyEdges[3] wide, with everything between being space. Example with keyEdges[3] =
     * 234 on a 1080-pixel width: x = 100 gives the switch button, x = 900 gives done, and x = 500
     * gives space.
     */
    final View getKeyAt(int x, int y) {

        if (y < 0) {
            return emptyView;
        }

        int rowId = getRowIndex(y, metrics.extraPadding.height, ROW_COUNT);

        // Row 3 has one column, so its index is always 0 and the switch below picks the view by x
        // alone.
        int columnIndex = getColumnIndex(x, keyEdges[rowId], NUMBER_OF_KEYS_PER_ROW[rowId]);

        switch (rowId) {
            case 0:
                return keys.get(ROW_ZERO_OFFSET + columnIndex);
            case 1:
                return keys.get(ROW_ONE_OFFSET + columnIndex);
            case 2:
                if (x <= keyEdges[2])
                    return shiftButton;
                if (x >= metrics.keyboardSize.width - keyEdges[2])
                    return backspaceButton;
                // Column over 7 keys starting at keyEdges[2]; indexes 0-6 are the bottom row
                // because those keys were added first.
                return keys.get(columnIndex);
            case 3:
                if (x <= keyEdges[3])
                    return changeNumberButton;
                if (x >= metrics.keyboardSize.width - keyEdges[3])
                    return doneButton;
                return spaceButton;
            default:
                throw new RuntimeException("Invalid Row");
        }
    }

    /**
     * Letter keys change art only in the large layout, where their resting background is bt.png;
     * otherwise they keep the background set by createKey. KeyButton is tested first, so letter
     * keys never take the function-key branch.
     */
    final void setPressedState(View keyButton) {
        if (keyButton instanceof KeyButton) {
            if (!isLargeLayout)
                return;
            PictureLoader.setPicture("/picture/bt_pressed.png", (ImageView) keyButton);
        } else if (keyButton instanceof ImageView) {
            if (keyButton == spaceButton) {
                /*
                 *  空白键逻辑：判断blankSpace字段，当blankSpace为真时，显示空白键图片
                 */
                PictureLoader.setPicture(getSpacePressedImagePath(), (ImageView) keyButton);
            } else {
                // Every other image key shares one pressed image.
                PictureLoader.setPicture("/picture/numbt.png", (ImageView) keyButton);
            }
        }
    }

    /**
     * Restores the resting backgrounds set by createKey and createImageView, with the space key
     * again following blankSpace.
     */
    final void setReleasedState(View keyButton) {
        if (keyButton instanceof KeyButton) {
            if (isLargeLayout)
                PictureLoader.setPicture("/picture/bt.png", (ImageView) keyButton);
        } else if (keyButton instanceof ImageView) {
            if (keyButton == spaceButton) {
                /*
                 * 空白键逻辑：判断blankSpace字段，当blankSpace为真时，显示空白键图片
                 */
                PictureLoader.setPicture(getSpaceImagePath(), (ImageView) keyButton);

            } else
                PictureLoader.setPicture("/picture/letter.png", (ImageView) keyButton);
        }
    }

    /**
     * Does nothing without a listener, including shift. The space button and emptyView match no
     * branch, so they produce no callback.
     */
    final void onKeyClick(View v) {
        if (listener == null)
            return;
        if (v instanceof KeyButton) {
            listener.onKey(v);
        } else if (v == shiftButton) {
            toggleShift();
        } else if (v == backspaceButton) {
            listener.onDelete();
        } else if (v == changeNumberButton) {
            listener.onSwitchKeyboard();
        } else if (v == doneButton) {
            listener.done();
        }
    }

    /**
     * Runs from the base constructor before this class's constructor body, so it uses only static
     * sizes and base fields. keyEdges with the portrait numbers on a 1080-pixel screen (extra 5,
     * margin 8, key 91, function 129, done 213) becomes 5, 5 + 8 + 45 = 58, 5 + 16 + 129 = 150 and
     * 5 + 16 + 213 = 234.
     */
    protected final void initMetrics() {
        metrics = new KeyboardMetrics(
                screenSize,
                isLargeLayout ? KEYBOARD_SIZE_LANDSCAPE : KEYBOARD_SIZE_PORTRAIT,
                isLargeLayout ? KEY_SIZE_LANDSCAPE : KEY_SIZE_PORTRAIT,
                isLargeLayout ? MARGIN_LANDSCAPE : MARGIN_PORTRAIT,
                4, 10
        );

        // Row 1 starts half a key further in, matching the middle-row indent in initViews; rows 2
        // and 3 end just past the shift and switch buttons.
        keyEdges = new int[]{
                metrics.extraPadding.width,
                metrics.extraPadding.width + metrics.margin.width + metrics.keySize.width / 2,
                metrics.extraPadding.width + 2 * metrics.margin.width + metrics.functionKeySize.width,
                metrics.extraPadding.width + 2 * metrics.margin.width + metrics.doneKeySize.width};
    }

    /**
     * The order of the keys.add calls matters: bottom, middle, then top row, which gives the index
     * ranges behind ROW_ONE_OFFSET and ROW_ZERO_OFFSET. Rows are stacked by view id with
     * RelativeLayout rules: the control row sits at the bottom; shift, the bottom letters and
     * backspace sit above the switch button (102); the middle row above shift (1027); and the top
     * row above the first middle key (1011).
     */
    protected final void initViews() {
        // 对齐标志：1 左，2 右，4 上，8 下
        changeNumberButton = createImageView(102);
        // The art fills 80% of the done-key width while the slot keeps the full width.
        loadImage(changeNumberButton, "/picture/changenumber.png", (int) (metrics.doneKeySize.width * 0.8), metrics.doneKeySize.height);
        // Align 9 is left plus bottom; the done width / 5 (213 / 5 = 42 in the example) goes to
        // the margin on the side away from the parent edge.
        RelativeLayout.LayoutParams changeNumberParams = createLargeParams(9, metrics.doneKeySize.width / 5);
        this.addView(changeNumberButton, changeNumberParams);

        doneButton = createImageView(101);
        loadImage(doneButton, "/picture/done.png", (int) (metrics.doneKeySize.width * 0.8), metrics.doneKeySize.height);
        // Align 10 is right plus bottom.
        RelativeLayout.LayoutParams doneParams = createLargeParams(10, metrics.doneKeySize.width / 5);
        this.addView(doneButton, doneParams);

        spaceButton = createImageView(104);
        PictureLoader.setPicture(getSpaceImagePath(), spaceButton);
        // Align 8 pins the space key to the bottom only, and rule 1 (RIGHT_OF) then places it
        // after the switch button.
        RelativeLayout.LayoutParams spaceParams = createLayoutParams(metrics.spaceKeySize.width, metrics.spaceKeySize.height, 8, 0);
        spaceParams.addRule(1, 102);
        this.addView(spaceButton, spaceParams);

        shiftButton = createImageView(1027);
        loadImage(shiftButton, "/picture/shift.png", metrics.functionKeySize.width, metrics.functionKeySize.height);
        // Align 1 is left, and rule 2 (ABOVE) puts shift in the row over the control row.
        RelativeLayout.LayoutParams shiftParams = createFunctionParams(1, metrics.functionKeySize.width / 8);
        shiftParams.addRule(2, 102);
        this.addView(shiftButton, shiftParams);

        // 添加底行字母
        for (int k = 0; k < 7; k++) {
            // Ids 1020-1026; each key sits to the right of the previous one, and the first sits
            // right of shift.
            KeyButton key = this.createKey(KeyLayout.BOTTOM_ROW_LETTERS[k], 1020 + k);
            RelativeLayout.LayoutParams keyParams;
            keyParams = createKeyParams(0, 0);
            keyParams.addRule(2, 102);
            if (k == 0)
                keyParams.addRule(1, 1027);
            else
                keyParams.addRule(1, 1020 + k - 1);
            this.addView(key, keyParams);
            keys.add(key);
        }

        this.backspaceButton = createImageView(100);
        loadImage(backspaceButton, "/picture/backspace.png", metrics.functionKeySize.width, metrics.functionKeySize.height);
        // Align 2 is right, so backspace ends the bottom letter row at the right edge.
        RelativeLayout.LayoutParams backspaceParams = createFunctionParams(2, metrics.functionKeySize.width / 8);
        backspaceParams.addRule(2, 102);
        this.addView(backspaceButton, backspaceParams);

        // 添加中间行字母
        for (int j = 0; j < 9; j++) {
            KeyButton key = this.createKey(KeyLayout.MIDDLE_ROW_LETTERS[j], 1011 + j);
            RelativeLayout.LayoutParams keyParams;
            if (j == 0) {
                keyParams = createKeyParams(1, 0);
                // Replaces the margins from createKeyParams to indent the first middle key one
                // margin beyond keyEdges[1]: with the example numbers, 45 + 16 + 5 = 66 pixels.
                keyParams.setMargins(metrics.keySize.width / 2 + 2 * metrics.margin.width + metrics.extraPadding.width,
                        metrics.margin.height, metrics.margin.width, metrics.margin.height);
            } else {
                keyParams = createKeyParams(0, 0);
                keyParams.addRule(1, 1011 + j - 1);
            }
            // Anchored above shift, so the middle row sits over the bottom letter row.
            keyParams.addRule(2, 1027);
            this.addView(key, keyParams);
            keys.add(key);
        }

        // 添加顶行字母
        for (int i = 0; i < 10; i++) {
            KeyButton key = createKey(KeyLayout.TOP_ROW_LETTERS[i], 1001 + i);
            RelativeLayout.LayoutParams keyParams;
            if (i == 0) {
                keyParams = createKeyParams(1, 0);
            } else {
                keyParams = createKeyParams(0, 0);
                keyParams.addRule(1, 1001 + i - 1);
            }
            // Placed above the first middle key, id 1011.
            keyParams.addRule(2, 1011);
            this.addView(key, keyParams);
            keys.add(key);
        }
    }

    /**
     * Builds the same top row as the loop in initViews; its ids and keys order must match for
     * getKeyAt to stay correct.
     */
    private void addTopRow() {// 10
        for (int i = 0; i < 10; i++) {
            KeyButton key = createKey(KeyLayout.TOP_ROW_LETTERS[i], 1001 + i);
            RelativeLayout.LayoutParams keyParams;
            if (i == 0) {
                keyParams = createKeyParams(1, 0);
            } else {
                keyParams = createKeyParams(0, 0);
                keyParams.addRule(1, 1001 + i - 1);
            }
            keyParams.addRule(2, 1011);
            this.addView(key, keyParams);
            keys.add(key);
        }
    }

    /**
     * Middle-row counterpart, with the same half-key indent for the first key.
     */
    private void addMiddleRow() {// 9
        for (int j = 0; j < 9; j++) {
            KeyButton key = this.createKey(KeyLayout.MIDDLE_ROW_LETTERS[j], 1011 + j);
            RelativeLayout.LayoutParams keyParams;
            if (j == 0) {
                keyParams = createKeyParams(1, 0);
                keyParams.setMargins(metrics.keySize.width / 2 + 2 * metrics.margin.width + metrics.extraPadding.width,
                        metrics.margin.height, metrics.margin.width, metrics.margin.height);
            } else {
                keyParams = createKeyParams(0, 0);
                keyParams.addRule(1, 1011 + j - 1);
            }
            keyParams.addRule(2, 1027);
            this.addView(key, keyParams);
            keys.add(key);
        }
    }

    /**
     * Shift, the seven bottom letters and backspace, with the same ids and rules as in initViews.
     */
    private void addBottomRow() {// 7
        shiftButton = createImageView(1027);
        loadImage(shiftButton, "/picture/shift.png", metrics.functionKeySize.width, metrics.functionKeySize.height);
        RelativeLayout.LayoutParams shiftParams = createFunctionParams(1, metrics.functionKeySize.width / 8);
        shiftParams.addRule(2, 102);
        this.addView(shiftButton, shiftParams);

        for (int k = 0; k < 7; k++) {
            KeyButton key = this.createKey(KeyLayout.BOTTOM_ROW_LETTERS[k], 1020 + k);
            RelativeLayout.LayoutParams keyParams;
            keyParams = createKeyParams(0, 0);
            keyParams.addRule(2, 102);
            if (k == 0)
                keyParams.addRule(1, 1027);
            else
                keyParams.addRule(1, 1020 + k - 1);
            this.addView(key, keyParams);
            keys.add(key);
        }

        backspaceButton = createImageView(100);
        loadImage(backspaceButton, "/picture/backspace.png", metrics.functionKeySize.width, metrics.functionKeySize.height);
        RelativeLayout.LayoutParams backspaceParams = createFunctionParams(2, metrics.functionKeySize.width / 8);
        backspaceParams.addRule(2, 102);
        this.addView(backspaceButton, backspaceParams);
    }

    /**
     * Control row of switch, done and space, as built at the start of initViews.
     */
    private void addControlButtons() {
        changeNumberButton = createImageView(102);
        loadImage(changeNumberButton, "/picture/changenumber.png", (int) (metrics.doneKeySize.width * 0.8), metrics.doneKeySize.height);
        RelativeLayout.LayoutParams changeNumberParams = createLargeParams(9, metrics.doneKeySize.width / 5);
        this.addView(changeNumberButton, changeNumberParams);

        doneButton = createImageView(101);
        loadImage(doneButton, "/picture/done.png", (int) (metrics.doneKeySize.width * 0.8), metrics.doneKeySize.height);
        RelativeLayout.LayoutParams doneParams = createLargeParams(10, metrics.doneKeySize.width / 5);
        this.addView(doneButton, doneParams);

        spaceButton = createImageView(104);
        PictureLoader.setPicture(getSpaceImagePath(), spaceButton);
        RelativeLayout.LayoutParams spaceParams = createLayoutParams(metrics.spaceKeySize.width, metrics.spaceKeySize.height, 8, 0);
        spaceParams.addRule(1, 102);
        this.addView(spaceButton, spaceParams);
    }

    private RelativeLayout.LayoutParams createLargeParams(int align, int leftMargin) {
        return createLayoutParams(metrics.doneKeySize.width, metrics.doneKeySize.height, align, leftMargin);
    }

    private LayoutParams createKeyParams(int align, int leftMargin) {
        return createLayoutParams(metrics.keySize.width, metrics.keySize.height, align, 0);
    }

    private LayoutParams createFunctionParams(int align, int leftMargin) {
        return createLayoutParams(metrics.functionKeySize.width, metrics.functionKeySize.height, align, leftMargin);
    }

    /**
     * 创建键按钮
     */
    @Override
    protected final KeyButton createKey(char character, int resId) {
        KeyButton key = super.createKey(character, resId);
        // Large-layout keys use bt.png, which setReleasedState restores; the normal layout uses
        // button.9.png, which the press handlers leave untouched.
        PictureLoader.setPicture(isLargeLayout ? "/picture/bt.png" : "/picture/button.9.png", key);
        return key;
    }

    /**
     * Rewrites every letter key's text from its keyText in the new case, then swaps the shift art;
     * calling it twice restores the original state.
     */
    public void toggleShift() {
        shifted = !shifted;

        for (int i = 0; i < keys.size(); i++) {
            KeyButton key = keys.get(i);
            key.upperCase = shifted;
            key.setDisplayText(key.upperCase ? key.keyText.toUpperCase() : key.keyText.toLowerCase());
        }
        if (shifted)
            loadImage(shiftButton, "/picture/shift_on.png", metrics.functionKeySize.width, metrics.functionKeySize.height);
        else
            loadImage(shiftButton, "/picture/shift.png", metrics.functionKeySize.width, metrics.functionKeySize.height);
    }

    /**
     * Columns per hit-test row, indexed by the row from getRowIndex: 10, 9, 7, and 1 for the
     * control row.
     */
    private static final int[] NUMBER_OF_KEYS_PER_ROW = new int[]{
            MAX_KEYS_PER_ROW, MAX_KEYS_PER_ROW - 1, MAX_KEYS_PER_ROW - 3, 1
    };

    /**
     * Three cases: phone portrait, tablet portrait, and any landscape; each has a blank form
     * chosen by blankSpace.
     */
    private String getSpaceImagePath() {
        if (!this.blankSpace) {
            if ((!isTablet) && (!isLandscape)) {
                return "/picture/space.png";
            } else if (isTablet && !isLandscape) {
                return "/picture/space_pad_ver.png";
            } else {
                return "/picture/space_pad.png";
            }
        } else {
            if ((!isTablet) && (!isLandscape)) {
                return "/picture/blank_space.png";
            } else if (isTablet && !isLandscape) {
                return "/picture/blank_space_pad_ver.png";
            } else {
                return "/picture/blank_space_pad.png";
            }
        }
    }

    /**
     * Pressed counterparts chosen by the same three cases and the same blankSpace flag.
     */
    private String getSpacePressedImagePath() {
        if (!this.blankSpace) {
            if ((!isTablet) && (!isLandscape)) {
                return "/picture/space_press.png";
            } else if (isTablet && !isLandscape) {
                return "/picture/space_pad_ver_pressed.png";
            } else {
                return "/picture/space_pad_pressed.png";
            }
        } else {
            if ((!isTablet) && (!isLandscape)) {
                return "/picture/blank_space_press.png";
            } else if (isTablet && !isLandscape) {
                return "/picture/blank_space_pad_ver_pressed.png";
            } else {
                return "/picture/blank_space_pad_pressed.png";
            }
        }
    }
}
