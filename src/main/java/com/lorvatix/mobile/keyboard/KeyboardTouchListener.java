/*
 * Turns raw touch events on the keyboard view into key presses. Each event's coordinates are
 * mapped to a key through the controller, which also owns the pressed and released visuals and
 * receives the final click. When the host's keyAnimation flag is on, it also plays a click sound
 * and shows a preview bubble above letter keys in a separate window. The bubble moves as the
 * finger slides and is removed a short delay after release. lastTouchedView carries the key under
 * the finger from one event to the next, so a slide can release the key it left.
 */
package com.lorvatix.mobile.keyboard;

import android.content.Context;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.lorvatix.mobile.input.KeyButton;
import com.lorvatix.mobile.input.SecureKeyboard;

/**
 * 键盘按键触摸监听器
 */
public final class KeyboardTouchListener implements View.OnTouchListener {
    
    /**
     * Milliseconds between lifting a finger and longPressRunnable removing the preview bubble, so
     * the bubble stays briefly visible after a tap.
     */
    private static final int LONG_PRESS_DELAY_MS = 100;
    
    private final SecureKeyboard host;
    private final BaseKeyboard controller;
    /**
     * Key found at the last DOWN or MOVE; it is compared by id with the key now under the finger
     * to detect a slide onto another key.
     */
    private View lastTouchedView;
    
    public KeyboardTouchListener(SecureKeyboard host, BaseKeyboard controller) {
        this.host = host;
        this.controller = controller;
    }
    
    /**
     * Consumes the four gesture actions so that later events of the same gesture keep arriving
     * here; any other action returns false. Coordinates are truncated to whole pixels.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                handleActionDown((int)event.getX(), (int)event.getY(), v);
                return true;
            case MotionEvent.ACTION_MOVE:
                handleActionMove((int)event.getX(), (int)event.getY());
                return true;
            case MotionEvent.ACTION_UP:
                handleActionUp((int)event.getX(), (int)event.getY(), v);
                return true;
            case MotionEvent.ACTION_CANCEL:
                handleActionCancel((int)event.getX(), (int)event.getY());
                return true;
            default:
                return false;
        }
    }

    private void handleActionDown(int x,int y,View keyBoardView) {
        View target = controller.getKeyAt(x, y);
        if (host.keyAnimation)  {
            if(host.activity!=null){
                AudioManager aManager = (AudioManager) host.activity.getSystemService(Context.AUDIO_SERVICE);
                aManager.playSoundEffect(AudioManager.FX_KEYPRESS_STANDARD, 0.5F);
            }
            controller.setPressedState(target);
            if (shouldShowPreview(target)) {
                // Cancels a dismissal still pending from the previous release, which would
                // otherwise remove the bubble just shown for this key.
                keyBoardView.removeCallbacks(longPressRunnable);
                showPreview(target);
            }
        }
        // Recorded even when keyAnimation is off, because later MOVE and UP events compare against
        // it.
        lastTouchedView = target;
    }
    private void handleActionMove(int x,int y) {

        View target = controller.getKeyAt(x, y);
        // Acts only when the finger crosses onto a key with a different id; movement within one
        // key changes nothing.
        if (!isSameView(target, lastTouchedView)) {
            if (host.keyAnimation)   {
                controller.setReleasedState(lastTouchedView);
                controller.setPressedState(target);
                if (shouldShowPreview(target))
                    showPreview(target);
                else
                    dismissPreview();
            }
            lastTouchedView = target;
        }
    }
    private void handleActionUp(int x,int y,View keyBoardView) {

        View target = controller.getKeyAt(x, y);
        if (host.keyAnimation) {
            controller.setReleasedState(target);
            if (!isSameView(target, lastTouchedView))
                controller.setReleasedState(lastTouchedView);
            // The bubble is not removed here but by longPressRunnable 100 ms later, unless a new
            // DOWN cancels that first.
            if (shouldShowPreview(target))
                keyBoardView.postDelayed(longPressRunnable, LONG_PRESS_DELAY_MS);
        }
        // The click goes to the key under the lifting finger, which after a slide may differ from
        // the key first pressed. It is sent whether or not keyAnimation is on.
        controller.onKeyClick(target);
    }
    /**
     * A cancelled gesture releases the key under the finger and drops the bubble, but never
     * reports a click.
     */
    private void handleActionCancel(int x,int y) {

        View target = controller.getKeyAt(x, y);
        if (host.keyAnimation) {
            controller.setReleasedState(target);
            if (shouldShowPreview(target))
                dismissPreview();
        }
    }

    private final Runnable longPressRunnable = () -> dismissPreview();
    
    private static boolean isSameView(View view1, View view2) {
        return view1.getId() == view2.getId();
    }
    
    /**
     * Bubbles appear only for KeyButton keys on a letter keyboard that is not in the large layout.
     */
    private boolean shouldShowPreview(View target) {
        return !controller.isLargeLayout()
                && target instanceof KeyButton
                && ((controller instanceof LetterKeyboard) || (controller instanceof LetterKeyboardView));
    }
    
    // 气泡
    private void showPreview(View target) {
        if(target instanceof KeyButton) {
            int[] location = new int[2];
            target.getLocationOnScreen(location);
            // Places the bubble at the key's left edge minus half its width and one pixel: a key
            // at screen x 200 that is 80 px wide gives 200 - 40 - 1 = 159.
            int adjustX = location[0] - target.getMeasuredWidth() / 2 - 1;
            // With BOTTOM gravity, y counts upward from the screen bottom, so the bubble's lower
            // edge sits at the key's top: a screen height of 1920 and a key top of 1500 give 420.
            int adjustY = controller.getScreenHeight() - location[1];
            String keyText = ((KeyButton)target).label;
            if (host.keyPreview != null) {
                host.keyPreview.setKeyText(keyText);
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                params.gravity = Gravity.LEFT | Gravity.BOTTOM;
                params.x = adjustX;
                params.y = adjustY;
                params.width = host.keyPreview.previewWidth;
                params.height = host.keyPreview.previewHeight;
                params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
                // The bubble must not take focus or touches, so input stays with the keyboard, and
                // it may extend past the screen edges, for example for keys near the left border.
                params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
                params.format = PixelFormat.RGBA_8888;
                // WindowManager rejects adding a view it already holds, so a bubble that is
                // already shown is only repositioned.
                if (host.keyPreview.isShown()) {
                    ((WindowManager) host.activity.getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(host.keyPreview, params);
                    return;
                }
                ((WindowManager) host.activity.getSystemService(Context.WINDOW_SERVICE)).addView(host.keyPreview, params);
            }
        }
    }
    
    /**
     * Removes the bubble synchronously; does nothing when there is no bubble or it is not on
     * screen.
     */
    private void dismissPreview() {
        if (host.keyPreview != null && host.keyPreview.isShown()) {
            ((WindowManager) host.activity.getSystemService(Context.WINDOW_SERVICE)).removeViewImmediate(host.keyPreview);
        }
    }
}
