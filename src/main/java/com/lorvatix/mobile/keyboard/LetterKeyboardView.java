/*
 * Builds a four-row letter keyboard from views placed in a RelativeLayout, and maps a touch point
 * back to the key under it. initMetrics derives the key sizes and per-row column bounds from the
 * screen size and layout mode. initViews then creates four function keys and the letter rows,
 * collecting the letter buttons into keyList with the bottom row first. getKeyAt turns an (x, y)
 * point into a row and a column and looks the key up in keyList through fixed per-row offsets, so
 * the order in which initViews adds buttons and those offsets must agree. The pressed, released
 * and click handlers then swap key images or forward the touched key to the listener.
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

import java.util.ArrayList;
import java.util.List;

public final class LetterKeyboardView extends BaseKeyboard {
    private static final int rowCount = 4;
    private static final int columnCount = 10;
    /**
     * Start index in keyList of each row above the bottom one: the bottom row fills 0 to 4, the
     * seven-key row 5 to 11, the next ten-key row 12 to 21 and the top row 22 to 31. getKeyAt uses
     * firstRowOffset for touch row 2, secondRowOffset for row 1 and thirdRowOffset for row 0.
     */
    private static final int firstRowOffset = 5, secondRowOffset = 12, thirdRowOffset = 22;
    /**
     * Size sets handed to KeyboardMetrics in initMetrics: the three landscape sets are chosen when
     * isLargeLayout is set, and these three otherwise.
     */
    private static final KeyboardMetrics.Size compactSize = new KeyboardMetrics.Size(54, 78);
    private static final KeyboardMetrics.Size baseSize = new KeyboardMetrics.Size(640, 432);
    private static final KeyboardMetrics.Size smallSize = new KeyboardMetrics.Size(5, 15);
    private static final KeyboardMetrics.Size compactLandscapeSize = new KeyboardMetrics.Size(176, 148);
    private static final KeyboardMetrics.Size landscapeSize = new KeyboardMetrics.Size(2048, 760);
    private static final KeyboardMetrics.Size landscapeSmallSize = new KeyboardMetrics.Size(15, 21);
    /**
     * Letter buttons in the order initViews adds them, bottom row first. getKeyAt indexes into
     * this list directly, so adding, removing or reordering a key also means changing the row
     * offsets.
     */
    private List<KeyButton> keyList;
    /**
     * Left edge of the letter area for each touch row, with index 0 at the top. getKeyAt also
     * measures the row 2 and row 3 values in from the right edge to find backspace and done.
     */
    private int[] columnBounds;
    private ImageView shiftKey;
    private ImageView symbolKey;
    private ImageView doneKey;
    private ImageView backspaceKey;

    public LetterKeyboardView(Context context) {
        super(context);
        // Must exist before initViews runs, because its row loops append to this list.
        keyList = new ArrayList<>();
        // initViews reads metrics for every key size, so metrics must already be set when
        // construction reaches this call.
        initViews();
    }

    private LetterKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        keyList = new ArrayList<>();
        initViews();
    }

    private LetterKeyboardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        keyList = new ArrayList<>();
        initViews();
    }

    /**
     * Update icon of symbol key view.
     * @param uppercase true if upper case is applied.
     */
    public final void refreshLetterIcon(boolean uppercase) {
        // Replaces the image on the symbolKey view made in initViews, so it must not run before
        // initViews. uppercase picks which of the two icons is shown.
        PictureLoader.load(uppercase ? "/picture/changeletter.png" : "/picture/changeletter_lower.png", symbolKey,
                metrics.doneKeySize.width, metrics.doneKeySize.height);
    }

    @Override
    protected final void initMetrics() {
        // The landscape size sets are used whenever isLargeLayout is true, and the others
        // otherwise; rowCount and columnCount are passed along as the 4 by 10 grid.
        metrics = new KeyboardMetrics(screenSize,
                isLargeLayout ? landscapeSize : baseSize,
                isLargeLayout ? compactLandscapeSize : compactSize,
                isLargeLayout ? landscapeSmallSize : smallSize,
                rowCount, columnCount);
        // Example with extraPadding.width 10, margin.width 4, keySize.width 60,
        // functionKeySize.width 90 and doneKeySize.width 120. The bounds come out as 10, 10+4+30 =
        // 44, 10+8+90 = 108 and 10+8+120 = 138. So touch row 1 starts half a key further right
        // than row 0, and rows 2 and 3 leave room for the function keys on both sides.
        columnBounds = new int[] {
                metrics.extraPadding.width,
                metrics.extraPadding.width + metrics.margin.width + metrics.keySize.width / 2,
                metrics.extraPadding.width + metrics.margin.width * 2 + metrics.functionKeySize.width,
                metrics.extraPadding.width + metrics.margin.width * 2 + metrics.doneKeySize.width
        };
    }

    @Override
    protected final void initViews() {
        //add toggle key
        symbolKey = createImageView(103);
        // Function keys are created before the letter rows because the first keys of two letter
        // rows anchor to ids 103 and 1027 set here. This icon is loaded at 80 percent of
        // doneKeySize width.
        PictureLoader.load("/picture/changeletter.png", symbolKey,
                (int) (metrics.doneKeySize.width * 0.8), metrics.doneKeySize.height);
        // The offset is a fifth of doneKeySize width, for example 24 when that width is 120.
        RelativeLayout.LayoutParams symbolKeyParams = createLowerRowParams(RelativeLayout.ALIGN_PARENT_LEFT, metrics.doneKeySize.width / 5);
        this.addView(symbolKey, symbolKeyParams);
        //add done key
        doneKey = createImageView(101);
        PictureLoader.load("/picture/done.png", doneKey,
                (int) (metrics.doneKeySize.width * 0.8), metrics.doneKeySize.height);
        // The done key, id 101, gets the same size and offset as the symbol key but a different
        // rule value.
        RelativeLayout.LayoutParams doneKeyParams = createLowerRowParams(10, metrics.doneKeySize.width / 5);
        this.addView(doneKey, doneKeyParams);
        //add shift key
        shiftKey = createImageView(1027);
        PictureLoader.load("/picture/shift_fs.png", shiftKey,
                metrics.functionKeySize.width, metrics.functionKeySize.height);
        RelativeLayout.LayoutParams shiftKeyParams = createMiddleRowParams(1,
                metrics.functionKeySize.width / 8);
        // Shift and backspace both sit directly above the symbol key. The seven-key letter row
        // chains rightward from shift, so it shares that row.
        shiftKeyParams.addRule(RelativeLayout.ABOVE, 103);
        this.addView(shiftKey, shiftKeyParams);
        //add backspace key
        backspaceKey = createImageView(100);
        PictureLoader.load("/picture/backspace.png", backspaceKey,
                metrics.functionKeySize.width, metrics.functionKeySize.height);
        RelativeLayout.LayoutParams backspaceParams = createMiddleRowParams(2,
                metrics.functionKeySize.width / 8);
        backspaceParams.addRule(RelativeLayout.ABOVE, 103);
        this.addView(backspaceKey, backspaceParams);

        /**
         * Add the other keys.
         */
        //Add bottom letter row
        for (int i = 0, id = 2054; i < 5; i++, id++) {
            // Bottom row, ids 2054 to 2058. The first key sits right of the symbol key (103) and
            // each later key right of id - 1, which works because ids rise by one along the row.
            // These five land at keyList indices 0 to 4.
            KeyButton button = createKey(KeyLayout.bottomRow[i], id);
            RelativeLayout.LayoutParams keyParams = createBottomRowParams(8, 0);
            if (i == 0) {
                keyParams.addRule(RelativeLayout.RIGHT_OF, 103);
            } else {
                keyParams.addRule(RelativeLayout.RIGHT_OF, id - 1);
            }
            keyList.add(button);
            this.addView(button, keyParams);
        }
        //Add third letter row
        for (int i = 0, id = 2047; i < 7; i++, id++) {
            // Seven keys, ids 2047 to 2053. They start right of shift (1027), sit above the bottom
            // row's first key 2054, and land at keyList indices 5 to 11.
            KeyButton button = createKey(KeyLayout.thirdRow[i], id);
            RelativeLayout.LayoutParams keyParams = createBottomRowParams(
                    0, 0);
            if (i == 0) {
                keyParams.addRule(RelativeLayout.RIGHT_OF, 1027);
            } else {
                keyParams.addRule(RelativeLayout.RIGHT_OF, id - 1);
            }
            keyParams.addRule(RelativeLayout.ABOVE, 2054);
            keyList.add(button);
            this.addView(button, keyParams);
        }//Add second letter row
        // Ten keys, ids 2037 to 2046, placed above id 2047. Only the first key has no RIGHT_OF
        // anchor and takes rule 1 instead. They land at keyList indices 12 to 21.
        for (int i = 0, id = 2037; i < 10; i++, id++) {
            KeyButton button = createKey(KeyLayout.secondRow[i], id);
            RelativeLayout.LayoutParams keyParams;
            if (i == 0) {
                keyParams = createBottomRowParams(
                        1, 0);
            } else {
                keyParams = createBottomRowParams(
                        0, 0);
                keyParams.addRule(RelativeLayout.RIGHT_OF, id - 1);
            }
            keyParams.addRule(RelativeLayout.ABOVE, 2047);
            keyList.add(button);
            this.addView(button, keyParams);
        }//Add top letter row
        // Top row, ids 2027 to 2036, placed above id 2037. They land at keyList indices 22 to 31,
        // the range thirdRowOffset points into.
        for (int i = 0, id = 2027; i < 10; i++, id++) {
            KeyButton button = createKey(KeyLayout.topRow[i], id);
            RelativeLayout.LayoutParams keyParams;
            if (i == 0) {
                keyParams = createBottomRowParams(
                        1, 0);
            } else {
                keyParams = createBottomRowParams(
                        0, 0);
                keyParams.addRule(RelativeLayout.RIGHT_OF, id - 1);
            }
            keyParams.addRule(RelativeLayout.ABOVE, 2037);
            keyList.add(button);
            this.addView(button, keyParams);
        }
    }

    /**
     * Add a Toggle key for Letters/symbols.
     */
    private void addToggleKey() {
        symbolKey = createImageView(103);
        PictureLoader.load("/picture/changeletter.png", symbolKey,
                (int) (metrics.doneKeySize.width * 0.8), metrics.doneKeySize.height);
        RelativeLayout.LayoutParams params = createLowerRowParams(RelativeLayout.ALIGN_PARENT_LEFT, metrics.doneKeySize.width / 5);
        this.addView(symbolKey, params);
    }

    /**
     * Add a done key for done.
     */
    private void addDoneKey() {
        doneKey = createImageView(101);
        PictureLoader.load("/picture/done.png", doneKey,
                (int) (metrics.doneKeySize.width * 0.8), metrics.doneKeySize.height);
        RelativeLayout.LayoutParams params = createLowerRowParams(10, metrics.doneKeySize.width / 5);
        this.addView(doneKey, params);
    }

    /**
     * Add a shift key for Upper Case/Lower Case.
     */
    private void addShiftKey() {
        shiftKey = createImageView(1027);

        PictureLoader.load("/picture/shift_fs.png", shiftKey,
                metrics.functionKeySize.width, metrics.functionKeySize.height);
        RelativeLayout.LayoutParams params = createMiddleRowParams(1,
                metrics.functionKeySize.width / 8);
        params.addRule(RelativeLayout.ABOVE, 103);
        this.addView(shiftKey, params);
    }

    /**
     * Add a backspace key.
     */
    private void addBackspaceKey() {
        backspaceKey = createImageView(100);
        PictureLoader.load("/picture/backspace.png", backspaceKey,
                metrics.functionKeySize.width, metrics.functionKeySize.height);
        RelativeLayout.LayoutParams params = createMiddleRowParams(2,
                metrics.functionKeySize.width / 8);
        params.addRule(RelativeLayout.ABOVE, 103);
        this.addView(backspaceKey, params);
    }

    /**
     * Add a bottom row key.
     */
    private void addTopLetterRow() {
        for (int i = 0, id = 2054; i < 5; i++, id++) {
            KeyButton button = createKey(KeyLayout.bottomRow[i], id);
            RelativeLayout.LayoutParams params = createBottomRowParams(8, 0);
            if (i == 0) {
                params.addRule(RelativeLayout.RIGHT_OF, 103);
            } else {
                params.addRule(RelativeLayout.RIGHT_OF, id - 1);
            }
            keyList.add(button);
            this.addView(button, params);
        }
    }

    /**
     * Add third row key.
     */
    private void addSecondLetterRow() {
        for (int i = 0, id = 2047; i < 7; i++, id++) {
            KeyButton button = createKey(KeyLayout.thirdRow[i], id);
            RelativeLayout.LayoutParams params = createBottomRowParams(0, 0);
            if (i == 0) {
                params.addRule(RelativeLayout.RIGHT_OF, 1027);
            } else {
                params.addRule(RelativeLayout.RIGHT_OF, id - 1);
            }
            params.addRule(RelativeLayout.ABOVE, 2054);
            keyList.add(button);
            this.addView(button, params);
        }
    }

    /**
     * Add second row key.
     */
    private void addThirdLetterRow() {
        for (int i = 0, id = 2037; i < 10; i++, id++) {
            KeyButton button = createKey(KeyLayout.secondRow[i], id);
            RelativeLayout.LayoutParams params;
            if (i == 0) {
                params = createBottomRowParams(1, 0);
            } else {
                params = createBottomRowParams(0, 0);
                params.addRule(RelativeLayout.RIGHT_OF, id - 1);
            }
            params.addRule(RelativeLayout.ABOVE, 2047);
            keyList.add(button);
            this.addView(button, params);
        }
    }

    /**
     * Add top row key.
     */
    private void addBottomLetterRow() {
        //Add top letter row
        for (int i = 0, id = 2027; i < 10; i++, id++) {
            KeyButton button = createKey(KeyLayout.topRow[i], id);
            RelativeLayout.LayoutParams params;
            if (i == 0) {
                params = createBottomRowParams(1, 0);
            } else {
                params = createBottomRowParams(0, 0);
                params.addRule(RelativeLayout.RIGHT_OF, id - 1);
            }
            params.addRule(RelativeLayout.ABOVE, 2037);
            keyList.add(button);
            this.addView(button, params);
        }
    }


    @Override
    final View getKeyAt(int x, int y) {
        // A touch above the keyboard returns emptyView without computing a row.
        if(y<0){
            return emptyView;
        }
        int row = getRowIndex(y,
                metrics.extraPadding.height,
                rowCount);

        // Number of letter keys in each touch row, top to bottom: 10, 10, 7 and 5, matching the
        // row loops in initViews.
        int[] columnLength = new int[] {
                columnCount, columnCount, columnCount - 3, columnCount - 5
        };
        // The column is counted from that row's left bound. In rows 2 and 3 it is computed even
        // when the touch later resolves to a function key.
        int position = getColumnIndex(x, columnBounds[row], columnLength[row]);
        /**
         * Calculate the current view by (coordinate,row,column)
         */
        switch (row) {
            case 0:
                // Example: a touch in row 0 at column 0 gives index 22, the first top-row key with
                // id 2027.
                return keyList.get(position + thirdRowOffset);
            case 1:
                return keyList.get(position + secondRowOffset);
            case 2:
                // In rows 2 and 3 the function keys own the strips outside the bound on each side.
                // An x at or left of the bound gives the left key, and an x at or past keyboard
                // width minus the same bound gives the right key. With a bound of 108 on a
                // 640-wide keyboard, x = 600 is backspace, and x = 300 is the letter at position +
                // 5.
                if (x <= columnBounds[row]) {
                    return shiftKey;
                } else if (x >= metrics.keyboardSize.width - columnBounds[row]) {
                    return backspaceKey;
                } else {
                    return keyList.get(position + firstRowOffset);
                }
            case 3:
                if (x <= columnBounds[row]) {
                    return symbolKey;
                } else if (x >= metrics.keyboardSize.width - columnBounds[row]) {
                    return doneKey;
                } else {
                    // Bottom-row letters start at index 0, so no offset is added.
                    return keyList.get(position);
                }
            default:
                // Reached only if getRowIndex yields a value outside 0 to 3.
                throw new RuntimeException("Invalid Row");
        }
    }

    @Override
    final void setPressedState(View view) {
        /**
         * If the view is belong to class KeyButton, it is a letter key.
         */
        if (view instanceof KeyButton) {
            /**
             * Load letter key pressed button.
             */
            if (isLargeLayout) {
                // The KeyButton test comes first, so a letter key never falls into the ImageView
                // branch. On the small layout its image is left unchanged while pressed, and
                // function keys get numbt.png in both layouts.
                PictureLoader.load("/picture/bt_pressed.png", (ImageView) view);
            }
        } else if (view instanceof ImageView) {
            /**
             * Load special key pressed button.
             */
            PictureLoader.load("/picture/numbt.png", (ImageView) view);

        }
    }

    @Override
    final void setReleasedState(View view) {
        /**
         * If the view is belong to class KeyButton, it is a letter key.
         */
        if (view instanceof KeyButton) {
            /**
             * Load letter key released button.
             */
            if (isLargeLayout) {
                // Mirrors setPressedState: bt.png comes back on large-layout letter keys, and
                // function keys switch to letter.png.
                PictureLoader.load("/picture/bt.png", (ImageView) view);
            }
        } else if (view instanceof ImageView) {
            /**
             * Load special key released button.
             */
            PictureLoader.load("/picture/letter.png", (ImageView) view);
        }
    }

    @Override
    final void onKeyClick(View view) {
        // With no listener set, every click is dropped.
        if (listener == null) {
            return;
        }
        // shiftKey matches none of these branches, so a click on it does not reach the listener
        // from here.
        if (view instanceof KeyButton) {
            listener.onKeyClick(view);
        } else if (view == backspaceKey) {
            listener.onBackspace();
        } else if (view == symbolKey) {
            listener.onSwitchToSymbols();
        } else if (view == doneKey) {
            listener.done();
        }
    }

    /**
     * Create a layout params with special height & width.
     *
     * @param rule         The layout rule which identifies special position of the subpicture.
     * @param leftOfOffset The offset between two sub picture.
     * @return The layout param with the item's height & width and the specific rule.
     */
    private RelativeLayout.LayoutParams createLowerRowParams(int rule, int leftOfOffset) {
        // Sizes a view by doneKeySize; initViews uses it for the symbol and done keys.
        return createLayoutParams(metrics.doneKeySize.width, metrics.doneKeySize.height, rule, leftOfOffset);
    }

    /**
     * Create a layout params of bottom row with special height & width.
     *
     * @param rule         The layout rule which identifies special position of the subpicture.
     * @param leftOfOffset Ignored; no offset is applied.
     * @return The layout param with the item's height & width and the specific rule.
     */
    private RelativeLayout.LayoutParams createBottomRowParams(int rule, int leftOfOffset) {
        // Every letter key in initViews is laid out through here, each sized by keySize.
        return createLayoutParams(metrics.keySize.width, metrics.keySize.height, rule, 0);
    }

    /**
     * Create a layout params of middle row   with special height & width.
     *
     * @param rule         The layout rule which identifies special position of the subpicture.
     * @param leftOfOffset The offset between two sub picture.
     * @return The layout param with the item's height & width and the specific rule.
     */
    private RelativeLayout.LayoutParams createMiddleRowParams(int rule, int leftOfOffset) {
        // Sizes a view by functionKeySize; initViews uses it for shift and backspace, each offset
        // by an eighth of that width.
        return createLayoutParams(metrics.functionKeySize.width, metrics.functionKeySize.height, rule, leftOfOffset);
    }

    /**
     * Create a KeyButton with special type and id.
     *
     * @param ch The char type of the key value.
     * @param id The number of the KeyButton's id.
     * @return The KeyButton.
     */
    @Override
    protected final KeyButton createKey(char ch, int id) {
        KeyButton button = super.createKey(ch, id);
        // The background set here is the image that setReleasedState restores on the large layout,
        // so a key starts out looking released.
        PictureLoader.load(isLargeLayout ? "/picture/bt.png" : "/picture/button.9.png", button);
        return button;
    }

}
