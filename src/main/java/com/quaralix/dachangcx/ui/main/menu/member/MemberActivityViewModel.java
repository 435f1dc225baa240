/*
 * Loads the signed-in member's record from the API and renders the avatar, nickname and
 * certification status. The record is cached in clientMember, which also drives the
 * certificate-row click and the modify action. The call order is init, which binds and installs
 * the click listener, followed by onResume, which fetches. Until the first successful response,
 * clientMember is null, so both actions only show a tip.
 */
package com.quaralix.dachangcx.ui.main.menu.member;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.pririvel.library.utils.CommonUtils;
import com.pririvel.library.utils.ResourceUtils;
import com.pririvel.library.utils.imageload.GlideCircleTransform;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.ClientMember;
import com.quaralix.dachangcx.business.net.ApiService;
import com.quaralix.dachangcx.business.net.observer.SuccessObserver;
import com.quaralix.dachangcx.business.net.result.Result;
import com.quaralix.dachangcx.databinding.ClActivityMemberBinding;
import com.quaralix.dachangcx.ui.main.menu.member.certification.CertificationActivity;
import com.quaralix.dachangcx.ui.main.menu.member.modify.MemberModifyActivity;

public class MemberActivityViewModel extends BaseViewModel<ClActivityMemberBinding, MemberActivityView> {

    public MemberActivityViewModel(ClActivityMemberBinding mBinding, MemberActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        getmBinding().setViewModel(this);
        initView();
    }

    /**
     * 修改会员信息
     */
    public void modifyMember() {
        // Guards against clicks that arrive before getMember has delivered a record.
        if (clientMember == null) {
            getmView().showTip(CommonUtils.getString(R.string.no_member_info));
            return;
        }
        MemberModifyActivity.start(getmView().getActivity(), clientMember);
    }

    /**
     * 可见
     */
    public void onResume() {
        getMember();
    }

    private void initView() {
        getmBinding().llCertificate.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The row reacts according to the cached status code. Code 1 opens certification.
                // Code 3 shows a not-allowed tip and still opens certification. Code 4 only shows
                // the auditing tip. Any other value, 2 included, does nothing.
                if (clientMember == null) {
                    getmView().showTip("未获取到身份信息");
                    return;
                }
                if (clientMember.getAuthentication() == 1) {
                    CertificationActivity.start(getmView().getActivity());
                } else if (clientMember.getAuthentication() == 3) {
                    getmView().showTip(getmView().getActivity().getResources().getString(R.string.cl_certification_not_allow));
                    CertificationActivity.start(getmView().getActivity());
                } else if (clientMember.getAuthentication() == 4) {
                    //认证中
                    getmView().showTip(getmView().getActivity().getResources().getString(R.string.cl_identity_auditing));
                }
            }
        });
    }

    /**
     * 获取乘客信息
     */
    public void getMember() {
        // The request is registered through add, and the observer handles only the success path
        // here.
        add(ApiService.Builder.getInstance().getClientMember(),
                new SuccessObserver<Result<ClientMember>, BaseView>(getmView()) {
                    @Override
                    protected void onSuccess(Result<ClientMember> result) {
                        // Each successful response replaces the cached record, so later clicks act
                        // on the latest status.
                        clientMember = result.getData();
                        setData();
                    }
                }.dataNotNull()
        );
    }

    /**
     * Stays null until the first successful fetch. It is read by modifyMember, the certificate
     * click and setData.
     */
    private ClientMember clientMember;

    private void setData() {
        if (clientMember == null)
            return;
        // The default header image serves as both placeholder and error image, and the result is
        // cropped to a circle before it is shown in ivHead.
        Glide.with(getmView().getActivity()).load(clientMember.getHead_portrait()).error(R.mipmap.cl_ic_header_def).placeholder(R.mipmap.cl_ic_header_def).transform(new GlideCircleTransform()).dontAnimate().into(getmBinding().ivHead);
        String nike_name = clientMember.getNick_name();
        // An empty or null nickname shows a prompt to fill in member info instead of a blank.
        if (TextUtils.isEmpty(nike_name)) {
            getmBinding().tvNickName.setText(ResourceUtils.getString(getmView().getActivity(), R.string.cl_tip_modify_member_info));
        } else {
            getmBinding().tvNickName.setText(nike_name);
        }
        // Status codes outside 1 to 4 match no branch, so ivStatus and tvCertification keep
        // whatever an earlier render set.
        if (clientMember.getAuthentication() == 4) {
            //证件认证中
            getmBinding().ivStatus.setVisibility(View.VISIBLE);
            getmBinding().ivStatus.setImageDrawable(getmView().getActivity().getResources().getDrawable(R.mipmap.cl_authentication));
            getmBinding().tvCertification.setText(getmView().getActivity().getString(R.string.cl_auditing));
        } else if (clientMember.getAuthentication() == 1) {
            //未认证
            getmBinding().ivStatus.setVisibility(View.INVISIBLE);

            getmBinding().tvCertification.setText(ResourceUtils.getString(getmView().getActivity(), R.string.cl_tip_identification_no));
        } else if (clientMember.getAuthentication() == 2) {
            //已认证
            getmBinding().ivStatus.setVisibility(View.VISIBLE);
            getmBinding().ivStatus.setImageDrawable(getmView().getActivity().getResources().getDrawable(R.mipmap.cl_yet));
            getmBinding().tvCertification.setText(ResourceUtils.getString(getmView().getActivity(), R.string.cl_tip_identification_yes));
        } else if (clientMember.getAuthentication() == 3) {
            //代表审核失败
            getmBinding().ivStatus.setVisibility(View.INVISIBLE);
            getmBinding().tvCertification.setText(getmView().getActivity().getString(R.string.cl_authentication_no_adopt));
        }
    }
}
