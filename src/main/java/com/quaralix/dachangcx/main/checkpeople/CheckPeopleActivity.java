/*
 * Passenger-contact screen that lets the user fill in a rider from the phone's contacts. The
 * CheckPeoplePresenter, built on the layout binding, does the work, and this activity forwards
 * permission results to it. When a result comes back under request code 0, the activity reads the
 * chosen contact's name and first phone number from the contacts provider. It strips "+86" and
 * every non-digit from the number, then hands the number and name to the presenter's setPone.
 */
package com.quaralix.dachangcx.main.checkpeople;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.binding.CheckPeopleModel;
import com.zalnonix.ui.activity.BaseActivity;
import com.zalnonix.ui.viewmodel.BaseViewModel;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 描述：联系人页面
 */
public class CheckPeopleActivity extends BaseActivity implements CheckPeopleActivityView {

    @Override
    protected int registerCloseReceiver() {
        return R.layout.cl_activity_check_people;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return unregisterCloseReceiver();
    }


    protected CheckPeoplePresenter unregisterCloseReceiver() {
        return new CheckPeoplePresenter((CheckPeopleModel) contentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(2, "乘车人信息");

        ((CheckPeoplePresenter) getmViewModel()).init();

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        ((CheckPeoplePresenter) getmViewModel()).onPermissionsGranted(requestCode, perms);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        ((CheckPeoplePresenter) getmViewModel()).onPermissionsDenied(requestCode, perms);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the contact pick; a null intent carries no contact URI, so there is
        // nothing to read.
        if (requestCode == 0) {
            if (data == null) {
                return;
            }
            // 处理返回的data,获取选择的联系人信息
            String[] contacet = readContact(data.getData()); // 获取姓名,号码
            Log.e("TAG","onActivityResult: "+contacet[0]);
            ((CheckPeoplePresenter) getmViewModel()).setPone(normalizePhone(contacet[1]), contacet[0]);
        }
    }

    /**
     * Returns a two-element array of display name and phone number, or null when the query yields
     * no cursor. The number is left as an empty string when the phone lookup finds no row.
     */
    private String[] readContact(Uri data) {
        String[] contract = new String[2];
        // 得到ContentResolver对象
        ContentResolver cr = getContentResolver();
        // 取得电话本中开始一项的光标(其查询的就是匹配了data路径的一条数据)
        Cursor cursor = cr.query(data, null, null, null, null);

        if (cursor != null) {
            // Only the first row of the picked URI is read; its _ID is then used to find phone
            // rows whose CONTACT_ID matches.
            cursor.moveToFirst();
            // 取得联系人姓名
            int nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
            contract[0] = cursor.getString(nameFieldColumnIndex);
            // 取得联系人ID
            String ContactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            // 用ContactId查询这个人的号码
            Cursor phone = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?", new String[]{ContactId}, null);

            contract[1] = "";
            // 只取第一项
            if (phone != null && phone.moveToFirst()) {
                int phoneFieldColumnIndex = phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                contract[1] = phone.getString(phoneFieldColumnIndex);
            }
            phone.close();
            cursor.close();
            return contract;
        } else {
            return null;
        }
    }


    // 去掉 +86 前缀及所有非数字字符
    private String normalizePhone(String phoneNum) {
        // The \+86 alternative is tried first at each position, so that sequence is removed
        // wherever it appears, and a lone "+" still falls to the non-digit class. For example,
        // "+86 138-0013-8000" becomes "13800138000".
        String regEx = "(\\+86)|[^0-9]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(phoneNum);
        return m.replaceAll("");
    }


}
