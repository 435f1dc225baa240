/*
 * Maps a page number to the activity it opens. toPage switches on that number, starts the matching
 * activity from the given activity, and returns whether the jump may go ahead; only the LOGIN case
 * can return false.
 */
package com.quaralix.dachangcx.constant;

import android.app.Activity;

import com.quaralix.dachangcx.business.manager.LoginManager;
import com.quaralix.dachangcx.ui.main.MainActivity;
import com.quaralix.dachangcx.ui.main.menu.feedback.FeedbackActivity;
import com.quaralix.dachangcx.ui.main.menu.order.MyOrderActivity;
import com.quaralix.dachangcx.ui.main.menu.setting.SettingActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.WalletActivity;
import com.quaralix.dachangcx.ui.notice.NoticeActivity;

public class Page {

    /**
     * toPage acts only on the page numbers 0 to 6.
     */
    public final static int MAIN = 0;
    public final static int NOTICE = 1;
    public final static int MY_ORDER = 2;
    public final static int MY_WALLET = 3;
    public final static int FEED_BACK = 4;
    public final static int SETTING = 5;
    public final static int LOGIN = 6;


    /**
     *
     * @param activity
     * @param page
     * @param param
     * @return 是否被允许直接跳转
     */
    public static boolean toPage(Activity activity, int page, String param) {
        // Starts as true, so an unknown page number returns true without starting anything.
        boolean toIntent = true;
        switch (page) {
            case FEED_BACK:
                FeedbackActivity.start(activity, 0);
                break;
            case MAIN:
                MainActivity.start(activity);
                break;
            case MY_WALLET:
                WalletActivity.start(activity);
                break;
            case SETTING:
                SettingActivity.start(activity);
                break;
            case LOGIN:
                // LOGIN starts no activity. The result is the negation of LoginManager's
                // checkLogin, so it is true only when checkLogin returns false.
                toIntent = !LoginManager.getInstance().checkLogin();
                break;
            case MY_ORDER:
                MyOrderActivity.start(activity);
                break;
            case NOTICE:
                NoticeActivity.start(activity);
                break;
            default:
                break;
        }
        return toIntent;
    }


}
