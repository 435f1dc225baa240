package com.lorvatix.mobile.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorvatix.mobile.input.KeyButton;
import com.lorvatix.mobile.input.PictureLoader;

/**
 * Digit keyboard view.
 */
public final class SymbolKeyboardView extends BaseKeyboard {
    /**
     * Defines the number of row for the symbol keyboard.
     */
    private static final int rowCount = 4;

    /**
     * Defines the number of column for the symbol keyboard.
     */
    private static final int columnCount = 3;

    /**
     * Defines key index offsets for each row.
     */
    private static final int firstRowOffset = 1, secondRowOffset = 4, thirdRowOffset = 7;

    private static final KeyboardMetrics.Size compactSize = new KeyboardMetrics.Size(188, 86);

    private static final KeyboardMetrics.Size baseSize = new KeyboardMetrics.Size(640, 432);

    private static final KeyboardMetrics.Size smallSize = new KeyboardMetrics.Size(12, 11);

    private static final KeyboardMetrics.Size compactLandscapeSize = new KeyboardMetrics.Size(600, 148);

    private static final KeyboardMetrics.Size landscapeSize = new KeyboardMetrics.Size(2048, 760);

    private static final KeyboardMetrics.Size landscapeSmallSize = new KeyboardMetrics.Size(41, 21);

    /**
     * symbolKey and doneKey share the bottom-left cell; updateToggleIcon shows one and hides the
     * other.
     */
    private ImageView symbolKey;
    private ImageView doneKey;
    private ImageView backspaceKey;
    /**
     * Read by initViews, refreshLetterIcon and onKeyClick. This initializer runs before the
     * constructors call initViews, so the first icon is always the symbol-letter one. Later
     * changes appear only after refreshLetterIcon.
     */
    public boolean symbolKeyboardDisplay = true;
    /**
     * Must agree with which of symbolKey and doneKey is visible, because getKeyAt uses it for the
     * bottom-left cell. Until updateToggleIcon is first called it is false, so that cell maps to
     * doneKey.
     */
    private boolean upperCase=false;

    /**
     * Public constructor for SymbolKeyboardView.
     *
     * @param context The application's environment.
     */
    public SymbolKeyboardView(Context context) {
        super(context);
        initViews();
    }

