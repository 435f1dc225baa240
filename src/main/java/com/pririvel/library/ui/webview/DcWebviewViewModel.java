/*
 * Connects the WebView to its screen. init registers one callback and loads content from the
 * launch extras; unBind cancels subscriptions and then removes the callback. The callback turns
 * web events into screen actions: closing the activity, replacing the title, or forwarding share,
 * page-jump and load-finished events to the view.
 */
package com.pririvel.library.ui.webview;

import android.text.TextUtils;

import com.pririvel.library.databinding.UiActivityWebviewBinding;
import com.pririvel.library.ui.bean.ShareBean;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.pririvel.library.ui.webview.widget.DcWebView;
import com.pririvel.library.ui.webview.widget.SimpleDcWebViewCallback;

/**
 * webView 的ViewModel
 */
public class DcWebviewViewModel extends BaseViewModel<UiActivityWebviewBinding, DcWebviewActivityView> {
    DcWebviewViewModel(UiActivityWebviewBinding binding, DcWebviewActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        mBinding.webviewwidget.getWebView().addCallback(webViewCallback);
        String url =  mView.getIntentUrl();
        String data = mView.getIntentData();
        // The URL wins when both are present. If both are empty, nothing is loaded.
        if (!TextUtils.isEmpty(url)) {
            mBinding.webviewwidget.getWebView().loadUrl(url);
        } else if (!TextUtils.isEmpty(data)) {
            String baseUrl = mView.getIntentBaseUrl();
            // The base URL comes first in DcWebView's loadData arguments and may be null.
            mBinding.webviewwidget.getWebView().loadData(baseUrl, data);
        }
    }

    @Override
    public void unBind() {
        super.unBind();
        mBinding.webviewwidget.getWebView().removeCallback(webViewCallback);
    }

    /**
     * Kept in a field so the same instance registered in init can be removed in unBind.
     */
    private SimpleDcWebViewCallback webViewCallback = new SimpleDcWebViewCallback() {
            @Override
            public void requestClose(DcWebView dcWebView) {
                // A close request from the page finishes the whole activity, not just the web
                // view.
                mView.getActivity().finish();
            }


            @Override
            public void onReceivedTitle(DcWebView webView,String title) {
                //修改标题栏标题内容
                if(!TextUtils.isEmpty(title)){
                    // Runs only for non-empty titles, so an empty one keeps the configured or
                    // previous title.
                    mView.getActionBarBean().setTitle(title);
                }
            }

            @Override
            public void shareWxHy(DcWebView view, ShareBean shareBean, boolean isInternalH5Sources) {
                // The flag picks the internal or external share variant on the view.
                if (isInternalH5Sources) {
                    mView.shareWxHyInternalSources(shareBean);
                } else {
                    mView.shareWxHyExternalsources(shareBean);
                }
            }

            @Override
            public void shareWxPyq(DcWebView view, ShareBean shareBean, boolean isInternalH5Sources) {
                if (isInternalH5Sources) {
                    mView.shareWxPyqInternalSources(shareBean);
                } else {
                    mView.shareWxPyqExternalsources(shareBean);
                }
            }

            @Override
            public void toPage(DcWebView view, int toPage, String pageType) {
                mView.toPage(toPage,pageType);
            }

            @Override
            public void onPageFinished(DcWebView view, String url) {
                mView.onPageFinished(view,url);
            }
        };
}
