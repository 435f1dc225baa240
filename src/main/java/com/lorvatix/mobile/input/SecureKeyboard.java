/*
 * Provides an on-screen keyboard whose keystrokes go straight into a native cryptor object: typed
 * characters are held and checked through SipCryptorJni calls keyed by cryptor.handle, not kept as
 * a Java string. The Activity constructor builds either a three-panel full layout or a
 * numeric-only layout inside rootLayout, then creates the cryptor. show() and dismiss() add and
 * remove that layout as a bottom-aligned window. Panels report key events back through the
 * KeyboardCallback methods, which ask the KeyboardListener for approval before inserting or
 * deleting natively and keep inputLength in step. Each native call returns a JniResult, and a
 * nonzero error code becomes a CodeException.
 */
package com.lorvatix.mobile.input;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.lorvatix.mobile.keyboard.KeyboardCallback;
import com.lorvatix.mobile.keyboard.KeyboardTouchListener;
import com.lorvatix.mobile.keyboard.LetterKeyboard;
import com.lorvatix.mobile.keyboard.LetterKeyboardView;
import com.lorvatix.mobile.keyboard.SymbolKeyboardView;
import com.lorvatix.mobile.log.MLog;
import com.lorvatix.mobile.sipcryptor.CodeException;
import com.lorvatix.mobile.sipcryptor.JniResult;
import com.lorvatix.mobile.sipcryptor.SipCryptor;
import com.lorvatix.mobile.sipcryptor.SipCryptorJni;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Acts as the KeyboardCallback for every panel it creates, so all key, delete, panel-switch and
 * done events from the panels land on this one instance.
 */
public class SecureKeyboard implements KeyboardCallback {
    private static int pressCount;
    private static int pressStep = 1;
    private static int releaseCount;
    private static int releaseStep = 1;
    public Activity activity;
    public RelativeLayout rootLayout;
    /**
     * 字母键盘
     */
    public LetterKeyboard letterPanel;
    /**
     * 字母特殊符号键盘
     */
    public LetterKeyboardView symbolPanel;
    /**
     * 数字键盘
     */
    public SymbolKeyboardView numericPanel;
    /**
     * 对输入内容进行的正则表达式
     */
    private String matchRegex;
    /**
     * 键盘外部消失
     */
    Boolean dismissOnTouchOutside;
    /**
     * 控件显示
     */
    public boolean showing;

    private int width;
    public int height;

    /**
     * Leaves rootLayout, activity, listener and cryptor null, so isShowing() returns false and
     * show(), dismiss() and playKeyClickSound() return early on such an instance.
     */
    public SecureKeyboard() {
    }

    public static int getScreenHeight(Context context){
        return ((WindowManager)(context.getSystemService(Context.WINDOW_SERVICE))).getDefaultDisplay().getHeight();
    }

    public static int getScreenWidth(Context context){
        return ((WindowManager)(context.getSystemService(Context.WINDOW_SERVICE))).getDefaultDisplay().getWidth();
    }

    /**
     * Derives the physical diagonal from pixel size and density, where 160 dpi is the Android
     * baseline. For example, 1080x1920 at density 3.0 gives sqrt(1080²+1920²) ≈ 2202.9 px;
     * dividing by 480 gives 4.59 inches, below 6.8, so the result is false. 1600x2560 at density
     * 2.0 gives about 3018.9 / 320 = 9.43 inches, so the result is true.
     */
    public static boolean isTablet(Context context) {
        // Compute screen size
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(dm);
        double screenInches = Math.sqrt(Math.pow(dm.widthPixels, 2.0)
                + Math.pow(dm.heightPixels, 2.0)) / (dm.density * 160.0F);

        // Round to 2 decimal places
        BigDecimal bd = new BigDecimal(screenInches);
        // Rounds half-up to two decimals before the threshold test, so a diagonal of 6.795 becomes
        // 6.80 and counts as a tablet.
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
        screenInches = bd.doubleValue();

        boolean is61Tablet = screenInches < 6.8;
        return !is61Tablet;
    }

