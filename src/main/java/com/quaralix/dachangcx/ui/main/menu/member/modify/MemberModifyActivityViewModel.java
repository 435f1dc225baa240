/*
 * Fills the profile form from the member passed in the intent and sets up the avatar, gender and
 * city pickers. Gender and city choices are written straight into mMember. A picked photo is
 * uploaded, and the path the server returns becomes mMember's avatar. updateMember then combines
 * the edited text fields with those mMember values, encrypts each one, sends them, and on success
 * broadcasts MsgRefreshMember and closes the screen. init must run first: when it finds no member
 * it finishes the screen before any binding or listener is set up, so the later code assumes
 * mMember is not null.
 */
package com.quaralix.dachangcx.ui.main.menu.member.modify;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.pririvel.library.net.file.updownload.upload.FileUploadInfo;
import com.pririvel.library.net.file.updownload.upload.FileUploadManager;
import com.pririvel.library.net.file.updownload.upload.UploadOptions;
import com.pririvel.library.net.file.updownload.upload.listener.OnUploadListener;
import com.pririvel.library.net.file.updownload.upload.preprocessor.ImagePreProcessor;
import com.pririvel.library.net.file.updownload.upload.progressaware.ProgressAware;
import com.pririvel.library.ui.bean.Pickers;
import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.ui.rxbus.RxBus;
import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.pririvel.library.ui.widget.PickerScrollView;
import com.pririvel.library.utils.CommonUtils;
import com.pririvel.library.utils.PermissionUtils;
import com.pririvel.library.utils.ResourceUtils;
import com.pririvel.library.utils.imageload.GlideCircleTransform;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.amaplocation.LocationHelper;
import com.quaralix.dachangcx.business.bean.ClientMember;
import com.quaralix.dachangcx.business.bean.UploadFileBean;
import com.quaralix.dachangcx.business.bean.rxbus.MsgRefreshMember;
import com.quaralix.dachangcx.business.db.DBHelper;
import com.quaralix.dachangcx.business.db.entity.AMapCityEntity;
import com.quaralix.dachangcx.business.net.API;
import com.quaralix.dachangcx.business.net.ApiService;
import com.quaralix.dachangcx.business.net.HttpManager;
import com.quaralix.dachangcx.business.net.observer.SuccessObserver;
import com.quaralix.dachangcx.business.net.result.Result;
import com.quaralix.dachangcx.databinding.ClActivityMemberModifyBinding;
import com.quaralix.dachangcx.ui.cityaddress.choosecity.ChooseCityActivity;
import com.quaralix.dachangcx.ui.dialog.UtilDialog;
import com.quaralix.dachangcx.utils.CLFileUtil;
import com.quaralix.dachangcx.utils.safe.SafeUtils;
import com.quaralix.dachangcx.utils.takephoto.model.TResult;
import com.quaralix.dachangcx.utils.takephoto.uitl.TakePhotoUtils;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class MemberModifyActivityViewModel
        extends BaseViewModel<ClActivityMemberModifyBinding, MemberModifyActivityView> {

    public MemberModifyActivityViewModel(ClActivityMemberModifyBinding clActivityMemberModifyBinding, MemberModifyActivityView memberModifyActivityView) {
        super(clActivityMemberModifyBinding, memberModifyActivityView);
    }

    /**
     * Gender code ("1" or "2") currently picked in the gender dialog. It only reaches mMember when
     * the confirm button is pressed.
     */
    private String sex;
    /**
     * Member being edited. Gender, region and avatar changes are held here until updateMember
     * sends them.
     */
    private ClientMember mMember;

    /**
     * Created on the first opening and reused, so every opening gets fresh listeners on the same
     * views.
     */
    private UtilDialog dialog;

    /**
     * With no member in the intent, this shows a tip and finishes without binding, so no listener
     * can run with mMember null.
     */
    @Override
    protected void init() {
        mMember = getmView().getIntentMember();

        if (mMember == null) {
            getmView().showTip(CommonUtils.getString(R.string.no_member_info));
            getmView().getActivity().finish();
            return;
        }
        getmBinding().setViewModel(this);
        initView();
        initData();
    }

    private void initView() {
        ((ClActivityMemberModifyBinding) getmBinding()).llChangeHead.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                choosePicChannel();
            }
        });

        ((ClActivityMemberModifyBinding) getmBinding()).llGender.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                showGenderDialog();
            }
        });

        ((ClActivityMemberModifyBinding) getmBinding()).llCity.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Opens the city picker preselecting the last valid location's city. The choice
                // returns through the activity's onActivityResult with code 1116 and reaches
                // setMemberCity.
                ChooseCityActivity.startForResult(
                        getmView().getActivity(),
                        LocationHelper.getInstance().getLastValidLocation().getCity(),
                        true,
                        1116);
            }
        });

    }


    /**
     * The email is stored encrypted and decrypted only for display. updateMember encrypts it again
     * before sending.
     */
    private void initData() {
        //head
        setHeader(mMember.getHead_portrait());
        //nickname
        setNickName(mMember.getNick_name());
        //gender
        setGender(mMember.getGender());
        //email
        setEmail(SafeUtils.decryptHttp(mMember.getEmail()));
        //city
        setCity(mMember.getProvince(), mMember.getCity(), mMember.getCounty());
        //address
        setAddress(mMember.getAddress());

    }


    /**
     * Circle-cropped avatar, with the default header image shown while loading and when loading
     * fails. Called again after an upload with the new path.
     */
    private void setHeader(String headerUrl) {

        Glide.with(getmView().getActivity())//上下文
                .load(headerUrl)
                .error(R.mipmap.cl_ic_header_def)//异常时候显示的图片
                .placeholder(R.mipmap.cl_ic_header_def)//加载前显示的图片
                .transform(new GlideCircleTransform())
                .dontAnimate()
                .into(((ClActivityMemberModifyBinding) getmBinding()).ivHead);
    }

    /**
     * Moves the cursor to the end of the filled text. An empty nickname leaves the field
     * untouched.
     */
    private void setNickName(String nickName) {
        if (!TextUtils.isEmpty(nickName)) {
            ((ClActivityMemberModifyBinding) getmBinding()).etNickName.setText(nickName);
            ((ClActivityMemberModifyBinding) getmBinding()).etNickName.setSelection(((ClActivityMemberModifyBinding) getmBinding()).etNickName.length());
        }
    }

    /**
     * Maps "1" to male and "2" to female and records the code in sex. Any other value leaves the
     * label and sex unchanged and only prompts the user to choose a gender.
     */
    private void setGender(String gender) {
        if ("1".equals(gender)) {
            sex = "1";
            ((ClActivityMemberModifyBinding) getmBinding()).tvGender
                    .setText(getmView().getActivity().getResources().getString(R.string.cl_male));
        } else if ("2".equals(gender)) {
            sex = "2";
            ((ClActivityMemberModifyBinding) getmBinding()).tvGender
                    .setText(getmView().getActivity().getResources().getString(R.string.cl_female));
        } else {
            getmView().showTip(getmView().getActivity().getResources().getString(R.string.cl_choice_gender));
        }
    }

    private void setEmail(String email) {
        if (!TextUtils.isEmpty(email)) {
            ((ClActivityMemberModifyBinding) getmBinding()).etEmail.setText(email);
            ((ClActivityMemberModifyBinding) getmBinding()).etEmail.setSelection(email.length());
        }
    }

    /**
     * Joins the non-empty resolved parts with "-", for example "A", "B", "C" gives "A-B-C" and
     * "A", "B", "" gives "A-B". Codes are first turned into names by checkIsAdCode.
     */
    private void setCity(String province, String city, String county) {

        StringBuilder cityBuilder = new StringBuilder();
        String str_province = checkIsAdCode(province);
        if (!TextUtils.isEmpty(str_province)) {
            cityBuilder.append(str_province);
        }
        String str_city = checkIsAdCode(city);
        if (!TextUtils.isEmpty(str_city)) {
            cityBuilder.append("-");
            cityBuilder.append(str_city);
        }

        String str_county = checkIsAdCode(county);
        if (!TextUtils.isEmpty(str_county)) {
            cityBuilder.append("-");
            cityBuilder.append(str_county);
        }

        ((ClActivityMemberModifyBinding) getmBinding()).tvCity.setText(cityBuilder);
    }

    /**
     * A digits-only value is treated as a region code and replaced by the matching entity's name
     * from the local database. A code with no match becomes "", so setCity drops it. Empty or
     * non-numeric values come back unchanged and are shown as given.
     */
    private String checkIsAdCode(String code) {

        if (!TextUtils.isEmpty(code) && TextUtils.isDigitsOnly(code)) {
            AMapCityEntity entity = DBHelper.getInstance().getAMapCityEntity(code);
            if (entity != null) {
                code = entity.getName();
            } else {
                code = "";
            }
        }

        return code;
    }

    private void setAddress(String address) {
        if (!TextUtils.isEmpty(address)) {
            ((ClActivityMemberModifyBinding) getmBinding()).etAddress.setText(address);
            ((ClActivityMemberModifyBinding) getmBinding()).etAddress.setSelection(address.length());
        }
    }

    /**
     * The picker is refilled on every opening with two entries whose ids match the gender codes.
     * The row is preselected from mMember's gender, with the first row when the gender is unknown.
     */
    private void showGenderDialog() {

        if (dialog == null) {
            dialog = new UtilDialog(mView.getActivity(), R.layout.cl_dialog_sex, Gravity.BOTTOM, 1.0F);
        }

        TextView tv_config = (TextView) dialog.findViewById(R.id.tv_config);

        TextView tv_cancel = (TextView) dialog.findViewById(R.id.tv_cancel);

        PickerScrollView mPickerScrollView = (PickerScrollView) dialog.findViewById(R.id.pickerScrollView);

        List<Pickers> pickerList = new ArrayList<>();

        Pickers boy = new Pickers("男", "1");
        Pickers girl = new Pickers("女", "2");

        pickerList.add(boy);
        pickerList.add(girl);
        mPickerScrollView.setData(pickerList);
        String gender = null;
        if (mMember != null) {
            gender = mMember.getGender();
        }
        if ("1".equals(gender)) {
            mPickerScrollView.setSelected(0);
        } else if ("2".equals(gender)) {
            mPickerScrollView.setSelected(1);
        } else {
            mPickerScrollView.setSelected(0);
        }
        // Resets sex to match the preselected row, anything but "2" counting as "1", so pressing
        // confirm without scrolling keeps what is shown.
        sex = "2".equals(gender) ? "2" : "1";

        // Cancel only closes the dialog. The scrolled value in sex is never copied to mMember.
        tv_cancel.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

                closeGenderDialog();
            }
        });

        // Confirm copies sex into mMember and refreshes the label through setGender.
        tv_config.setOnClickListener(new PerfectClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                closeGenderDialog();

                mMember.setGender(sex);
                setGender(mMember.getGender());
            }
        });

        // Scrolling stores the picked entry's id, "1" or "2".
        mPickerScrollView.setOnSelectListener(pickers -> {
            sex = pickers.getShowId();
        });
        dialog.show();
    }


    private void closeGenderDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }

    }

    private boolean isEmail(String email) {
        Pattern pattern = Pattern.compile("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$"); //复杂匹配
        java.util.regex.Matcher m = pattern.matcher(email);

        return m.matches();
    }

    /**
     * A district-level pick sets county to its name and city to its parent's name; any other level
     * is taken as the city. Province is always looked up as the parent of the city-level entity.
     * For example, district X under city Y under province Z gives Z, Y, X. If a parent lookup
     * fails, the higher parts stay "". A null pick changes nothing.
     */
    public void setMemberCity(AMapCityEntity value) {
        if (value != null) {

            String city = "";
            String county = "";
            String province = "";

            if ("district".equals(value.getLevel())) {
                //如果是县市一级
                county = value.getName();
                value = DBHelper.getInstance().getAMapCityEntity(value.getParent());
                if (value != null) {
                    city = value.getName();
                }

            } else {
                city = value.getName();
            }
            // 省份取城市一级的上级
            AMapCityEntity provinceEntity = value != null ? DBHelper.getInstance().getAMapCityEntity(value.getParent()) : null;
            if (provinceEntity != null) {
                province = provinceEntity.getName();
            }
            mMember.setProvince(province);
            mMember.setCity(city);
            mMember.setCounty(county);

            setCity(province, city, county);
        }

    }

    /**
     * A blank email is allowed; any other email must pass isEmail or nothing is sent.
     */
    public void updateMember() {

        String email = ((ClActivityMemberModifyBinding) getmBinding()).etEmail.getText().toString().trim();

        if (email.length() != 0 && !isEmail(email)) {
            getmView().showTip((getmView().getActivity().getString(R.string.cl_input_correct_mail_box)));
            return;
        }

        String nickName = ((ClActivityMemberModifyBinding) getmBinding()).etNickName.getText().toString().trim();
        String address = ((ClActivityMemberModifyBinding) getmBinding()).etAddress.getText().toString().trim();

        // Avatar, gender and region come from mMember rather than the form, because the pickers
        // and the upload write there directly.
        String head = mMember.getHead_portrait();
        String gender = mMember.getGender();
        String province = mMember.getProvince();
        String city = mMember.getCity();
        String county = mMember.getCounty();

        Map<String, String> map = new HashMap<>();
        map.put("email", SafeUtils.encryptHttp(email));
        map.put("nickName", SafeUtils.encryptHttp(nickName));
        map.put("address", SafeUtils.encryptHttp(address));
        map.put("headPortrait", SafeUtils.encryptHttp(head));
        map.put("gender", SafeUtils.encryptHttp(gender));
        // Region keys are sent only when not null. The other fields are always sent, even when
        // empty.
        if (province != null) {
            map.put("province", SafeUtils.encryptHttp(province));
        }
        if (city != null) {
            map.put("city", SafeUtils.encryptHttp(city));
        }
        if (county != null) {
            map.put("county", SafeUtils.encryptHttp(county));
        }

        // On success, posts MsgRefreshMember so listeners can reload the member, shows the server
        // message if there is one, and closes the screen.
        add(ApiService.Builder
                .getInstance()
                .updateMember(map), new SuccessObserver<Result, BaseView>(getmView()) {
            @Override
            protected void onSuccess(Result result) {
                RxBus.getDefault().post(new MsgRefreshMember());
                if (result != null) {
                    getmView().showTip(result.getMsg());
                }
                getmView().getActivity().finish();
            }
        }, true);
    }

    /**
     * Item 0 takes a camera shot and item 1 picks from documents, and both crop into the header
     * image file. Camera and storage permissions are requested only after a choice is made. If
     * they are refused, the user gets a tip and no photo is taken.
     */
    private void choosePicChannel() {

        Activity activity = getmView().getActivity();
        String[] title = new String[]{ResourceUtils.getString(activity, R.string.ui_photo_camera), ResourceUtils.getString(activity, R.string.ui_photo_album)};

        ActionSheetDialog
                dialog = new ActionSheetDialog(activity, title, null);
        dialog.setCancelable(false);
        dialog.itemTextColor(getmView().getActivity().getResources().getColor(R.color.cl_black));
        dialog.cancelText(getmView().getActivity().getResources().getColor(R.color.cl_black));

        dialog.isTitleShow(false).show();
        dialog.setOnOperItemClickL((parent, view, position, id) -> {
            dialog.dismiss();

            addDisposable(PermissionUtils.request(getmView().getActivity(), (granted) -> {
                if (granted) {
                    switch (position) {
                        case 0:
                            TakePhotoUtils.onPickFromCaptureWithCrop(getmView().getTakePhoto(), CLFileUtil.getImgHeaderFile().getAbsolutePath());
                            break;
                        case 1:
                            TakePhotoUtils.onPickFromDocumentsWithCrop(getmView().getTakePhoto(), CLFileUtil.getImgHeaderFile().getAbsolutePath());
                            break;
                    }
                } else {
                    getmView().showTip(getmView().getActivity().getResources().getString(R.string.cl_authority_refuse));

                }
            }, Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE));
        });
    }

    /**
     * Only an image with a non-empty path is uploaded; otherwise the user is told there is no
     * picture.
     */
    public void getPhoto(TResult result) {

        if (ObjectUtils.isNotEmpty(result.getImage()) && ObjectUtils.isNotEmpty(result.getImage().getPath())) {
            uploadPic(result.getImage().getPath());
        } else {
            getmView().showTip(getmView().getActivity().getResources().getString(R.string.cl_no_picture));
        }
    }

    /**
     * Shows a non-cancellable 0–100 progress dialog, fed by the upload through progressAware. An
     * error only closes the dialog. A non-empty reply is parsed as Result<UploadFileBean>, and its
     * path becomes the new avatar locally. That avatar reaches the server only through the next
     * updateMember.
     */
    private void uploadPic(String path) {

        ProgressDialog progressDialog = new ProgressDialog(getmView().getActivity());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMax(100);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        // Only setProgress has an effect here; the other members return fixed values.
        ProgressAware progressAware = new ProgressAware() {
            @Override
            public boolean setProgress(int newProgress) {
                if (progressDialog != null) {
                    progressDialog.setProgress(newProgress);
                }
                return false;
            }

            @Override
            public int getId() {
                return 0;
            }

            @Override
            public void setVisibility(int visibility) {

            }

            @Override
            public View getWrappedView() {
                return null;
            }

            @Override
            public boolean isCollected() {
                return false;
            }
        };

        FileUploadManager
                .getInstance()
                .uploadFile(progressAware, null, path, path, "multipart/form-data", API.url_root + "other/file", new OnUploadListener<String>() {
                    @Override
                    public void onError(FileUploadInfo fileUploadInfo, int i, String s) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onSuccess(FileUploadInfo fileUploadInfo, String o) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }

                        // An empty reply shows an upload failure tip. A reply that cannot be
                        // parsed is only printed, and the avatar stays as it was.
                        if (ObjectUtils.isNotEmpty(o)) {
                            try {
                                TypeToken<Result<UploadFileBean>> token = new TypeToken<Result<UploadFileBean>>() {
                                };
                                Result<UploadFileBean> bean = HttpManager.getInstance().getGson().fromJson(o, token.getType());
                                if (ObjectUtils.isNotEmpty(bean) && ObjectUtils.isNotEmpty(bean.getData()) &&
                                        ObjectUtils.isNotEmpty(bean.getData().getPath())) {

                                    if (ObjectUtils.isNotEmpty(mMember)) {
                                        mMember.setHead_portrait(bean.getData().getPath());
                                        setHeader(mMember.getHead_portrait());
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            getmView().showTip(getmView().getActivity().getResources().getString(R.string.cl_upload_file_fail));
                        }
                    }
                }, new UploadOptions
                        .Builder()
                        .setPreProcessor(new ImagePreProcessor(CLFileUtil.getAppFileDir(), 1280, 720))
                        .build());
    }
}
