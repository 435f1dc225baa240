/*
 * Contract through which the view model reaches its screen: the member being edited, the photo
 * helper, and the photo result callbacks.
 */
package com.quaralix.dachangcx.ui.main.menu.member.modify;

import com.pririvel.library.ui.view.BaseActivityView;
import com.quaralix.dachangcx.business.bean.ClientMember;
import com.quaralix.dachangcx.utils.takephoto.app.TakePhoto;

public interface MemberModifyActivityView extends BaseActivityView, TakePhoto.TakeResultListener {

    ClientMember getIntentMember();

    TakePhoto getTakePhoto();
}