    /**
     * Instantiates a new SDK.
     *
     * @param activity the activity
     * @param listener the listener
     * @param type     the type，0为全键盘，其他为数字键盘
     * @throws CodeException the code exception
     */
    public SecureKeyboard(Activity activity, KeyboardListener listener, int type) throws CodeException {
        // Set before the layout is built so initFullLayout can copy this default into the numeric
        // panel; the numeric-only layout does not copy it.
        symbolKeyboardDisplay = true;
        this.activity = activity;
        this.listener = listener;
        // Only 0 selects the full layout; any other value, negative included, gives the
        // numeric-only layout.
        if (type == 0) {
            this.initFullLayout();
        } else {
            this.initNumericLayout();
        }
        // Runs after the layout is built; if create throws CodeException, the constructor fails
        // and no keyboard instance is returned.
        cryptor = SipCryptor.create(activity);
    }

    /**
     * 设置按键是否有动画效果
     *
     * @param status 是否设置动画效果，true为设置，false为不设置
     */
    public final void setKeyAnimation(boolean status) {
        keyAnimation = status;
    }

    /**
     * 获取按键是否有动画效果
     *
     * @return 是否设置动画效果，true为设置，false为不设置
     */
    public final boolean getKeyAnimation() {
        return keyAnimation;
    }


    /**
     * 设置键盘面板上是否显示空格，默认为false，不显示空格。
     *
     * @param status false：不显示空格，true：显示空格。
     */
    public final void setIsBlankSpace(boolean status) {
        // A numeric-only keyboard has no letter panel, so only the flag is stored in that case.
        if (null != letterPanel) {
            letterPanel.setIsBlankSpace(status);
        }
        blankSpace = status;
    }

    /**
     * 返回标识键盘上是否有空格按钮。
     *
     * @return true：键盘有空格按钮，false：键盘没有空格按钮。
     */
    private boolean getIsBlankSpace() {
        return blankSpace;
    }

    /**
     * 设置数字键盘的样式，true为显示“.@#”，false为显示“公共字符”，默认为true。
     *
     * @param status true，显示“.@#”；false，显示“公共字符”。
     */
    public final void setSymbolKeyboardDisplay(boolean status) {
        // Applied to the live numeric panel if one exists, and also stored so the value is kept in
        // this object.
        if (null != numericPanel) {
            numericPanel.symbolKeyboardDisplay = status;
        }
        symbolKeyboardDisplay = status;
    }

    /**
     * 返回布尔值，true, 显示“.@#”，false, 显示“公共字符”
     *
     * @return boolean 在数字键盘中显示“.@#”，在数字键盘中显示“公共字符”。默认显示“.@#”。
     */
    private boolean isSymbolKeyboardDisplay() {
        return symbolKeyboardDisplay;
    }

    /**
     * 获取SipCryptor实例
     *
     * @return 可序列化的SipCryptor实例
     */
    public final Serializable getSerializedCryptor() {
        return cryptor;
    }

    /**
     * 设置server的random值，然后在随后的加密中使用
     *
     * @param random the random
     * @throws CodeException the code exception
     */
    public final void setServerRandom(String random) throws CodeException {
        // The native side holds this value for later encryption, so it is expected before
        // getEncryptData is called.
        JniResult result = SipCryptorJni.SetServerRandom(cryptor.handle, random);
        if (result.getErrorCode() != 0) {
            throw new CodeException(result.getErrorCode() + "", "SipCryptor SetServerRandom");
        }
    }


