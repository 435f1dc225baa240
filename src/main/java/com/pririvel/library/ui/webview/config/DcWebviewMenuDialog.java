/*
 * Bottom-anchored dialog for the web page menu, with two share rows and copy, refresh and close
 * entries. Callers configure it before showing it: the setShow methods choose which rows are
 * visible, the share setters supply the ShareBean for each share row, and setListener registers a
 * DialogListener. Each tap reports to the listener when one is set and then dismisses the dialog.
 * Close only dismisses.
 */
package com.pririvel.library.ui.webview.config;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pririvel.library.R;
import com.pririvel.library.ui.bean.ShareBean;
import com.pririvel.library.ui.callback.PerfectClickListener;

public class DcWebviewMenuDialog extends Dialog {

    /**
     * Row containers whose visibility the setShow methods toggle; the click handlers sit on the
     * text views inside them.
     */
    private RelativeLayout rl_wxhy;
    private RelativeLayout rl_wxpyq;
    private RelativeLayout rl_copy;

    /**
     * Payloads handed to the listener. A share tap with no bean set sends nothing but still closes
     * the dialog.
     */
    private ShareBean shareWxHyBean;
    private ShareBean shareWxPyqBean;
    private DialogListener dialogListener;

    /**
     * Inflates and wires the layout at once, so the setters can be called right after
     * construction.
     */
    public DcWebviewMenuDialog(Context context) {
        super(context, R.style.DcDialog);
        initView(context);
    }

    private void initView(Context context) {
        // The layout is inflated with a null parent, so the view has no layout params yet.
        View view = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.ui_webview_menu, null);
        rl_wxhy = view.findViewById(R.id.rl_wxhy);
        rl_wxpyq = view.findViewById(R.id.rl_wxpyq);
        rl_copy = view.findViewById(R.id.rl_copy);

        TextView tv_wxhy = view.findViewById(R.id.tv_wxhy);
        TextView tv_wxpyq = view.findViewById(R.id.tv_wxpyq);
        TextView tv_copy = view.findViewById(R.id.tv_copy);
        TextView tv_refresh = view.findViewById(R.id.tv_refresh);
        TextView tv_close = view.findViewById(R.id.tv_close);

        tv_wxhy.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The listener and bean are read at tap time, so setListener and the bean setters
                // can be called after construction.
                if (dialogListener != null && shareWxHyBean != null){
                    dialogListener.onShareWxHy(shareWxHyBean);
                }
                // Dismiss runs whether or not the share was sent.
                dismiss();
            }
        });

        tv_wxpyq.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (dialogListener != null && shareWxPyqBean != null){
                    dialogListener.onShareWxPyq(shareWxPyqBean);
                }
                dismiss();
            }
        });

        tv_copy.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (dialogListener != null){
                    dialogListener.onCopy();
                }
                dismiss();
            }
        });

        tv_refresh.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (dialogListener != null){
                    dialogListener.onRefresh();
                }
                dismiss();
            }
        });

        tv_close.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dismiss();
            }
        });

        setContentView(view);  //加载布局
        // This must follow setContentView. The view was inflated without a parent, so its layout
        // params exist only after the window has added it; before that the call would return null.
        ViewGroup.LayoutParams mLayoutParams = view.getLayoutParams();
        // Width is forced to the full display width in pixels, for example 1080 on a display 1080
        // pixels wide, so the sheet spans edge to edge.
        mLayoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(mLayoutParams);
        Window mDialogWindow = this.getWindow();
        // Together with the full width, this anchors the menu along the bottom of the screen.
        mDialogWindow.setGravity(Gravity.BOTTOM); //底部显示
    }

    /**
     * 显示分享微信好友
     * @param isShow
     */
    public void setShowWxHy(boolean isShow){
        if (isShow){
            rl_wxhy.setVisibility(View.VISIBLE);
        }else {
            // GONE, rather than INVISIBLE, removes the row's space, so the rows below it move up.
            rl_wxhy.setVisibility(View.GONE);
        }
    }

    public void setShareWxHyBean(ShareBean shareWxHyBean) {
        this.shareWxHyBean = shareWxHyBean;
    }

    /**
     * 显示分享朋友圈
     * @param isShow
     */
    public void setShowWxPyq(boolean isShow){
        if (isShow){
            rl_wxpyq.setVisibility(View.VISIBLE);
        }else {
            rl_wxpyq.setVisibility(View.GONE);
        }
    }

    public void setShareWxPyqBean(ShareBean shareWxPyqBean) {
        this.shareWxPyqBean = shareWxPyqBean;
    }

    /**
     * 显示复制
     * @param isShow
     */
    public void setShowCopy(boolean isShow){
        if (isShow){
            rl_copy.setVisibility(View.VISIBLE);
        }else {
            rl_copy.setVisibility(View.GONE);
        }
    }

    public void setListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    /**
     * Callbacks for the menu actions; close has no callback because it only dismisses.
     */
    public interface DialogListener{
        void onShareWxHy(ShareBean shareBean);
        void onShareWxPyq(ShareBean shareBean);
        void onCopy();
        void onRefresh();
    }
}
