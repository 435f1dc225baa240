/*
 * Exposes a small set of methods that page JavaScript can call, and forwards each one to an
 * IDcWebView that does the real work. The two share methods parse their JSON argument with the
 * shared Gson into a ShareBean, and the menu method parses its argument into a list of MenuBean.
 * The other methods pass their strings and ints straight through. Until a view is set, by the
 * constructor or the setter, every call does nothing.
 */
package com.pririvel.library.ui.webview.config;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.pririvel.library.net.gson.GsonManager;
import com.pririvel.library.ui.bean.MenuBean;
import com.pririvel.library.ui.bean.ShareBean;
import com.pririvel.library.ui.webview.widget.IDcWebView;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class DcJsInterface {

    /**
     * Receiver of every bridged call; while it is null, calls are dropped, and the setter can swap
     * it at any time.
     */
    private IDcWebView iDcWebView;

    public DcJsInterface() {
    }

    public DcJsInterface(IDcWebView iDcWebView){
        setIWebViewWiget(iDcWebView);
    }

    public void setIWebViewWiget(IDcWebView iDcWebView){
        this.iDcWebView = iDcWebView;
    }

    /**
     * 显示菜单
     * @param data
     */
    @JavascriptInterface
    public void showMeun(String data){
        if (iDcWebView != null){
            ArrayList<MenuBean> menuBeans = null;
            try {
                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // MenuBean items rather than untyped maps.
                TypeToken<ArrayList<MenuBean>> typeToken = new TypeToken<ArrayList<MenuBean>>() {};
                menuBeans = GsonManager.getInstance().getDefaultGson().fromJson(data, typeToken.getType());
            } catch (Exception e) {
            }
            // A parse failure leaves the list null, as does a null or empty input string, so in
            // those cases no menu update is sent.
            if (menuBeans != null){
                iDcWebView.onGetMenuInfos(menuBeans);
            }
        }
    }

    /**
     * 分享到微信好友
     */
    @JavascriptInterface
    public void shareWxHy(String data){
        if (iDcWebView != null){
            ShareBean shareBean = null;
            try {
                shareBean = GsonManager.getInstance().getDefaultGson().fromJson(data, ShareBean.class);
            } catch (Exception e) {
            }
            if (shareBean != null){
                // The trailing true is passed through unchanged; its meaning is decided by the
                // IDcWebView implementation.
                iDcWebView.shareWxHy(iDcWebView.getDcWebView(), shareBean, true);
            }
        }
    }

    /**
     * 分享到微信朋友圈
     */
    @JavascriptInterface
    public void shareWxPyq(String data){
        if (iDcWebView != null){
            ShareBean shareBean = null;
            try {
                shareBean = GsonManager.getInstance().getDefaultGson().fromJson(data, ShareBean.class);
            } catch (Exception e) {
            }
            if (shareBean != null){
                iDcWebView.shareWxPyq(iDcWebView.getDcWebView(), shareBean, true);
            }
        }
    }

    /**
     * 下载文件
     * @param url
     */
    @JavascriptInterface
    public void downloadFile(String url, int type){
        // Null or empty URLs are rejected here, and the int type is forwarded as is.
        if (iDcWebView != null && !TextUtils.isEmpty(url)){
            iDcWebView.downloadFile(url, type);
        }
    }

    /**
     * 复制文字
     * @param text
     */
    @JavascriptInterface
    public void copyText(String text){
        if (iDcWebView != null){
            // Unlike downloadFile, the text is not checked, so null or empty strings reach the
            // view.
            iDcWebView.copyText(iDcWebView.getDcWebView(), text);
        }
    }

    /**
     * 跳转页面
     * @param activityType
     * @param data
     */
    @JavascriptInterface
    public void toPage(int activityType , String data){
        if (iDcWebView != null){
            // activityType and data go through unparsed; the view decides which page they map to.
            iDcWebView.toPage(iDcWebView.getDcWebView(), activityType, data);
        }
    }
}