    /**
     * 正则表达式都以^开头，$结尾 。<br/>
     * ^：匹配输入字符串的开始位置，如果设置了RegExp对象的Multiline属性，^也匹配"\n"或"\r"之后的位置<br/>
     * $：匹配输入字符串的结束位置，如果设置了RegExp对象的Multiline属性，$也匹配"\n"或"\r"之前的位置<br/>
     * <br/>
     * 常用正则表达式，所有输入只能是中文的正则表达式：^[\\u4e00-\\u9fa5]+$<br/>
     * 只能是数字和字母的正则表达式：^[A-Za-z0-9]+$<br/>
     * 只能是密码字母和数字结合的正则表达式：^(?!^\\d+$)(?!^[A-Za-z]+$)(?!^[^A-Za-z0-9]+$)(?!^.*[\\u4E00-\\u9FA5].*$)[\\\\S]{6,16}$
     *
     * @param regex 格式为：^[A-Za-z0-9]{5,11}$
     */
    public final void setInputRegex(String regex) {
        inputRegex = regex;
    }

    /**
     * 获取输入域设置的正则表达式的值。
     *
     * @return 输入域设置的正则表达式的值。
     */
    private String getInputRegex() {
        return inputRegex;
    }

    /**
     * 设置对输入域进行正则匹配的正则表达式。
     *
     * @param regex 正则表达式的有效值。示例：“^[A-Za-z0-9_]+$”
     * @throws CodeException the code exception
     */
    public final void setMatchRegex(String regex) throws CodeException {

        // Assigned before the native call, and null skips the native call entirely;
        // isInputMatchedRegex treats a null pattern as always matching.
        matchRegex = regex;
        if (regex != null) {
            JniResult result = SipCryptorJni.SetMatchReg(cryptor.handle, regex);
            if (result.getErrorCode() != 0) {
                throw new CodeException(result.getErrorCode() + "", "SipCryptor SetMatchReg");
            }
        }
    }

    /**
     * 获取键盘设置的匹配正则表达式的值。
     *
     * @return 键盘设置的匹配正则表达式的值。
     */
    private String getMatchRegex() {
        return matchRegex;
    }

    /**
     * 设置公钥信息
     *
     * @param position  公钥的位置
     * @param publicKey 公钥Base64信息
     * @param signature 公钥签名Base64信息
     * @throws CodeException the code exception
     */
    public final void setPublicKeyAndSignature(int position, String publicKey, String signature) throws CodeException {
        // position selects which native key slot receives this key and its signature; a native
        // error leaves this object's other state unchanged.
        JniResult result = SipCryptorJni.SetPublicKey(cryptor.handle, position, publicKey, signature);
        if (result.getErrorCode() != 0) {
            throw new CodeException(result.getErrorCode() + "", "SipCryptor setPublicKey");
        }
    }

    /**
     * 清除输入框的信息
     *
     * @throws CodeException the code Exception
     */
    public final void clear() throws CodeException {
        // inputLength is reset only after the native clear succeeds, so a failed clear leaves the
        // count matching the native content.
        JniResult result = SipCryptorJni.ClearAllCharacters(cryptor.handle);
        if (result.getErrorCode() != 0) {
            throw new CodeException(result.getErrorCode() + "", "SipCryptor ClearAllCharacters");
        }
        inputLength = 0;
    }

    /**
     * 获取加密的密文信息
     *
     * @return 返回加密的密文
     * @throws CodeException the code Exception
     */
    public final String getEncryptData() throws CodeException {
        // The ciphertext comes from the native side, which encrypts the characters it collected
        // through InsertCharacter.
        JniResult result = SipCryptorJni.GetEncryptedValue(cryptor.handle);
        if (result.getErrorCode() != 0) {
            throw new CodeException(result.getErrorCode() + "", "SipCryptor getEncryptedValue");
        }
        return result.getStringResult();
    }

    /**
     * 判断输入内容是否符匹配设置的正则表达式。例如，如果输入的值与“^[A-Za-z]{6,16}$”正则表达式匹配，则返回true，否则返回false。
     *
     * @return the boolean 是否符匹配设置的正则表达式，未设置时返回true
     * @throws CodeException the code exception
     */
    public final boolean isInputMatchedRegex() throws CodeException {
        // With no match pattern set, the check succeeds without a native call, even when nothing
        // has been typed.
        if (matchRegex == null) {
            return true;
        }
        JniResult result = SipCryptorJni.CheckCharactersMatchReg(cryptor.handle, matchRegex);
        if (result.getErrorCode() != 0) {
            throw new CodeException(result.getErrorCode() + "", "SipCryptor CheckCharactersMatchReg");
        }
        return result.getBoolResult();
    }


