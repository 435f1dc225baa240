/*
 * Wraps a DcWebView in an inflated layout with a progress bar and an error view. The web view is
 * created in code, added to the body container and given a listener that drives both other views
 * from page events. The error view appears on a load error and stays until it is tapped, which
 * resumes and reloads the page.
 */
package com.pririvel.library.ui.webview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.pririvel.library.R;
import com.pririvel.library.ui.callback.PerfectClickListener;

public class DcWebViewWidget extends FrameLayout {
    protected boolean showProgressBar = true;
    private DcWebView mWebView;
    private LinearLayout llWebviewBody;
    private final ProgressBar mProgressBar;

    /**
     * Its handlers use mProgressBar and mEmptyView, which the constructor assigns before any page
     * can be loaded.
     */
    private SimpleDcWebViewCallback webViewCallback = new SimpleDcWebViewCallback(){
        @Override
        public void onPageFinished(DcWebView webView, String url) {
            // Page finish hides the bar even when showProgressBar is false.
            mProgressBar.setVisibility(GONE);
        }

        @Override
        public void onProgressChanged(DcWebView webView, int newProgress) {
            if (showProgressBar){
                mProgressBar.setProgress(newProgress);
                // The bar stays visible for any value below 100.
                mProgressBar.setVisibility(newProgress == 100 ? GONE : VISIBLE);
            }

        }

        @Override
        public void onReceivedError(DcWebView webView) {
            mEmptyView.setVisibility(VISIBLE);
        }
    };
    private final View mEmptyView;
    public DcWebViewWidget(Context context) {
        this(context, null);
    }

    public DcWebViewWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DcWebViewWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.web_view_widget, this, true);
        mWebView = new DcWebView(context);
        mWebView.addCallback(webViewCallback);
        llWebviewBody = (LinearLayout)findViewById(R.id.ll_webview_body);
        llWebviewBody.addView(mWebView,new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mProgressBar = (ProgressBar)findViewById(R.id.pb_progress);
        mEmptyView = findViewById(R.id.empty_view);
        mEmptyView.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Resumes the view before reloading, then hides the error view.
                mWebView.onResume();
                mWebView.reload();
                mEmptyView.setVisibility(GONE);
            }
        });
    }


    public DcWebView getWebView(){
        return mWebView ;
    }


    public void loadUrl(String url){
        mWebView.loadUrl(url);
    }

    public void setShowProgressBar(boolean show){
        this.showProgressBar = show;
        // Turning the bar back on shows nothing until the next progress event.
        if (!show){
            mProgressBar.setVisibility(GONE);
        }
    }
}
