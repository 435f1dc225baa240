package com.quaralix.dachangcx.ui.notice;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;

import com.pririvel.library.ui.adapter.BaseFragmentPagerAdapter;
import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.pririvel.library.utils.ActivityUtil;
import com.quaralix.dachangcx.business.bean.HasNoticeUnReadBean;
import com.quaralix.dachangcx.business.net.ApiService;
import com.quaralix.dachangcx.business.net.observer.SuccessObserver;
import com.quaralix.dachangcx.business.net.result.Result;
import com.quaralix.dachangcx.databinding.ClActivityNoticeBinding;
import com.quaralix.dachangcx.ui.main.widget.GlobalViewPagerIndicator;
import com.quaralix.dachangcx.ui.notice.news.ActivityCenterFrag;
import com.quaralix.dachangcx.ui.notice.notice.NoticeFrag;
import com.quaralix.dachangcx.ui.widget.NoticeCenterTitleLayout;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class NoticeActivityModel extends BaseViewModel<ClActivityNoticeBinding, NoticeActivityView> {
    private List<Fragment> mFragments = new ArrayList<>();
    private NoticeCenterTitleLayout mActivityTitleView;
    private NoticeCenterTitleLayout mMessageTitleView;

    public NoticeActivityModel(ClActivityNoticeBinding binding, NoticeActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        getmBinding().llOpenNotice.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                openPermissionSetting(getmView().getActivity());
            }
        });
        getmBinding().ivClose.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                getmBinding().llOpenNotice.setVisibility(View.GONE);
            }
        });

        String[] titles = new String[]{
                "活动中心", "服务提醒"};
        mActivityTitleView = new NoticeCenterTitleLayout(getmView().getActivity());
        mActivityTitleView.setTitle(titles[0],
                GlobalViewPagerIndicator.createDefaultTitleClickListener(getmBinding().vpNotice, 0));
        mMessageTitleView = new NoticeCenterTitleLayout(getmView().getActivity());
        mMessageTitleView.setTitle(titles[1],
                GlobalViewPagerIndicator.createDefaultTitleClickListener(getmBinding().vpNotice, 1));
        GlobalViewPagerIndicator.set(getmView().getActivity(), titles, true, getmBinding().miIndicator,
                getmBinding().vpNotice,
                new GlobalViewPagerIndicator.OnCreateTitleViewListener() {
                    @Override
                    public IPagerTitleView onCreateTitleView(Context context, int index) {

                        if (index == 0) {
                            return mActivityTitleView;
                        }
                        return mMessageTitleView;
                    }
                });
        mFragments.add(ActivityCenterFrag.newInstance());
        mFragments.add(NoticeFrag.newInstance());
        BaseFragmentPagerAdapter fragmentPagerAdapter = new BaseFragmentPagerAdapter(getmView().getActivity().getSupportFragmentManager(),
                mFragments, null);
        getmBinding().vpNotice.setAdapter(fragmentPagerAdapter);
    }

    @Override
    public void unBind() {
        super.unBind();
        if (mFragments != null) {
            mFragments.clear();
        }
    }

    public void resume() {
        if (isPermissionOpen(getmView().getActivity())) {
            getmBinding().llOpenNotice.setVisibility(View.GONE);
        } else {
            getmBinding().llOpenNotice.setVisibility(View.VISIBLE);
        }
        checkMessage();
    }

    public void checkMessage() {
        add(ApiService.Builder.getInstance().getHasMainNotice("1"), new SuccessObserver<Result<HasNoticeUnReadBean>, BaseView>() {
            @Override
            protected void onSuccess(Result<HasNoticeUnReadBean> result) {
                HasNoticeUnReadBean hasNoticeUnReadBean = result.getData();
                mActivityTitleView.getUnReadView().setVisibility(hasNoticeUnReadBean.hasActivityNoticeUnRead() ? View.VISIBLE : View.GONE);
                mMessageTitleView.getUnReadView().setVisibility(hasNoticeUnReadBean.hasMessageUnRead() ? View.VISIBLE : View.GONE);
            }
        }.dataNotNull());
    }


    /**
     * 判断是否开启通知权限
     */
    public boolean isPermissionOpen(Context context) {
        boolean isOpen = false;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationManagerCompat manager = NotificationManagerCompat.from(context);
            isOpen = manager.getImportance() != NotificationManager.IMPORTANCE_NONE;
        } else {
            isOpen = NotificationManagerCompat.from(context).areNotificationsEnabled();
        }
        return isOpen;
    }

    /**
     * 跳转到应用界面 推送权限
     */
    public void openPermissionSetting(Context context) {
        try {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= 26) {
                //8.0
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                ActivityUtil.startActivity(context ,intent);
            } else if (Build.VERSION.SDK_INT >= 21) {
                //5.0
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("app_package", context.getPackageName());
                intent.putExtra("app_uid", context.getApplicationInfo().uid);
                ActivityUtil.startActivity(context , intent);
            } else if (Build.VERSION.SDK_INT == 19) {
                //4.4
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + context.getPackageName()));
                ActivityUtil.startActivity(context , intent);
            } else if (Build.VERSION.SDK_INT >= 9) {
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                ActivityUtil.startActivity(context , intent);
            } else {
                intent.setAction(Intent.ACTION_VIEW);
                intent.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails");
                intent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
            }

        } catch (Exception e) {
            e.printStackTrace();
            System.out.println(" cxx   pushPermission 有问题");
        }
    }
}