    /**
     * 比较时候两次输入的内容一样
     *
     * @param inputValue 另外一个输入框
     * @return the boolean true 两次输入一样 false 两次输入不一样
     * @throws CodeException the code exception
     */
    public final boolean checkSameInput(SecureKeyboard inputValue) throws CodeException {
        // Both inputs are compared natively by handle, so neither value passes through Java; the
        // other keyboard must have its own cryptor set.
        long handle1 = cryptor.handle;
        long handle2 = inputValue.cryptor.handle;
        JniResult result = SipCryptorJni.CheckInputValueMatch(handle1, handle2);
        if (result.getErrorCode() != 0) {
            throw new CodeException(result.getErrorCode() + "", "SipCryptor CheckInputValueMatch");
        }
        return result.getBoolResult();
    }

    /**
     * 释放服务加密信息
     *
     * @throws Throwable the throwable
     */
    public final void release() throws Throwable {
        cryptor.release();
    }


    /**
     * 设置输入框外部是否消失控件
     *
     * @param flag the flag
     */
    public final void setDismissOnTouchOutside(Boolean flag) {
        // Needs rootLayout, so it only works on an instance built with the Activity constructor.
        // Each call installs a new touch listener that replaces the previous one.
        dismissOnTouchOutside = flag;

        final SecureKeyboard self = SecureKeyboard.this;
        rootLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View v, MotionEvent event) {
                // ACTION_OUTSIDE reaches this window only because show() sets
                // FLAG_WATCH_OUTSIDE_TOUCH.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_OUTSIDE: {
                        if (self.isShowing() && self.dismissOnTouchOutside) {
                            self.dismiss();
                        }
                        break;
                    }

                }
                // The event is never consumed, so touches inside the keyboard still reach the
                // panel views.
                return false;
            }
        });
    }

    /**
     * 获取输入框的长度
     *
     * @return the input length
     */
    public final int getInputLength() {
        return inputLength;
    }

    /**
     * 设置输入框的长度
     *
     * @param length 输入框的长度
     */
    public final void setInputLength(int length) {
        // Used to bring the count back in line with native content, for example after a cached
        // cryptor is restored with setCryptor, which does not touch inputLength.
        inputLength = length;
    }


    /**
     * 设置缓存的SipCryptor实例
     *
     * @param _cryptor the cryptor
     */
    public final void setCryptor(Serializable _cryptor) {
        // The cast fails with ClassCastException for any Serializable that is not a SipCryptor;
        // getSerializedCryptor is the matching source.
        this.cryptor = (SipCryptor) _cryptor;
    }

    /**
     * Gets the pass level.
     *
     * @return the pass level
     * @throws CodeException the code exception
     */
    public final int[] getPassLevel() throws CodeException {
        // Passes inputLength along with the handle, so the level depends on that count matching
        // what the native side holds.
        JniResult result = SipCryptorJni.GetPasswordLevel(cryptor.handle, inputLength);
        if (result.getErrorCode() != 0) {
            throw new CodeException(result.getErrorCode() + "", "SipCryptor GetPassLevel");
        }

        return result.getIntArrayResult();
    }


    //--------------------------------------UI控件相关------------------------------------------------------------

    /**
     * 控件是否显示
     *
     * @return the boolean
     */
    public final boolean isShowing() {
        if (null == rootLayout) {
            return false;
        }
        return showing;
    }

    /**
     * 控件高度
     *
     * @return the int
     */
    public final int getHeight() {
        return height;
    }

    /**
     * 控件宽度
     *
     * @return int
     */
    private int getWidth() {
        return width;
    }

    /**
     * 控件显示
     */
    public final void show() {
        if (null == rootLayout || null == activity)
            return;

        if(null != listener){
            listener.onShowKeyboard();
        }

        if (null != letterPanel) {
            letterPanel.setVisibility(View.VISIBLE);
            // Resets the letter panel to unshifted each time the keyboard opens. The numeric and
            // symbol panels are hidden so the letter panel is always the first one shown.
            if (letterPanel.shifted) {
                letterPanel.toggleShift();
            }
            if (null != numericPanel) {
                numericPanel.setVisibility(View.GONE);
            }
            if (null != symbolPanel) {
                symbolPanel.setVisibility(View.GONE);
            }
        }

        WindowManager.LayoutParams wmLayoutParams = new WindowManager.LayoutParams();
        wmLayoutParams.gravity = Gravity.BOTTOM;
        wmLayoutParams.width = WindowManager.LayoutParams.FILL_PARENT;
        wmLayoutParams.height = height;
        wmLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        // NOT_TOUCH_MODAL lets touches outside this window reach the activity behind it.
        // WATCH_OUTSIDE_TOUCH delivers those as ACTION_OUTSIDE for setDismissOnTouchOutside.
        // NOT_FOCUSABLE keeps input focus with the activity.
        wmLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH |
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        wmLayoutParams.format = PixelFormat.RGBA_8888;


        // showing is set before addView, and addView expects rootLayout not to be attached
        // already, so show() belongs only after a dismiss or on first use.
        showing = true;
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        // 向WindowManager中添加手机键盘界面
        windowManager.addView(rootLayout, wmLayoutParams);
    }

    /**
     * 控件消失
     */
    public final void dismiss() {
        if (null == rootLayout || null == activity)
            return;

        // removeView expects rootLayout to be attached; isShowing() is the check used before
        // calling this, as in the outside-touch handler.
        showing = false;
        WindowManager windowManager;
        windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        windowManager.removeView(rootLayout);
        if (null != listener) {
            listener.onHideKeyboard();
        }
    }

    /**
     * 播放键盘声音
     */
    public final void playKeyClickSound() {
        if (null == activity)
            return;
        AudioManager audMgr = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // Volume for playSoundEffect is on a 0 to 1 scale, so this is half volume.
        float v = (float) 0.5;
        audMgr.playSoundEffect(AudioManager.FX_KEYPRESS_STANDARD, v);
    }

    /**
     * 显示浮动的控件
     *
     * @param padLeft this view's leftPadding in this screen
     * @param top     this view's topPadding in this screen
     * @param text    KeyButton 上面显示的内容
     */
    public final void showPopup(int padLeft, int top, String text) {
        // The popup exists only in the full layout, so numeric-only keyboards never show one.
        if (null == this.popupView)
            return;

        popupView.setKeyText(text);
        WindowManager.LayoutParams wmLayoutParams = new WindowManager.LayoutParams();
        // With BOTTOM gravity, y is an offset up from the bottom edge, so top is measured from the
        // screen bottom, not the top.
        wmLayoutParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
        wmLayoutParams.x = padLeft;
        wmLayoutParams.y = top;
        wmLayoutParams.width = popupView.buttonWidth;
        wmLayoutParams.height = popupView.buttonHeight;
        wmLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        // NOT_TOUCHABLE lets touches pass through the popup to the key beneath it;
        // LAYOUT_NO_LIMITS allows the popup to extend past the screen edge above a key.
        wmLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE |
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        wmLayoutParams.format = PixelFormat.RGBA_8888;

        // An already attached popup is moved in place instead of added twice, so repeated calls
        // while a key is held just reposition it.
        if (popupView.isShown()) {
            WindowManager windowManager;
            windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            windowManager.updateViewLayout(popupView, wmLayoutParams);
        } else {
            WindowManager windowManager;
            windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            windowManager.addView(popupView, wmLayoutParams);
        }
    }

    /**
     * 隐藏浮动的控件
     */
    public final void hidePopup() {
        if ((null != popupView) && (popupView.isShown())) {
            WindowManager windowManager;
            windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            // Removes the popup synchronously, so a showPopup that follows at once sees it
            // detached and adds it again.
            windowManager.removeViewImmediate(popupView);
        }
    }


    /**
     * 字符按键事件
     *
     * @param view 被按下的按键
     */
    @Override
    public final void onKeyPressed(View view) {
        // Views other than KeyButton are ignored. listener is used without a null check here, so
        // key events require a listener.
        if (view instanceof KeyButton) {
            KeyButton btn = (KeyButton) view;
            // The listener can veto a character; the native insert and count update happen only
            // when it returns true.
            boolean result = listener.onInsertCharacters(btn.character);
            if (result) {
                try {
                    JniResult res = SipCryptorJni.InsertCharacter(cryptor.handle, btn.character);
                    if (res.getErrorCode() != 0) {
                        throw new CodeException(res.getErrorCode() + "", "SipCryptor InsertCharacter");
                    }
                    // Counted only after a successful native insert, so inputLength tracks the
                    // native content.
                    inputLength++;
                } catch (CodeException e) {
                    // Errors are logged, not rethrown, because this runs as a UI callback with no
                    // caller to handle them.
                    MLog.traceError("InsertCharacter Exception: " + e);
                }
            }

        }
    }

    /**
     * 删除键事件
     */
    @Override
    public final void onDeleteKey() {
        boolean result = listener.onDeleteCharacters();
        if (result) {
            try {
                JniResult res = SipCryptorJni.DeleteCharacter(cryptor.handle);
                if (res.getErrorCode() != 0) {
                    throw new CodeException(res.getErrorCode() + "", "SipCryptor DeleteCharacter");
                }
                // Decremented only when the listener allows the delete and the native side reports
                // success.
                inputLength--;
            } catch (CodeException e) {
                MLog.traceError("DeleteCharacter Exception: " + e);
            }

        }
    }

    /**
     * 切换到数字键盘
     */
    @Override
    public final void showNumericPanel() {
        if (null != letterPanel) {
            letterPanel.setVisibility(View.GONE);
        }
        if (null != symbolPanel) {
            symbolPanel.setVisibility(View.GONE);
        }
        if (null != numericPanel) {
            numericPanel.setVisibility(View.VISIBLE);
            if (null != letterPanel) {
                // Passes the letter panel's shift state so the toggle icon on this panel matches
                // the current letter case.
                numericPanel.refreshLetterIcon(letterPanel.shifted);
            }
        }
    }

    /**
     * 切换到字母键盘
     */
    @Override
    public final void showLetterPanel() {
        // Shift state is left as it was, so returning to letters keeps the case chosen before
        // switching.
        if (null != symbolPanel) {
            symbolPanel.setVisibility(View.GONE);
        }
        if (null != numericPanel) {
            numericPanel.setVisibility(View.GONE);
        }
        if (null != letterPanel) {
            letterPanel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 切换到符号键盘
     */
    @Override
    public final void showSymbolPanel() {
        if (null != numericPanel) {
            numericPanel.setVisibility(View.GONE);
        }
        if (null != letterPanel) {
            letterPanel.setVisibility(View.GONE);
        }
        if (null != symbolPanel) {
            symbolPanel.setVisibility(View.VISIBLE);
            if (null != letterPanel) {
                symbolPanel.refreshLetterIcon(letterPanel.shifted);
            }
        }
    }

    /**
     * 完成键事件
     */
    @Override
    public final void done() {
        // Forwards the done key to the listener without changing the native content or the window.
        listener.onClickDown();
    }


    /**
     * 初始化全语言键盘布局
     */
    private void initFullLayout() {
        rootLayout = new RelativeLayout(activity);

        numericPanel = new SymbolKeyboardView(activity);
        numericPanel.updateToggleIcon(true);
        letterPanel = new LetterKeyboard(activity);
        symbolPanel = new LetterKeyboardView(activity);
        // Copies the flag set in the constructor, or by setSymbolKeyboardDisplay if it was called
        // earlier.
        numericPanel.symbolKeyboardDisplay = symbolKeyboardDisplay;
        numericPanel.setListener(this);
        // Each panel gets its own touch listener bound to this keyboard and that panel.
        numericPanel.setOnTouchListener(new KeyboardTouchListener(this, numericPanel));
        letterPanel.setListener(this);
        letterPanel.setOnTouchListener(new KeyboardTouchListener(this, letterPanel));
        symbolPanel.setListener(this);
        symbolPanel.setOnTouchListener(new KeyboardTouchListener(this, symbolPanel));
        // The letter panel sets the keyboard size; show() uses height for the window.
        width = letterPanel.getKeyboardWidth();
        height = letterPanel.getKeyboardHeight();

        // Added first so the background sits beneath the panels, which later children draw over.
        addBackground(width, height);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
                RelativeLayout.LayoutParams.FILL_PARENT);
        rootLayout.addView(numericPanel, params);
        rootLayout.addView(letterPanel, params);
        rootLayout.addView(symbolPanel, params);
        // All three panels share the same full-size params and overlap; hiding two leaves only the
        // letter panel visible.
        numericPanel.setVisibility(View.GONE);
        symbolPanel.setVisibility(View.GONE);
        int bigKeyWidth = letterPanel.getBigKeyWidth();
        int bigKeyHeight = letterPanel.getBigKeyHeight();
        // The popup is sized to the letter panel's big key, and the return value is not needed
        // because the field is set.
        getOrCreatePopup(bigKeyWidth, bigKeyHeight);
    }

    /**
     * 初始化数字键盘布局
     */
    private void initNumericLayout() {
        rootLayout = new RelativeLayout(activity);
        numericPanel = new SymbolKeyboardView(activity);
        // Called with false here and true in the full layout, so the toggle icon reflects whether
        // other panels exist.
        numericPanel.updateToggleIcon(false);
        numericPanel.setListener(this);
        numericPanel.setOnTouchListener(new KeyboardTouchListener(this, numericPanel));
        width = numericPanel.getKeyboardWidth();
        height = numericPanel.getKeyboardHeight();
        addBackground(width, height);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
                RelativeLayout.LayoutParams.FILL_PARENT);
        rootLayout.addView(numericPanel, params);
    }

    /**
     * 增加键盘背景图片
     */
    private void addBackground(int width, int height) {
        View view = new View(activity);
        // Sized to the keyboard and anchored bottom-left, so it lines up with the bottom-aligned
        // window from show().
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        PictureLoader.loadImage("/picture/background.png", view);
        rootLayout.addView(view, params);
    }

    /**
     * 生成或获取弹出View
     *
     * @param width  the width
     * @param height the height
     * @return the or create popup
     */
    private KeyButton getOrCreatePopup(int width, int height) {
        // Created once and reused, so later calls ignore the size arguments.
        if (null == this.popupView) {
            this.popupView = new KeyButton(activity);
            this.popupView.buttonWidth = width;
            this.popupView.buttonHeight = height;
            PictureLoader.loadImage("/picture/button_press.9.png", this.popupView);
        }
        return popupView;
    }

    /**
     * 按键是否有动画效果
     */
    public boolean keyAnimation = false;
    /**
     * 是否显示空格
     */
    private boolean blankSpace = false;
    /**
     * 是否显示数字 公共字符
     */
    private boolean symbolKeyboardDisplay;
    /**
     * 正则表达式(输入域正则表达式)
     */
    public String inputRegex = null;
    /**
     * 监听器
     */
    public KeyboardListener listener = null;


    /**
     * 缓存当前键盘插入的字符个数
     */
    public int inputLength = 0;
    /**
     * SDK
     */
    public SipCryptor cryptor = null;

    // 长按点弹出的view
    public KeyButton popupView;

}
