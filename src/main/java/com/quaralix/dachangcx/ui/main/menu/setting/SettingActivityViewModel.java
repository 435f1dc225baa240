/*
 * Backs the settings screen. init binds itself to the layout, compares the installed version with
 * the server's to label the update row, and logs whether the map API key meta-data is present. The
 * other public methods are click commands bound from the layout; each opens a sub-screen or web
 * page, starts the update check, or logs out. getServerAppInfo and checkUpdate call the same
 * update endpoint: the first only restyles the label, the second offers an update dialog or shows
 * a tip.
 */
package com.quaralix.dachangcx.ui.main.menu.setting;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.View;

import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.pririvel.library.utils.LogUtil;
import com.pririvel.library.utils.ResourceUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.amaplocation.LocationHelper;
import com.quaralix.dachangcx.business.bean.AppInfo;
import com.quaralix.dachangcx.business.manager.LoginManager;
import com.quaralix.dachangcx.business.net.API;
import com.quaralix.dachangcx.business.net.ApiService;
import com.quaralix.dachangcx.business.net.observer.SuccessObserver;
import com.quaralix.dachangcx.business.net.result.Result;
import com.quaralix.dachangcx.business.update.UpDataAnimDialog;
import com.quaralix.dachangcx.business.update.UpdateAppManager;
import com.quaralix.dachangcx.business.update.UpdateUtils;
import com.quaralix.dachangcx.databinding.ClActivitySettingBinding;
import com.quaralix.dachangcx.ui.main.menu.setting.accountandsafe.AccountAndSafeActivity;
import com.quaralix.dachangcx.ui.main.menu.setting.frequentaddress.FrequentlyAddressActivity;
import com.quaralix.dachangcx.ui.webview.WebViewActivity;

public class SettingActivityViewModel extends BaseViewModel<ClActivitySettingBinding,SettingActivityView> {
    public SettingActivityViewModel(ClActivitySettingBinding mBinding, SettingActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        getmBinding().setViewModel(this);
        // Without local version info there is nothing to compare, so the server query is skipped
        // and the update row keeps its layout text.
        final AppInfo appInfo = UpdateUtils.getLocalAppInfo();
        if(appInfo!=null){
            getServerAppInfo(appInfo);
        }
        final PackageManager packageManager = getmView().getActivity().getPackageManager();
        //注意此处为ApplicationInfo 而不是 ActivityInfo,因为我们是要获取application中的Key，而不是activity
        if (packageManager != null) {
            ApplicationInfo applicationInfo = null;
            try {
                // Without GET_META_DATA, applicationInfo.metaData would not be filled.
                applicationInfo = packageManager.getApplicationInfo(getmView().getActivity().getPackageName(), PackageManager.GET_META_DATA);
                String apikey = applicationInfo.metaData.getString("com.amap.api.v2.apikey");
                // Only the key's presence is logged, never its value.
                LogUtil.d("SettingApikey",apikey != null ? "present" : "missing");
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    public void accountAndSafeCommand(View view){
        AccountAndSafeActivity.start(getmView().getActivity());
    }
    public void addressCommand(View view){
        FrequentlyAddressActivity.start(getmView().getActivity());
    }
    public void ruleFeeCommand(View view){
        // The fee-rules page is chosen by the area code of the last known location, so the URL
        // varies with where the user was last located.
        String tagUrl = API.getH5SettingFeeRulesList(LocationHelper.getInstance().getLastLocationNotNull().getAdCode());
        WebViewActivity.loadUrl(getmView().getActivity(),tagUrl,"");
    }
    public void ruleLawCommand(View view){
        WebViewActivity.loadUrl(getmView().getActivity(),API.h5LawList,"");
    }
    public void updateCommand(View view){
        checkUpdate();
    }
    public void aboutUsCommand(View view){
        String tagUrl =  API.getH5AboutUs();
        // The about-us page takes its title from a string resource, while the other pages pass an
        // empty title.
        WebViewActivity.loadUrl(getmView().getActivity(),tagUrl, ResourceUtils.getString(getmView().getActivity(),R.string.cl_tip_about_us));
    }
    public void loginOut(View view){
        LoginManager.getInstance().logout(getmView().getActivity());
    }

    /**
     * 获取服务器版本信息
     * */
    private void getServerAppInfo(final AppInfo localAppInfo){
        add(ApiService.Builder.getInstance().appUpdate(),new SuccessObserver<Result<AppInfo>,BaseView>(getmView()) {
            @Override
            protected void onSuccess(Result<AppInfo> result) {
                // Only a strictly higher server version code counts as new. Server 12 against
                // local 11 shows "发现新版本" with the server version name in red. Equal codes, such as
                // 11 and 11, show the local version name as already up to date.
                if(result.getData().getVersionCode()>localAppInfo.getVersionCode()){
                    getmBinding().stvUpdate.setText("发现新版本"+result.getData().getVersionName());
                    getmBinding().stvUpdate.setTextColor(getmView().getActivity().getResources().getColor(R.color.bsp_red));
                }else{
                    getmBinding().stvUpdate.setText("已经最新版本"+localAppInfo.getVersionName());
                }
            }
        }.dataNotNull());
    }


    /**
     * APP版本检测更新
     * */
    private void checkUpdate(){
        add(ApiService.Builder.getInstance().appUpdate(),new SuccessObserver<Result<AppInfo>,BaseView>(getmView()) {
            @Override
            protected void onSuccess(Result<AppInfo> result) {
                // Local info is read again here, and both it and the server data must be non-null
                // before comparing; otherwise the "未获取到版本信息" tip is shown.
                AppInfo appInfo = UpdateUtils.getLocalAppInfo();
                final AppInfo serverAppInfo = result.getData();
                if(serverAppInfo!=null&&appInfo!=null){
                    if(serverAppInfo.getVersionCode()>appInfo.getVersionCode()){//有更新
                        final UpDataAnimDialog dialog = new UpDataAnimDialog(getmView().getActivity());
                        dialog.setClickListener(new UpDataAnimDialog.UpDataAnimDialogListener() {
                            @Override
                            public void onUpdateClick() {
                                // The dialog is dismissed first, and then download and install of
                                // the server version begins.
                                dialog.dismiss();
                                UpdateAppManager.getInstance().downloadAndInstallApp(getmView().getActivity(),serverAppInfo);
                            }

                            @Override
                            public void onCancelClick() {
                                dialog.dismiss();
                            }
                        });
                        if(serverAppInfo.getForce()==1){//强制更新
                            dialog.show();
                        }else{//不强制更新
                            dialog.show();
                        }
                    }else{
                        // An equal or lower server version code reports the app as current.
                        getmView().showTip(getmView().getActivity().getResources().getString(R.string.cl_new_version));
                    }
                }else{
                    getmView().showTip("未获取到版本信息");
                }
            }
        }.dataNotNull(),true);
    }
}
