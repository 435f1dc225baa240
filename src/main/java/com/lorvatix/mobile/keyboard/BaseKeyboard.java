/*
 * Abstract RelativeLayout keyboard that measures the display once at construction, chooses a large
 * or normal layout, and hands sizing to a subclass through initMetrics, which must set metrics.
 * Subclasses place their keys with createLayoutParams, whose bit-flag alignment adds margins and
 * parent-edge rules. Subclasses map touch coordinates to keys in their own getKeyAt, using
 * getRowIndex and getColumnIndex. Touch handling is split across the abstract getKeyAt,
 * setPressedState, setReleasedState and onKeyClick, and key actions reach outside code through the
 * KeyboardCallback stored by setListener.
 */
package com.lorvatix.mobile.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorvatix.mobile.input.KeyButton;
import com.lorvatix.mobile.input.PictureLoader;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseKeyboard extends RelativeLayout {

    /**
     * Alignment bits for createLayoutParams that may be OR-ed together, so 9 means left plus
     * bottom and 10 means right plus bottom; NONE is the zero that the alignment tests compare
     * against.
     */
    private static int NONE = 0;
    private static int ALIGN_LEFT = 1 << 0;
    private static int ALIGN_RIGHT = 1 << 1;
    private static int ALIGN_TOP = 1 << 2;
    private static int ALIGN_BOTTOM = 1 << 3;

    /**
     * Receives key, delete, switch and done events; it may be null, and LetterKeyboard's
     * onKeyClick then ignores every click.
     */
    protected KeyboardCallback listener;

    /**
     * Returned by getKeyAt for touches outside any key, so callers get a non-null view.
     */
    protected View emptyView;

    /**
     * Letter keys in the order the subclass adds them; subclasses index into this list by
     * position, so that add order is part of the layout.
     */
    protected List<KeyButton> keys;

    /**
     * Display width and height in pixels, read once in init and never refreshed afterwards.
     */
    protected KeyboardMetrics.Size screenSize;

    /**
     * Null until the subclass's initMetrics runs inside init; every size getter and layout helper
     * dereferences it.
     */
    protected KeyboardMetrics metrics;

    /**
     * True on tablets or in landscape; it selects the larger metrics and artwork.
     */
    protected boolean isLargeLayout;

    protected boolean isLandscape;

    protected boolean isTablet;

    // 是否是空白字段。默认情况下为false
    protected boolean blankSpace;

    private Context mContext;

    public BaseKeyboard(Context context) {
        super(context);
        init(context);
    }

    public BaseKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BaseKeyboard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public final void setListener(KeyboardCallback listener) {
        this.listener = listener;
    }

    public final int getKeyboardHeight() {
        return metrics.keyboardSize.height;
    }

    public final int getKeyboardWidth() {
        return metrics.keyboardSize.width;
    }

    private int getScreenWidth() {
        return metrics.screenSize.width;
    }

    public final int getScreenHeight() {
        return metrics.screenSize.height;
    }

    /**
     * 是否为空白字段。
     *
     * @return 当且仅当blankSpace为True时返回True，否则返回False。
     */
    public boolean isBlankSpace() {
        return this.blankSpace;
    }

    private void setBlankSpace(boolean BlankSpace) {
        this.blankSpace = BlankSpace;
    }

    public final boolean isLargeLayout() {
        return isLargeLayout;
    }

    /**
     * Runs from every constructor, so initMetrics is called during the base constructor, before
     * the subclass's field initializers and constructor body run; a subclass initMetrics can
     * therefore rely only on static data and the fields set here.
     */
    private void init(Context context) {
        mContext = context;
        emptyView = new View(mContext);
        keys = new ArrayList<KeyButton>();
        screenSize = new KeyboardMetrics.Size(((WindowManager) context.getSystemService(context.WINDOW_SERVICE)).getDefaultDisplay().getWidth(), ((WindowManager) context.getSystemService(context.WINDOW_SERVICE)).getDefaultDisplay().getHeight());

        // The diagonal in inches is the pixel diagonal divided by density times 160 dpi; for
        // example, 1080x1920 at density 3 gives about 2203 / 480 = 4.59 inches, which is a phone.
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
        double x = Math.pow(dm.widthPixels, 2);
        double y = Math.pow(dm.heightPixels, 2);
        double screenInches = Math.sqrt(x + y) / (dm.density * 160.0F);
        BigDecimal inches = new BigDecimal(screenInches);
        // Rounded half-up to two decimals before the threshold test, so a value such as 6.799
        // becomes 6.80 and counts as a tablet.
        screenInches = inches.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

        isTablet = !(screenInches < 6.8);

        isLandscape = (screenSize.width > screenSize.height);
        // Landscape phones also get the large layout, and initMetrics sees this flag already set.
        isLargeLayout = isTablet || isLandscape;
        initMetrics();

    }

    /**
     * Every side gets the scaled key margin; a side touching a parent edge named in align also
     * gets extraPadding, and leftMargin is added to the side opposite that edge. Example: align 9
     * (left|bottom) yields left = margin.w + extra.w, right = margin.w + leftMargin, top =
     * margin.h and bottom = margin.h + extra.h, plus the ALIGN_PARENT_LEFT and ALIGN_PARENT_BOTTOM
     * rules.
     */
    protected final RelativeLayout.LayoutParams createLayoutParams(int width, int height, int align, int leftMargin) {

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        layoutParams.setMargins(
                metrics.margin.width + (isLeftAligned(align) ? metrics.extraPadding.width : 0)
                        + (isRightAligned(align) ? leftMargin : 0),
                metrics.margin.height + (isTopAligned(align) ? metrics.extraPadding.height : 0),
                metrics.margin.width + (isRightAligned(align) ? metrics.extraPadding.width : 0)
                        + (isLeftAligned(align) ? leftMargin : 0),
                metrics.margin.height + (isBottomAligned(align) ? metrics.extraPadding.height : 0));

        if (isLeftAligned(align))
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        if (isRightAligned(align))
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        if (isBottomAligned(align))
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        if (isTopAligned(align))
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);

        return layoutParams;
    }

    /**
     * 创建带外观的键按钮
     */
    protected final ImageView createImageView(int resId) {
        ImageView result = new ImageView(mContext);
        // Sibling LayoutParams rules anchor to this view through this id; the letter background
        // set next is usually replaced by the caller.
        result.setId(resId);
        PictureLoader.setPicture("/picture/letter.png", result);
        result.setPadding(0, 0, 0, 0);
        return result;
    }

    /**
     * Sizes the picture to width by height pixels, so function-key art fits its computed slot.
     */
    protected static void loadImage(ImageView image, String path, int width, int height) {
        PictureLoader.setScaledPicture(path, image, width, height);
    }

    /**
     * 加载图片
     */
    protected static void loadImage(View bg, String image) {

        PictureLoader.setPicture(image, bg);

    }

    abstract void setPressedState(View view);

    abstract View getKeyAt(int x, int y);

    abstract void setReleasedState(View view);

    /**
     * 按键被点击时调用
     *
     * @param view 被点击的按键
     */
    abstract void onKeyClick(View view);

    /**
     * 创建键按钮
     */
    protected KeyButton createKey(char character, int resId) {
        KeyButton button = new KeyButton(mContext);
        button.setDisplayText(String.valueOf(character));
        button.setId(resId);
        // paint may be null, so the bold flag is reset only when it is present.
        if (button.paint != null)
            button.paint.setFakeBoldText(false);
        button.setPadding(0, 0, 0, 0);

        return button;
    }

    /**
     * Splits the width, minus leftOffset on both sides, into equal columns; touches inside the
     * left offset map to 0, and touches past the last column clamp to numberOfKeys - 1. Example:
     * width 1080, offset 40 and 10 keys give keyWidth 100, so x = 555 is column 5 and x = 1070
     * clamps to 9. A zero keyWidth returns 0 instead of dividing by zero.
     */
    protected final int getColumnIndex(int x, int leftOffset, int numberOfKeys) {
        int keyWidth = (metrics.keyboardSize.width - 2 * leftOffset) / numberOfKeys;
        if (keyWidth == 0 || x < leftOffset)
            return 0;
        int columnIndex = (x - leftOffset) / keyWidth;
        return columnIndex >= numberOfKeys ? numberOfKeys - 1 : columnIndex;
    }

    /**
     * Same scheme vertically; for example, height 729, offset 2 and 4 rows give keyHeight 181, so
     * y = 400 falls in row 2 and any y past the last row clamps to 3.
     */
    protected final int getRowIndex(int y, int topOffset, int numberOfRows) {
        int keyHeight = (metrics.keyboardSize.height - 2 * topOffset) / numberOfRows;
        if ((keyHeight == 0) || (y < topOffset)) {
            return 0;
        } else {
            int rowIndex = (y - topOffset) / keyHeight;
            return rowIndex >= numberOfRows ? numberOfRows - 1 : rowIndex;
        }
    }

    private static boolean isLeftAligned(int align) {
        return (align & ALIGN_LEFT) != NONE;
    }

    private static boolean isRightAligned(int align) {
        return (align & ALIGN_RIGHT) != NONE;
    }

    private static boolean isTopAligned(int align) {
        return (align & ALIGN_TOP) != NONE;
    }

    private static boolean isBottomAligned(int align) {
        return (align & ALIGN_BOTTOM) != NONE;
    }

    /**
     * Called from init during construction; it must assign metrics before any size getter or
     * layout helper is used.
     */
    protected abstract void initMetrics();

    /**
     * Subclasses call this from their own constructors after super returns, once metrics exists.
     */
    protected abstract void initViews();
}
