/*
 * Places phone calls, opens the contact picker, and checks mainland mobile numbers. callPhone
 * requests the call permission through PermissionUtils. In the callback it dials directly when the
 * permission is granted and opens the dialer otherwise, and it falls back to the dialer if the
 * first launch fails. Picking a contact takes two steps: goChooseSystemContact starts the system
 * picker for a result, and the caller passes the returned intent to parseContact. parseContact
 * reads the name and number and normalises the number. All members are static, and the class holds
 * no state.
 */
package com.quaralix.dachangcx.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.pririvel.library.utils.PermissionUtils;
import com.pririvel.library.utils.UIUtils;
import com.quaralix.dachangcx.business.bean.SystemContactBean;
import com.quaralix.dachangcx.constant.RequestCode;

import java.util.regex.Pattern;

import io.reactivex.disposables.Disposable;

/**
 * 电话、通讯录
 */
public class ContactUtils {

    //客服电话
    public static final String SERVICE_PHONE = "4000000000";

    //中国大陆手机号
    private static final Pattern CHINA_PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    private ContactUtils() {
    }

    /**
     * 拨打客服电话
     */
    public static Disposable callService(Activity activity) {
        return callPhone(activity, SERVICE_PHONE);
    }

    /**
     * 打电话：有拨号权限时直接拨出，否则打开拨号界面
     */
    public static Disposable callPhone(final Activity activity, final String phone) {
        // Returns null instead of a Disposable here, so callers must allow for a null result.
        if (activity == null || TextUtils.isEmpty(phone)) {
            UIUtils.showToast("电话号码为空");
            return null;
        }
        // The activity must be a FragmentActivity. Any other Activity fails this cast before any
        // permission is requested.
        return PermissionUtils.request((FragmentActivity) activity, granted -> {
            // ACTION_CALL dials at once and needs CALL_PHONE. ACTION_DIAL only fills in the
            // dialer, so the user can still call by hand after a refusal.
            Intent intent = new Intent(granted ? Intent.ACTION_CALL : Intent.ACTION_DIAL,
                    Uri.parse("tel:" + phone.trim()));
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException | SecurityException e) {
                try {
                    // The second try uses ACTION_DIAL, which needs no permission. It covers both a
                    // SecurityException from ACTION_CALL and a missing handler for the first
                    // intent.
                    activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.trim())));
                } catch (ActivityNotFoundException e2) {
                    UIUtils.showToast("没有可用的拨号应用");
                }
            }
        }, Manifest.permission.CALL_PHONE);
    }

    /**
     * 打开系统通讯录选择联系人，结果在 onActivityResult 中（requestCode {@link RequestCode#CHOOSE_CONTACT}）
     * 用 {@link #parseContact(Activity, Intent)} 解析
     */
    public static void goChooseSystemContact(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        try {
            activity.startActivityForResult(intent, RequestCode.CHOOSE_CONTACT);
        } catch (ActivityNotFoundException e) {
            UIUtils.showToast("没有可用的通讯录");
        }
    }

    /**
     * 解析选择的联系人
     *
     * @return 联系人，无法获取时为 null
     */
    public static SystemContactBean parseContact(Activity activity, Intent data) {
        if (activity == null || data == null || data.getData() == null) return null;
        Cursor cursor = null;
        try {
            // The projection order fixes the column indexes read below: 0 is the display name and
            // 1 is the number. Only the first row is used.
            cursor = activity.getContentResolver().query(data.getData(),
                    new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                            ContactsContract.CommonDataKinds.Phone.NUMBER},
                    null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                String name = cursor.getString(0);
                String phone = cursor.getString(1);
                if (phone != null) {
                    //去掉空格、横线和国家码
                    phone = phone.replaceAll("[\\s-]", "");
                    if (phone.startsWith("+86")) phone = phone.substring(3);
                }
                return new SystemContactBean(name, phone);
            }
        } catch (Exception e) {
            // Any exception from the query or the reads is printed and leads to null. The finally
            // block closes the cursor on every path.
            e.printStackTrace();
        } finally {
            if (cursor != null) cursor.close();
        }
        return null;
    }

    /**
     * 是否是中国大陆手机号
     */
    public static boolean isChinaPhoneLegal(String phone) {
        // A match needs eleven digits, a leading 1 and a second digit from 3 to 9. "13800138000"
        // matches, while "12800138000" and any 10-digit value do not. Null gives false.
        return phone != null && CHINA_PHONE.matcher(phone).matches();
    }
}