    /**
     * Constructor with attributes.
     *
     * @param context The application's environment.
     * @param attrs   The attributes of the view.
     */
    private SymbolKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * Constructor with attributes and a default style.
     *
     * @param context  The application's environment.
     * @param attrs    The attributes of the view.
     * @param defStyle An attribute in the current theme that contains a reference to a style resource
     *                 that supplies default values for the view. Can be 0 to not look for defaults.
     */
    private SymbolKeyboardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    /**
     * Shows either the toggle key or the done key in the lower left corner.
     */
    public final void updateToggleIcon(boolean upperCase){
        // Keeps hit-testing in step with the visible key.
        this.upperCase=upperCase;
        if(upperCase){
            symbolKey.setVisibility(View.VISIBLE);
            doneKey.setVisibility(View.GONE);
        }else{
            symbolKey.setVisibility(View.GONE);
            doneKey.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Update icon of symbol & letter key.
     * @param uppercase true if upper case is applied.
     */
    public final void refreshLetterIcon(boolean uppercase) {
        String pictureName;

        // While the symbol keyboard shows, uppercase has no effect on the icon.
        if (symbolKeyboardDisplay) {
            pictureName = "/picture/symbolletter.png";
            // Icons are scaled to 80 percent of a key, so a width of 100 gives 80. The int cast
            // truncates, so 57 * 0.8 = 45.6 becomes 45.
            PictureLoader.load(pictureName, symbolKey, (int) (metrics.keySize.width * 0.8),
                    (int) (metrics.keySize.height * 0.8));
        } else {
            if (uppercase) {
                pictureName = "/picture/changeletter.png";
            } else {
                pictureName = "/picture/changeletter_lower.png";
            }
            PictureLoader.load(pictureName, symbolKey, (int) (metrics.keySize.width * 0.8),
                    (int) (metrics.keySize.height * 0.8));
        }
    }

    @Override
    protected final void initMetrics() {
        metrics = new KeyboardMetrics(screenSize,
                isLargeLayout ? landscapeSize : baseSize,
                isLargeLayout ? compactLandscapeSize : compactSize,
                isLargeLayout ? landscapeSmallSize : smallSize,
                rowCount, columnCount);
    }

    @Override
    protected final void initViews() {
        //add toggle key
        symbolKey=createImageView(103);
        String pictureName;
        // When called from a constructor, this is still at its initializer value, true.
        if(symbolKeyboardDisplay){
            pictureName="/picture/symbolletter.png";
            PictureLoader.load(pictureName, symbolKey,(int)(metrics.keySize.width*0.8),
                    (int)(metrics.keySize.height*0.8));
        }else{
            pictureName="/picture/changeletter.png";
            PictureLoader.load(pictureName, symbolKey,(int)(metrics.keySize.width*0.8),
                    (int)(metrics.keySize.height*0.8));
        }
        RelativeLayout.LayoutParams symbolKeyParams=createRuleParams(RelativeLayout.ALIGN_PARENT_LEFT);
        this.addView(symbolKey, symbolKeyParams);
        //add done key
        doneKey=createImageView(106);
        PictureLoader.load("/picture/done.png", doneKey,metrics.keySize.width,
                metrics.keySize.height);
        // Same rule as the symbol key, since both occupy the bottom-left cell and visibility
        // decides which one shows.
        RelativeLayout.LayoutParams  doneKeyParams=createRuleParams(RelativeLayout.ALIGN_PARENT_LEFT);
        this.addView(doneKey, doneKeyParams);
        //add backspace key
        backspaceKey=createImageView(105);
        PictureLoader.load("/picture/backspace.png", backspaceKey,
                metrics.keySize.width, metrics.keySize.height);
        RelativeLayout.LayoutParams backspaceParams=createRuleParams(10);
        this.addView(backspaceKey, backspaceParams);
        //add letter '0'
        char ch='0';
        // '0' gets id 991, matching the 991 + digit scheme in addDigitKeys. It is added first so
        // it sits at keys index 0, which getKeyAt returns for the bottom middle cell. It lies left
        // of backspace (105).
        KeyButton button=createKey(ch, 991);
        RelativeLayout.LayoutParams keyParams = createRuleParams(8);
        keyParams.addRule(RelativeLayout.LEFT_OF, 105);
        this.addView(button, keyParams);
        keys.add(button);

        /**
         * Add the other keys.
         */
        addUpperRow();
        addMiddleRow();
        addLowerRow();
    }

    /**
     * Rows count from the top. For example, row 0, column 2 gives keys index 2 + 7 = 9, which is
     * digit 3.
     */
    @Override
    final View getKeyAt(int x, int y) {
        if(y<0){
            return emptyView;
        }
        int row =getRowIndex(y,
                metrics.extraPadding.height,
                rowCount);
        int col = getColumnIndex(x,
                metrics.extraPadding.width, columnCount);

        /**
         * Calculate the current view by (coordinate,row,column)
         */
        switch (row) {
            case 0:
                return keys.get(col+thirdRowOffset);
            case 1:
                return keys.get(col +secondRowOffset);
            case 2:
                return keys.get(col +firstRowOffset);
            case 3:
                // Column 0 returns whichever of symbolKey and doneKey upperCase marks as visible.
                // Column 1 is '0' at index 0, and any other column is backspace.
                if(col==0){
                    if(upperCase){
                        return symbolKey;
                    }else{
                        return doneKey;
                    }
                }else if (col==1) {
                    return keys.get(0);
                }else{
                    return backspaceKey;
                }
            default:
                // Reached only if getRowIndex returns a value outside 0..3.
                throw new RuntimeException("Invalid Row");
        }
    }

    @Override
    final void setPressedState(View view) {
        /**
         * If the view is belong to class KeyButton, it is a number key.
         */
        if (view instanceof KeyButton) {
            /**
             * Load number key pressed button.
             */
            if (isLargeLayout) {
                // Digit keys get a pressed image in both layouts.
                PictureLoader.load("/picture/numbt_pressed.png", view);
            } else {
                PictureLoader.load("/picture/button_press.png", view);
            }
        } else if (view instanceof ImageView) {
            /**
             * Load special key pressed button.
             */
            PictureLoader.load("/picture/numbt.png", view);
        }
    }

    @Override
    final void setReleasedState(View view) {
        /**
         * If the view is belong to class KeyButton, it is a number key.
         */
        if (view instanceof KeyButton) {
            /**
             * Load number key released button.
             */
            if (isLargeLayout) {
                // Must match the background createKey sets, so release restores the key's original
                // look.
                PictureLoader.load("/picture/numbt.png", view);
            } else {
                PictureLoader.load("/picture/button.png", view);
            }
        } else if (view instanceof ImageView) {
            /**
             * Load special key released button.
             */
            PictureLoader.load("/picture/letter.png", view);
        }
    }

    @Override
    final void onKeyClick(View view) {


        // Without a listener, clicks are dropped.
        if (listener == null) {
            return;
        }

        if (view instanceof KeyButton) {
            listener.onKeyClick(view);
        } else if (view == backspaceKey) {
            listener.onBackspace();
        } else if (view == symbolKey) {

            // The same key switches in either direction, chosen by symbolKeyboardDisplay.
            if (symbolKeyboardDisplay) {
                listener.onSwitchToLetters();
            } else {
                listener.onSwitchToSymbols();

            }
        } else if (view == doneKey) {
            listener.done();
        }
    }

    /**
     * Add a number row of keys, numbers from 1 to 3.
     */
    private void addLowerRow() {
        addDigitKeys(1, 3, 996);
    }

    /**
     * Add a number row of keys, numbers from 4 to 6.
     */
    private void addMiddleRow() {
        addDigitKeys(4, 6, 999);
    }

    /**
     * Add a number row of keys, numbers from 7 to 9.
     */
    private void addUpperRow() {
        addDigitKeys(7, 9, 991);
    }

    /**
     * add special keys.
     */
    private void addFunctionKeys() {
        //add toggle key
        symbolKey=createImageView(103);
        // Builds the same four views as the start of initViews; running both would add a second
        // view for each of ids 103, 105, 106 and 991.
        String pictureName;
        if(symbolKeyboardDisplay){
            pictureName="/picture/symbolletter.png";
            PictureLoader.load(pictureName, symbolKey,(int)(metrics.keySize.width*0.8),
                    (int)(metrics.keySize.height*0.8));
        }else{
            pictureName="/picture/changeletter.png";
            PictureLoader.load(pictureName, symbolKey,(int)(metrics.keySize.width*0.8),
                    (int)(metrics.keySize.height*0.8));
        }
        RelativeLayout.LayoutParams symbolKeyParams=createRuleParams(RelativeLayout.ALIGN_PARENT_LEFT);
        this.addView(symbolKey, symbolKeyParams);
        //add done key
        doneKey=createImageView(106);
        PictureLoader.load("/picture/done.png", doneKey,metrics.keySize.width,
                metrics.keySize.height);
        RelativeLayout.LayoutParams  doneKeyParams=createRuleParams(RelativeLayout.ALIGN_PARENT_LEFT);
        this.addView(doneKey, doneKeyParams);
        //add backspace key
        backspaceKey=createImageView(105);
        PictureLoader.load("/picture/backspace.png", backspaceKey,
                metrics.keySize.width, metrics.keySize.height);
        RelativeLayout.LayoutParams backspaceParams=createRuleParams(10);
        this.addView(backspaceKey, backspaceParams);
        //add letter '0'
        char ch='0';
        KeyButton button=createKey(ch, 991);
        RelativeLayout.LayoutParams keyParams = createRuleParams(8);
        keyParams.addRule(RelativeLayout.LEFT_OF, 105);
        this.addView(button, keyParams);
        keys.add(button);
    }

    /**
     * Add the digit keys to the parent view with given numbers.
     *
     * @param start    The start digit to add (inclusive).
     * @param end      The end digit to add (inclusive).
     * @param prevRow  The id of the view to place these keys above.
     */
    private void addDigitKeys(int start, int end, int prevRow) {
        // Digit d gets id 991 + d, so 5 gets 996. key % columnCount picks the column: 1, 4 and 7
        // start a row, 2, 5 and 8 chain right of the digit before, and 3, 6 and 9 take the end
        // rule.
        for (int key = start, id = 991 + start; key <= end; key++, id++) {
            KeyButton button = createKey((char) (key + '0'), id);
            RelativeLayout.LayoutParams keyParams;
            switch (key % columnCount) {
                case 1:
                    keyParams = createRuleParams(1);
                    break;
                case 2:
                    keyParams = createRuleParams(0);
                    keyParams.addRule(RelativeLayout.RIGHT_OF, id - 1);
                    break;
                case 0:
                // Only a negative digit could give a remainder outside 0..2 and reach this case.
                default:
                    keyParams = createRuleParams(2);
                    break;
            }
            // Every key of the row is placed above the same view.
            keyParams.addRule(RelativeLayout.ABOVE, prevRow);
            this.addView(button, keyParams);
            keys.add(button);


        }
    }

    /**
     * Add a toggle key to the view.
     */
    private void addToggleKey() {
        symbolKey=createImageView(103);
        String pictureName;
        if(symbolKeyboardDisplay){
            pictureName="/picture/symbolletter.png";
            PictureLoader.load(pictureName, symbolKey,(int)(metrics.keySize.width*0.8),
                    (int)(metrics.keySize.height*0.8));
        }else{
            pictureName="/picture/changeletter.png";
            PictureLoader.load(pictureName, symbolKey,(int)(metrics.keySize.width*0.8),
                    (int)(metrics.keySize.height*0.8));
        }
        RelativeLayout.LayoutParams params = createRuleParams(RelativeLayout.ALIGN_PARENT_LEFT);
        this.addView(symbolKey, params);
    }

    /**
     * Add a done key to the view.
     */
    private void addDoneKey() {
        doneKey=createImageView(106);
        PictureLoader.load("/picture/done.png", doneKey,metrics.keySize.width,
                metrics.keySize.height);
        RelativeLayout.LayoutParams  params=createRuleParams(RelativeLayout.ALIGN_PARENT_LEFT);
        this.addView(doneKey, params);
    }

    /**
     * Add a backspace key to the view.
     */
    private void addBackspaceKey() {
        backspaceKey=createImageView(105);
        PictureLoader.load("/picture/backspace.png", backspaceKey,
                metrics.keySize.width, metrics.keySize.height);
        RelativeLayout.LayoutParams backspaceParams=createRuleParams(10);
        this.addView(backspaceKey, backspaceParams);
    }

    /**
     * Add the key of number '0' to the view.
     */
    private void addZeroKey() {
        // Must run before the digit rows so '0' lands at keys index 0.
        char ch = '0';
        KeyButton button = createKey(ch, 991);
        RelativeLayout.LayoutParams keyParams = createRuleParams(8);
        keyParams.addRule(RelativeLayout.LEFT_OF, 105);
        this.addView(button, keyParams);
        keys.add(button);
    }

    /**
     * Create a layout params with special alignment.
     *
     * @param rule The layout rule which identifies special position of the subpicture.
     * @return The layout param with the item's height & width and the specific rule.
     */
    private RelativeLayout.LayoutParams createRuleParams(int rule) {
        // All symbol keyboard views share keySize and no offset.
        return createLayoutParams(metrics.keySize.width, metrics.keySize.height, rule, 0);
    }

    @Override
    protected final KeyButton createKey(char ch, int id) {
        KeyButton button = super.createKey(ch, id);
        PictureLoader.load(isLargeLayout ? "/picture/numbt.png" : "/picture/button.png", button);
        return button;
    }

    public final void setSymbolKeyboardDisplay(boolean symbolKeyboardDisplay) {
        this.symbolKeyboardDisplay = symbolKeyboardDisplay;
    }

    private boolean isSymbolKeyboardDisplay() {


        return symbolKeyboardDisplay;
    }
}
