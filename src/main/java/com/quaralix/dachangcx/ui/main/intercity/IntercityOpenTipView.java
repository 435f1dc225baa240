/*
 * A horizontal tip banner that inflates its own layout, offers a close button and follows show,
 * hide and remove requests sent over the RxBus. The constructor subscribes at once and keeps the
 * subscription handle in closeDisposable. Detaching from the window disposes that handle, and
 * reattaching subscribes again only if it was disposed. dismiss() disposes the handle too and then
 * takes the view out of its parent, so after that no message can bring it back.
 */
package com.quaralix.dachangcx.ui.main.intercity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.ui.rxbus.RxBus;
import com.pririvel.library.ui.rxbus.RxBusSubscriber;
import com.pririvel.library.utils.CommonUtils;
import com.pririvel.library.utils.UIUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.rxbus.RxMsgIntercityOpenTipStateChange;

import io.reactivex.disposables.Disposable;

public class IntercityOpenTipView extends LinearLayout {

    public IntercityOpenTipView(Context context) {
        this(context, null);
    }

    public IntercityOpenTipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Handle of the current RxBus subscription, set in onSubscribe. It stays null until the
     * subscription starts. It is used both to stop listening and, through isDisposed(), to tell
     * whether a new subscription is needed on reattach.
     */
    private Disposable closeDisposable;

    public IntercityOpenTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(HORIZONTAL);

        setBackground(CommonUtils.getDrawable(R.mipmap.bg_intercity_main_open_tip));
        int padding = UIUtils.dp2px(context, 20);
        // Padding is 10dp left, 20dp top and 0 right and bottom; the padding variable is used only
        // for the top.
        setPadding(UIUtils.dp2px(context, 10), padding, 0, 0);


        // Passing true attaches the inflated children straight to this LinearLayout, so no extra
        // wrapper view is added.
        LayoutInflater.from(context).inflate(R.layout.intercity_main_open_tip, this, true);

        findViewById(R.id.close).setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dismiss();
            }
        });

        // The subscription starts here rather than on attach, so messages sent before the view
        // reaches the window are still handled.
        subscribeState();
    }

    private void subscribeState() {
        RxBus.getDefault().toObservable(RxMsgIntercityOpenTipStateChange.class).subscribe(new
                                                                                                  RxBusSubscriber<RxMsgIntercityOpenTipStateChange>() {
            @Override
            protected void onEvent(RxMsgIntercityOpenTipStateChange rxMsgIntercityOpenTipStateChange) {
                // A state other than 1, 2 or 3 matches no case and changes nothing. State 2 only
                // sets GONE, so a later 1 can show the view again, while 3 removes it for good.
                int state = rxMsgIntercityOpenTipStateChange.getState();
                // 1: show, 2: hide, 3: dismiss permanently
                switch (state) {
                    case 1:
                        IntercityOpenTipView.this.setVisibility(VISIBLE);
                        break;
                    case 2:
                        IntercityOpenTipView.this.setVisibility(GONE);
                        break;
                    case 3:
                        dismiss();
                        break;
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                // The handle is stored so that detaching and dismiss() can cancel this
                // subscription.
                closeDisposable = d;
            }
        });

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // On the first attach the constructor's subscription is still live, so this does nothing
        // and no second subscriber is added. It only resubscribes after a detach has disposed the
        // handle.
        if (closeDisposable != null && closeDisposable.isDisposed()) subscribeState();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops bus events from changing a view that is no longer in the window.
        if (closeDisposable != null && !closeDisposable.isDisposed()) closeDisposable.dispose();
        super.onDetachedFromWindow();
    }

    /**
     * Disposing first keeps later bus messages from touching the view after it has been removed
     * from its parent.
     */
    public void dismiss() {
        if (closeDisposable != null && !closeDisposable.isDisposed()) closeDisposable.dispose();
        IntercityOpenTipView.this.setVisibility(GONE);
        ((ViewGroup) getParent()).removeView(IntercityOpenTipView.this);
    }
}
