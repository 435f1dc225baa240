/*
 * Turns layout references into concrete ViewDataBinding objects for the AndroidX data binding
 * library, and answers the library's reverse lookups. A static SparseIntArray first maps an
 * R.layout value to a dense internal id from 1 to 163. getDataBinder then picks one of four
 * internalGetViewDataBinding helpers by splitting that id into blocks of 50. The chosen helper
 * checks the root view's tag string before it builds the matching BindingImpl. getLayoutId goes
 * the other way, from tag string back to R.layout value, through a HashMap in a nested class.
 * convertBrIdToString reads names from a second nested table. All tables are static, and no method
 * here writes to them after their static blocks run.
 */
package com.quaralix.dachangcx;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaralix.dachangcx.databinding.ActivityAccountAndSafeBindingImpl;
import com.quaralix.dachangcx.databinding.ActivityAgentOrderBindingImpl;
import com.quaralix.dachangcx.databinding.ActivityBookOrderBindingImpl;
import com.quaralix.dachangcx.databinding.ActivityCancelOrderBindingImpl;
import com.quaralix.dachangcx.databinding.ActivityChooseAddressFromMapBindingImpl;
import com.quaralix.dachangcx.databinding.ActivityCouponBindingImpl;
import com.quaralix.dachangcx.databinding.ActivityCouponDetailBindingImpl;
import com.quaralix.dachangcx.databinding.ActivityDetourBindingImpl;
import com.quaralix.dachangcx.databinding.ActivityIntercityCancelOrderBindingImpl;
import com.quaralix.dachangcx.databinding.ActivityIntercityChooseDriverBindingImpl;
import com.quaralix.dachangcx.databinding.ActivityIntercityChooseSeatBindingImpl;
import com.quaralix.dachangcx.databinding.ActivityIntercityConfirmOrderBindingImpl;
import com.quaralix.dachangcx.databinding.ActivityIntercityModifyTravelBindingImpl;
import com.quaralix.dachangcx.databinding.ActivityIntercityOrderFirstLayoutBindingImpl;
import com.quaralix.dachangcx.databinding.ActivityIntercityPayBindingImpl;
import com.quaralix.dachangcx.databinding.ActivityInvoiceHeaderBindingImpl;
import com.quaralix.dachangcx.databinding.ActivityNativeWebviewBindingImpl;
import com.quaralix.dachangcx.databinding.ActivityOrderDetailIntercityBindingImpl;
import com.quaralix.dachangcx.databinding.ActivityOrderMainBindingImpl;
import com.quaralix.dachangcx.databinding.ActivityPayBindingImpl;
import com.quaralix.dachangcx.databinding.ActivityPaySuccessBindingImpl;
import com.quaralix.dachangcx.databinding.ActivityPayTravelCardBindingImpl;
import com.quaralix.dachangcx.databinding.ActivityThirdBindBindingImpl;
import com.quaralix.dachangcx.databinding.ActivityTravelCardBindingImpl;
import com.quaralix.dachangcx.databinding.ActivityTravelCardDetailBindingImpl;
import com.quaralix.dachangcx.databinding.ActivityVideoPlayerBindingImpl;
import com.quaralix.dachangcx.databinding.BalanceBindingImpl;
import com.quaralix.dachangcx.databinding.ClActivityAdBindingImpl;
import com.quaralix.dachangcx.databinding.ClActivityAmapNavBindingImpl;
import com.quaralix.dachangcx.databinding.ClActivityCallpoliceBindingImpl;
import com.quaralix.dachangcx.databinding.ClActivityCancelBindingImpl;
import com.quaralix.dachangcx.databinding.ClActivityCarBindingImpl;
import com.quaralix.dachangcx.databinding.ClActivityCertificationBindingImpl;
import com.quaralix.dachangcx.databinding.ClActivityChangeApiMultiHostBindingImpl;
import com.quaralix.dachangcx.databinding.ClActivityChooseCityBindingImpl;
import com.quaralix.dachangcx.databinding.ClActivityChooseDistrictBindingImpl;
import com.quaralix.dachangcx.databinding.ClActivityDuihuanBindingImpl;
import com.quaralix.dachangcx.databinding.ClActivityFeedbackBindingImpl;
import com.quaralix.dachangcx.databinding.ClActivityFrequentlyAddressBindingImpl;
import com.quaralix.dachangcx.databinding.ClActivityIntercityOrderBindingImpl;
import com.quaralix.dachangcx.databinding.ClActivityInvoiceDetailBindingImpl;
import com.quaralix.dachangcx.databinding.ClActivityInvoiceFooterBindingImpl;
import com.quaralix.dachangcx.databinding.ClActivityInvoiceSubmitBindingImpl;
import com.quaralix.dachangcx.databinding.ClActivityInvoiceSuccessBindingImpl;
import com.quaralix.dachangcx.databinding.ClActivityLauncherBindingImpl;
import com.quaralix.dachangcx.databinding.ClActivityLoginAboutBindingImpl;
import com.quaralix.dachangcx.databinding.ClActivityMainBaseBindingImpl;
import com.quaralix.dachangcx.databinding.ClActivityMainBindingImpl;
import com.quaralix.dachangcx.databinding.ClActivityMemberBindingImpl;
import com.quaralix.dachangcx.databinding.ClActivityMemberModifyBindingImpl;
import com.quaralix.dachangcx.databinding.ClActivityNoticeBindingImpl;
import com.quaralix.dachangcx.databinding.ClActivityOrderBindingImpl;
import com.quaralix.dachangcx.databinding.ClActivityOrderNewDetailBindingImpl;
import com.quaralix.dachangcx.databinding.ClActivityOrdercancelreasonBindingImpl;
import com.quaralix.dachangcx.databinding.ClActivityPaySetingBindingImpl;
import com.quaralix.dachangcx.databinding.ClActivitySafeAddContactBindingImpl;
import com.quaralix.dachangcx.databinding.ClActivitySafeCenterBindingImpl;
import com.quaralix.dachangcx.databinding.ClActivitySafeContactBindingImpl;
import com.quaralix.dachangcx.databinding.ClActivitySettingBindingImpl;
import com.quaralix.dachangcx.databinding.ClActivityWalletBindingImpl;
import com.quaralix.dachangcx.databinding.ClDialogCallPoliceTipBindingImpl;
import com.quaralix.dachangcx.databinding.ClDialogCouponBindingImpl;
import com.quaralix.dachangcx.databinding.ClDialogDeleteContactBindingImpl;
import com.quaralix.dachangcx.databinding.ClDialogEditTextBindingImpl;
import com.quaralix.dachangcx.databinding.ClDialogInvoiceBindingImpl;
import com.quaralix.dachangcx.databinding.ClDialogInvoiceEnsureBindingImpl;
import com.quaralix.dachangcx.databinding.ClDialogInvoiceResendBindingImpl;
import com.quaralix.dachangcx.databinding.ClDialogJoinActivitiesBindingImpl;
import com.quaralix.dachangcx.databinding.ClDialogNoTravelBindingImpl;
import com.quaralix.dachangcx.databinding.ClDialogOpenGpsTipBindingImpl;
import com.quaralix.dachangcx.databinding.ClDialogPushActivitiesBindingImpl;
import com.quaralix.dachangcx.databinding.ClDialogSafeCenterBindingImpl;
import com.quaralix.dachangcx.databinding.ClDialogShareBindingImpl;
import com.quaralix.dachangcx.databinding.ClDialogTagBindingImpl;
import com.quaralix.dachangcx.databinding.ClFragBindPhoneBindingImpl;
import com.quaralix.dachangcx.databinding.ClFragCodeBindingImpl;
import com.quaralix.dachangcx.databinding.ClFragMainIntercityBindingImpl;
import com.quaralix.dachangcx.databinding.ClFragPhoneBindingImpl;
import com.quaralix.dachangcx.databinding.ClFrequentAddressHeaderBindingImpl;
import com.quaralix.dachangcx.databinding.ClHeaderChooseAddressBindingImpl;
import com.quaralix.dachangcx.databinding.ClItemActivityCenterBindingImpl;
import com.quaralix.dachangcx.databinding.ClItemAddSafecontactBindingImpl;
import com.quaralix.dachangcx.databinding.ClItemBalanceDetailBindingImpl;
import com.quaralix.dachangcx.databinding.ClItemChooseAddressBindingImpl;
import com.quaralix.dachangcx.databinding.ClItemChosetravelBindingImpl;
import com.quaralix.dachangcx.databinding.ClItemCouponBindingImpl;
import com.quaralix.dachangcx.databinding.ClItemDuihuandetailBindingImpl;
import com.quaralix.dachangcx.databinding.ClItemFeedbackResultBindingImpl;
import com.quaralix.dachangcx.databinding.ClItemInvoiceBindingImpl;
import com.quaralix.dachangcx.databinding.ClItemInvoiceHistoryBindingImpl;
import com.quaralix.dachangcx.databinding.ClItemInvoiceJourneyBindingImpl;
import com.quaralix.dachangcx.databinding.ClItemJointlyBindingImpl;
import com.quaralix.dachangcx.databinding.ClItemMainMenuBindingImpl;
import com.quaralix.dachangcx.databinding.ClItemNocouponBindingImpl;
import com.quaralix.dachangcx.databinding.ClItemNoticeBindingImpl;
import com.quaralix.dachangcx.databinding.ClItemOrderHistoryBindingImpl;
import com.quaralix.dachangcx.databinding.ClItemOrderReservationBindingImpl;
import com.quaralix.dachangcx.databinding.ClItemPayTypeBindingImpl;
import com.quaralix.dachangcx.databinding.ClItemRandomBindingImpl;
import com.quaralix.dachangcx.databinding.ClMapInfoWindowCenterContainerBindingImpl;
import com.quaralix.dachangcx.databinding.ClMapLocationTipBindingImpl;
import com.quaralix.dachangcx.databinding.DialogAccountSafePhoneBindingImpl;
import com.quaralix.dachangcx.databinding.DialogAssistTravelBindingImpl;
import com.quaralix.dachangcx.databinding.DialogBindWeixinBindingImpl;
import com.quaralix.dachangcx.databinding.DialogBookOrderPriceTipBindingImpl;
import com.quaralix.dachangcx.databinding.DialogCancelOrderHasPayTipBindingImpl;
import com.quaralix.dachangcx.databinding.DialogCheckSecurityBindingImpl;
import com.quaralix.dachangcx.databinding.DialogEvaluateBindingImpl;
import com.quaralix.dachangcx.databinding.DialogEvaluateResultBindingImpl;
import com.quaralix.dachangcx.databinding.DialogGlobalConfirmBindingImpl;
import com.quaralix.dachangcx.databinding.DialogGlobalTwoBtnConfirmTipBindingImpl;
import com.quaralix.dachangcx.databinding.DialogIntercityCancelOrderBindingImpl;
import com.quaralix.dachangcx.databinding.DialogIntercityCancelPayBindingImpl;
import com.quaralix.dachangcx.databinding.DialogIntercityCheckSeatBindingImpl;
import com.quaralix.dachangcx.databinding.DialogIntercityChooseTimeBindingImpl;
import com.quaralix.dachangcx.databinding.DialogIntercityCityNotOpenBindingImpl;
import com.quaralix.dachangcx.databinding.DialogIntercityDispatchBindingImpl;
import com.quaralix.dachangcx.databinding.DialogIntercityDriverOutOfTimeBindingImpl;
import com.quaralix.dachangcx.databinding.DialogIntercityMsgToDriverBindingImpl;
import com.quaralix.dachangcx.databinding.DialogIntercityPayOutOfTimeBindingImpl;
import com.quaralix.dachangcx.databinding.DialogInvoiceRequestCancelBindingImpl;
import com.quaralix.dachangcx.databinding.DialogModifyDestinationTipBindingImpl;
import com.quaralix.dachangcx.databinding.DialogNotInCarBindingImpl;
import com.quaralix.dachangcx.databinding.DialogPrivacyUserProtocolBindingImpl;
import com.quaralix.dachangcx.databinding.DrDialogRequestPermissionBindingImpl;
import com.quaralix.dachangcx.databinding.DrDialogSelectBindingImpl;
import com.quaralix.dachangcx.databinding.FooterInvoiceHomeBindingImpl;
import com.quaralix.dachangcx.databinding.FragBaseMainCarBindingImpl;
import com.quaralix.dachangcx.databinding.FragMainWebViewBindingImpl;
import com.quaralix.dachangcx.databinding.FragMainZhuancheMainBindingImpl;
import com.quaralix.dachangcx.databinding.HeaderChooseIntercityCityBindingImpl;
import com.quaralix.dachangcx.databinding.HeaderIntercityChooseDriverBindingImpl;
import com.quaralix.dachangcx.databinding.IntercityChooseCityItemBindingImpl;
import com.quaralix.dachangcx.databinding.IntercityChooseDriverMoreBindingImpl;
import com.quaralix.dachangcx.databinding.ItemCouponHomeBindingImpl;
import com.quaralix.dachangcx.databinding.ItemDuihuandetailSecondItemBindingImpl;
import com.quaralix.dachangcx.databinding.ItemIntercityChooseDriverBindingImpl;
import com.quaralix.dachangcx.databinding.ItemIntercityChooseSeatAmountBindingImpl;
import com.quaralix.dachangcx.databinding.ItemIntercityOrderClientListBindingImpl;
import com.quaralix.dachangcx.databinding.ItemIntercityOrderClientListTitleBindingImpl;
import com.quaralix.dachangcx.databinding.ItemInvoiceHomeBindingImpl;
import com.quaralix.dachangcx.databinding.ItemMainFragAdBindingImpl;
import com.quaralix.dachangcx.databinding.ItemMyOrderBindingImpl;
import com.quaralix.dachangcx.databinding.ItemNoticeSecondItemBindingImpl;
import com.quaralix.dachangcx.databinding.ItemOrderActivityAdBindingImpl;
import com.quaralix.dachangcx.databinding.ItemPayChannelBindingImpl;
import com.quaralix.dachangcx.databinding.ItemTravenCardBindingImpl;
import com.quaralix.dachangcx.databinding.ItemWaitCarTypeBindingImpl;
import com.quaralix.dachangcx.databinding.ItemZhuancheCallCarTypeBindingImpl;
import com.quaralix.dachangcx.databinding.JointlyCardDetailLayoutBindingImpl;
import com.quaralix.dachangcx.databinding.ListCustomErrorViewBindingImpl;
import com.quaralix.dachangcx.databinding.ListHeaderPayCouponTipBindingImpl;
import com.quaralix.dachangcx.databinding.MainChooseAddressLayoutBindingImpl;
import com.quaralix.dachangcx.databinding.MainChooseAddressLayoutOldBindingImpl;
import com.quaralix.dachangcx.databinding.MainSafeCenterLayoutBindingImpl;
import com.quaralix.dachangcx.databinding.MerchantCardShopAddressItemBindingImpl;
import com.quaralix.dachangcx.databinding.MerchantDetailLayoutBindingImpl;
import com.quaralix.dachangcx.databinding.OrderMapInfoWindowNormalBindingImpl;
import com.quaralix.dachangcx.databinding.OrderMapInfoWindowStartBindingImpl;
import com.quaralix.dachangcx.databinding.UiLayoutActionbarBaseBindingImpl;
import com.quaralix.dachangcx.databinding.UiLayoutDefalutBindingImpl;
import com.quaralix.dachangcx.databinding.UnfinishedOrderTipLayoutBindingImpl;
import com.quaralix.dachangcx.databinding.WaitGetOrderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper and holds no instance fields, so every instance shares
 * the same static tables. Each public method reads only its arguments and those tables. Adding a
 * layout means changing four places together: a LAYOUT_ constant, a put in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the helper whose 50-wide block holds the new id, and a tag
 * entry in InnerLayoutIdLookup. If any one is missing, the layout is either never reached or
 * rejected at run time.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder relies on that to tell an unknown layout from a known one. The ids run without
   * gaps up to 163, which keeps the (id - 1) / 50 block choice exact.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTANDSAFE = 1;

  /**
   * Id 2 falls in block (2 - 1) / 50 = 0, like every id from 1 to 50, so its case sits in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYAGENTORDER = 2;

  private static final int LAYOUT_ACTIVITYBOOKORDER = 3;

  private static final int LAYOUT_ACTIVITYCANCELORDER = 4;

  private static final int LAYOUT_ACTIVITYCHOOSEADDRESSFROMMAP = 5;

  private static final int LAYOUT_ACTIVITYCOUPON = 6;

  private static final int LAYOUT_ACTIVITYCOUPONDETAIL = 7;

  private static final int LAYOUT_ACTIVITYDETOUR = 8;

  /**
   * Value 9 starts a run of intercity-named ids up to 15; their numbering follows the names, not
   * any grouping by screen.
   */
  private static final int LAYOUT_ACTIVITYINTERCITYCANCELORDER = 9;

  private static final int LAYOUT_ACTIVITYINTERCITYCHOOSEDRIVER = 10;

  private static final int LAYOUT_ACTIVITYINTERCITYCHOOSESEAT = 11;

  private static final int LAYOUT_ACTIVITYINTERCITYCONFIRMORDER = 12;

  private static final int LAYOUT_ACTIVITYINTERCITYMODIFYTRAVEL = 13;

  private static final int LAYOUT_ACTIVITYINTERCITYORDERFIRSTLAYOUT = 14;

  private static final int LAYOUT_ACTIVITYINTERCITYPAY = 15;

  private static final int LAYOUT_ACTIVITYINVOICEHEADER = 16;

  /**
   * Ids are assigned in the same order as the put calls in the static block below, so the constant
   * and its put can be matched by position for most entries.
   */
  private static final int LAYOUT_ACTIVITYNATIVEWEBVIEW = 17;

  private static final int LAYOUT_ACTIVITYORDERDETAILINTERCITY = 18;

  private static final int LAYOUT_ACTIVITYORDERMAIN = 19;

  private static final int LAYOUT_ACTIVITYPAY = 20;

  private static final int LAYOUT_ACTIVITYPAYSUCCESS = 21;

  private static final int LAYOUT_ACTIVITYPAYTRAVELCARD = 22;

  private static final int LAYOUT_ACTIVITYTHIRDBIND = 23;

  private static final int LAYOUT_ACTIVITYTRAVELCARD = 24;

  private static final int LAYOUT_ACTIVITYTRAVELCARDDETAIL = 25;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 26;

  /**
   * From 27 on, the ids cover the cl_ prefixed layouts. They still belong to block 0 up to id 50,
   * so being in a different name group does not move them to another helper.
   */
  private static final int LAYOUT_CLACTIVITYAD = 27;

  private static final int LAYOUT_CLACTIVITYAMAPNAV = 28;

  private static final int LAYOUT_CLACTIVITYCALLPOLICE = 29;

  private static final int LAYOUT_CLACTIVITYCANCEL = 30;

  private static final int LAYOUT_CLACTIVITYCAR = 31;

  private static final int LAYOUT_CLACTIVITYCERTIFICATION = 32;

  /**
   * Id 33 belongs to block (33 - 1) / 50 = 0.
   */
  private static final int LAYOUT_CLACTIVITYCHANGEAPIMULTIHOST = 33;

  private static final int LAYOUT_CLACTIVITYCHOOSECITY = 34;

  private static final int LAYOUT_CLACTIVITYCHOOSEDISTRICT = 35;

  private static final int LAYOUT_CLACTIVITYDUIHUAN = 36;

  private static final int LAYOUT_CLACTIVITYFEEDBACK = 37;

  private static final int LAYOUT_CLACTIVITYFREQUENTLYADDRESS = 38;

  private static final int LAYOUT_CLACTIVITYINTERCITYORDER = 39;

  private static final int LAYOUT_CLACTIVITYINVOICEDETAIL = 40;

  private static final int LAYOUT_CLACTIVITYINVOICEFOOTER = 41;

  private static final int LAYOUT_CLACTIVITYINVOICESUBMIT = 42;

  private static final int LAYOUT_CLACTIVITYINVOICESUCCESS = 43;

  private static final int LAYOUT_CLACTIVITYLAUNCHER = 44;

  private static final int LAYOUT_CLACTIVITYLOGINABOUT = 45;

  /**
   * Ids 46 and 47 are adjacent, and their tags differ only by a _base suffix. Each case below
   * accepts only its own exact string.
   */
  private static final int LAYOUT_CLACTIVITYMAIN = 46;

  private static final int LAYOUT_CLACTIVITYMAINBASE = 47;

  private static final int LAYOUT_CLACTIVITYMEMBER = 48;

  private static final int LAYOUT_CLACTIVITYMEMBERMODIFY = 49;

  /**
   * 50 is the last id of block 0: (50 - 1) / 50 = 0, so cl_activity_notice is built by
   * internalGetViewDataBinding0. Giving it 51 would send it to the second helper without a
   * matching case there.
   */
  private static final int LAYOUT_CLACTIVITYNOTICE = 50;

  /**
   * 51 opens block 1, since (51 - 1) / 50 = 1. Ids 51 to 100 are built in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_CLACTIVITYORDER = 51;

  /**
   * This constant is declared before the one holding 52, but its value is 53. Only the numeric
   * value counts for the lookup table and for choosing a helper, so declaration order has no
   * effect.
   */
  private static final int LAYOUT_CLACTIVITYORDERCANCELREASON = 53;

  /**
   * Value 52 is in block 1 as well. The put for cl_activity_order_new_detail comes before the one
   * for cl_activity_ordercancelreason, which matches the numeric order 52 then 53.
   */
  private static final int LAYOUT_CLACTIVITYORDERNEWDETAIL = 52;

  private static final int LAYOUT_CLACTIVITYPAYSETING = 54;

  private static final int LAYOUT_CLACTIVITYSAFEADDCONTACT = 55;

  private static final int LAYOUT_CLACTIVITYSAFECENTER = 56;

  private static final int LAYOUT_CLACTIVITYSAFECONTACT = 57;

  private static final int LAYOUT_CLACTIVITYSETTING = 58;

  private static final int LAYOUT_CLACTIVITYWALLET = 59;

  /**
   * Ids 60 to 73 are the cl_dialog layouts. They share block 1 with the cl_activity, cl_frag and
   * cl_item ids around them.
   */
  private static final int LAYOUT_CLDIALOGCALLPOLICETIP = 60;

  private static final int LAYOUT_CLDIALOGCOUPON = 61;

  private static final int LAYOUT_CLDIALOGDELETECONTACT = 62;

  private static final int LAYOUT_CLDIALOGEDITTEXT = 63;

  private static final int LAYOUT_CLDIALOGINVOICE = 64;

  private static final int LAYOUT_CLDIALOGINVOICEENSURE = 65;

  private static final int LAYOUT_CLDIALOGINVOICERESEND = 66;

  private static final int LAYOUT_CLDIALOGJOINACTIVITIES = 67;

  private static final int LAYOUT_CLDIALOGNOTRAVEL = 68;

  private static final int LAYOUT_CLDIALOGOPENGPSTIP = 69;

  private static final int LAYOUT_CLDIALOGPUSHACTIVITIES = 70;

  private static final int LAYOUT_CLDIALOGSAFECENTER = 71;

  private static final int LAYOUT_CLDIALOGSHARE = 72;

  private static final int LAYOUT_CLDIALOGTAG = 73;

  /**
   * Ids 74 to 77 are the cl_frag layouts. All still give (id - 1) / 50 = 1.
   */
  private static final int LAYOUT_CLFRAGBINDPHONE = 74;

  private static final int LAYOUT_CLFRAGCODE = 75;

  private static final int LAYOUT_CLFRAGMAININTERCITY = 76;

  private static final int LAYOUT_CLFRAGPHONE = 77;

  private static final int LAYOUT_CLFREQUENTADDRESSHEADER = 78;

  private static final int LAYOUT_CLHEADERCHOOSEADDRESS = 79;

  /**
   * Ids 80 to 98 are the cl_item layouts, all inside block 1.
   */
  private static final int LAYOUT_CLITEMACTIVITYCENTER = 80;

  private static final int LAYOUT_CLITEMADDSAFECONTACT = 81;

  private static final int LAYOUT_CLITEMBALANCEDETAIL = 82;

  private static final int LAYOUT_CLITEMCHOOSEADDRESS = 83;

  private static final int LAYOUT_CLITEMCHOSETRAVEL = 84;

  private static final int LAYOUT_CLITEMCOUPON = 85;

  private static final int LAYOUT_CLITEMDUIHUANDETAIL = 86;

  private static final int LAYOUT_CLITEMFEEDBACKRESULT = 87;

  private static final int LAYOUT_CLITEMINVOICE = 88;

  private static final int LAYOUT_CLITEMINVOICEHISTORY = 89;

  private static final int LAYOUT_CLITEMINVOICEJOURNEY = 90;

  private static final int LAYOUT_CLITEMJOINTLY = 91;

  private static final int LAYOUT_CLITEMMAINMENU = 92;

  private static final int LAYOUT_CLITEMNOCOUPON = 93;

  private static final int LAYOUT_CLITEMNOTICE = 94;

  private static final int LAYOUT_CLITEMORDERHISTORY = 95;

  private static final int LAYOUT_CLITEMORDERRESERVATION = 96;

  private static final int LAYOUT_CLITEMPAYTYPE = 97;

  private static final int LAYOUT_CLITEMRANDOM = 98;

  private static final int LAYOUT_CLMAPINFOWINDOWCENTERCONTAINER = 99;

  /**
   * 100 is the last id of block 1: (100 - 1) / 50 = 99 / 50 = 1.
   */
  private static final int LAYOUT_CLMAPLOCATIONTIP = 100;

  /**
   * 101 opens block 2: (101 - 1) / 50 = 2. Ids up to 150 go to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_DIALOGACCOUNTSAFEPHONE = 101;

  private static final int LAYOUT_DIALOGASSISTTRAVEL = 102;

  private static final int LAYOUT_DIALOGBINDWEIXIN = 103;

  private static final int LAYOUT_DIALOGBOOKORDERPRICETIP = 104;

  private static final int LAYOUT_DIALOGCANCELORDERHASPAYTIP = 105;

  private static final int LAYOUT_DIALOGCHECKSECURITY = 106;

  private static final int LAYOUT_DIALOGEVALUATE = 107;

  private static final int LAYOUT_DIALOGEVALUATERESULT = 108;

  private static final int LAYOUT_DIALOGGLOBALCONFIRM = 109;

  private static final int LAYOUT_DIALOGGLOBALTWOBTNCONFIRMTIP = 110;

  private static final int LAYOUT_DIALOGINTERCITYCANCELORDER = 111;

  private static final int LAYOUT_DIALOGINTERCITYCANCELPAY = 112;

  private static final int LAYOUT_DIALOGINTERCITYCHECKSEAT = 113;

  private static final int LAYOUT_DIALOGINTERCITYCHOOSETIME = 114;

  private static final int LAYOUT_DIALOGINTERCITYCITYNOTOPEN = 115;

  private static final int LAYOUT_DIALOGINTERCITYDISPATCH = 116;

  private static final int LAYOUT_DIALOGINTERCITYDRIVEROUTOFTIME = 117;

  private static final int LAYOUT_DIALOGINTERCITYMSGTODRIVER = 118;

  private static final int LAYOUT_DIALOGINTERCITYPAYOUTOFTIME = 119;

  private static final int LAYOUT_DIALOGINVOICEREQUESTCANCEL = 120;

  private static final int LAYOUT_DIALOGMODIFYDESTINATIONTIP = 121;

  private static final int LAYOUT_DIALOGNOTINCAR = 122;

  private static final int LAYOUT_DIALOGPRIVACYUSERPROTOCOL = 123;

  /**
   * Ids 124 and 125 carry the dr_ prefix. They are numbered after the dialog_ names and before
   * footer_, still in block 2.
   */
  private static final int LAYOUT_DRDIALOGREQUESTPERMISSION = 124;

  private static final int LAYOUT_DRDIALOGSELECT = 125;

  private static final int LAYOUT_FOOTERINVOICEHOME = 126;

  private static final int LAYOUT_FRAGBASEMAINCAR = 127;

  private static final int LAYOUT_FRAGMAINWEBVIEW = 128;

  private static final int LAYOUT_FRAGMAINZHUANCHEMAIN = 129;

  private static final int LAYOUT_HEADERCHOOSEINTERCITYCITY = 130;

  private static final int LAYOUT_HEADERINTERCITYCHOOSEDRIVER = 131;

  private static final int LAYOUT_INTERCITYCHOOSECITYITEM = 132;

  private static final int LAYOUT_INTERCITYCHOOSEDRIVERMORE = 133;

  /**
   * Value 134 is in block 2: 133 / 50 = 2.
   */
  private static final int LAYOUT_ITEMCOUPONHOME = 134;

  private static final int LAYOUT_ITEMDUIHUANDETAILSECONDITEM = 135;

  private static final int LAYOUT_ITEMINTERCITYCHOOSEDRIVER = 136;

  private static final int LAYOUT_ITEMINTERCITYCHOOSESEATAMOUNT = 137;

  private static final int LAYOUT_ITEMINTERCITYORDERCLIENTLIST = 138;

  private static final int LAYOUT_ITEMINTERCITYORDERCLIENTLISTTITLE = 139;

  private static final int LAYOUT_ITEMINVOICEHOME = 140;

  private static final int LAYOUT_ITEMMAINFRAGAD = 141;

  private static final int LAYOUT_ITEMMYORDER = 142;

  private static final int LAYOUT_ITEMNOTICESECONDITEM = 143;

  private static final int LAYOUT_ITEMORDERACTIVITYAD = 144;

  private static final int LAYOUT_ITEMPAYCHANNEL = 145;

  private static final int LAYOUT_ITEMTRAVENCARD = 146;

  private static final int LAYOUT_ITEMWAITCARTYPE = 147;

  private static final int LAYOUT_ITEMZHUANCHECALLCARTYPE = 148;

  private static final int LAYOUT_JOINTLYCARDDETAILLAYOUT = 149;

  /**
   * 150 is the last id of block 2: 149 / 50 = 2.
   */
  private static final int LAYOUT_LISTCUSTOMERRORVIEW = 150;

  /**
   * 151 opens block 3: 150 / 50 = 3. This final block holds only 13 ids, 151 to 163.
   */
  private static final int LAYOUT_LISTHEADERPAYCOUPONTIP = 151;

  private static final int LAYOUT_MAINCHOOSEADDRESSLAYOUT = 152;

  private static final int LAYOUT_MAINCHOOSEADDRESSLAYOUTOLD = 153;

  private static final int LAYOUT_MAINSAFECENTERLAYOUT = 154;

  private static final int LAYOUT_MERCHANTCARDSHOPADDRESSITEM = 155;

  private static final int LAYOUT_MERCHANTDETAILLAYOUT = 156;

  private static final int LAYOUT_ORDERMAPINFOWINDOWNORMAL = 157;

  private static final int LAYOUT_ORDERMAPINFOWINDOWSTART = 158;

  private static final int LAYOUT_UILAYOUTACTIONBARBASE = 159;

  private static final int LAYOUT_UILAYOUTDEFALUT = 160;

  private static final int LAYOUT_UNFINISHEDORDERTIPLAYOUT = 161;

  /**
   * 162 is the last id given in name order. The one value after it is placed out of that order.
   */
  private static final int LAYOUT_WAITGETORDER = 162;

  /**
   * 163 is the highest id and is not in name order. It gives (163 - 1) / 50 = 3, so this layout is
   * built in internalGetViewDataBinding3, far from the other cl_activity ids in block 0. Its
   * binding class, BalanceBindingImpl, does not repeat the layout name. The pairing is fixed by
   * the case that handles 163.
   */
  private static final int LAYOUT_CLACTIVITYBALANCE = 163;

  /**
   * Maps each R.layout value to its internal id. It is sized for the 163 entries put below. A
   * layout missing from here makes get return 0, which getDataBinder treats as not handled by this
   * mapper. A LAYOUT_ constant without a matching put is therefore never reached.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(163);

  static {
    // Runs once when the class is initialized, before any method can read the table, so lookups
    // never see a partly filled array. Each R.layout value appears once. A second put with the
    // same key would silently replace the earlier internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_and_safe, LAYOUT_ACTIVITYACCOUNTANDSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agent_order, LAYOUT_ACTIVITYAGENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_order, LAYOUT_ACTIVITYBOOKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_order, LAYOUT_ACTIVITYCANCELORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_address_from_map, LAYOUT_ACTIVITYCHOOSEADDRESSFROMMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon, LAYOUT_ACTIVITYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_detail, LAYOUT_ACTIVITYCOUPONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detour, LAYOUT_ACTIVITYDETOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intercity_cancel_order, LAYOUT_ACTIVITYINTERCITYCANCELORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intercity_choose_driver, LAYOUT_ACTIVITYINTERCITYCHOOSEDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intercity_choose_seat, LAYOUT_ACTIVITYINTERCITYCHOOSESEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intercity_confirm_order, LAYOUT_ACTIVITYINTERCITYCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intercity_modify_travel, LAYOUT_ACTIVITYINTERCITYMODIFYTRAVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intercity_order_first_layout, LAYOUT_ACTIVITYINTERCITYORDERFIRSTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intercity_pay, LAYOUT_ACTIVITYINTERCITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_header, LAYOUT_ACTIVITYINVOICEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_native_webview, LAYOUT_ACTIVITYNATIVEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail_intercity, LAYOUT_ACTIVITYORDERDETAILINTERCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_main, LAYOUT_ACTIVITYORDERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_success, LAYOUT_ACTIVITYPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_travel_card, LAYOUT_ACTIVITYPAYTRAVELCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_third_bind, LAYOUT_ACTIVITYTHIRDBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_travel_card, LAYOUT_ACTIVITYTRAVELCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_travel_card_detail, LAYOUT_ACTIVITYTRAVELCARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
    // The first cl_ layout gets 27, right after the 26 activity_ entries above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_activity_ad, LAYOUT_CLACTIVITYAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_activity_amap_nav, LAYOUT_CLACTIVITYAMAPNAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_activity_callpolice, LAYOUT_CLACTIVITYCALLPOLICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_activity_cancel, LAYOUT_CLACTIVITYCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_activity_car, LAYOUT_CLACTIVITYCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_activity_certification, LAYOUT_CLACTIVITYCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_activity_change_api_multi_host, LAYOUT_CLACTIVITYCHANGEAPIMULTIHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_activity_choose_city, LAYOUT_CLACTIVITYCHOOSECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_activity_choose_district, LAYOUT_CLACTIVITYCHOOSEDISTRICT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_activity_duihuan, LAYOUT_CLACTIVITYDUIHUAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_activity_feedback, LAYOUT_CLACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_activity_frequently_address, LAYOUT_CLACTIVITYFREQUENTLYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_activity_intercity_order, LAYOUT_CLACTIVITYINTERCITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_activity_invoice_detail, LAYOUT_CLACTIVITYINVOICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_activity_invoice_footer, LAYOUT_CLACTIVITYINVOICEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_activity_invoice_submit, LAYOUT_CLACTIVITYINVOICESUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_activity_invoice_success, LAYOUT_CLACTIVITYINVOICESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_activity_launcher, LAYOUT_CLACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_activity_login_about, LAYOUT_CLACTIVITYLOGINABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_activity_main, LAYOUT_CLACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_activity_main_base, LAYOUT_CLACTIVITYMAINBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_activity_member, LAYOUT_CLACTIVITYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_activity_member_modify, LAYOUT_CLACTIVITYMEMBERMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_activity_notice, LAYOUT_CLACTIVITYNOTICE);
    // These two puts and the next fill 51, 52 and 53 in that order. The values come from the
    // constants, not from the position of the put.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_activity_order, LAYOUT_CLACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_activity_order_new_detail, LAYOUT_CLACTIVITYORDERNEWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_activity_ordercancelreason, LAYOUT_CLACTIVITYORDERCANCELREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_activity_pay_seting, LAYOUT_CLACTIVITYPAYSETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_activity_safe_add_contact, LAYOUT_CLACTIVITYSAFEADDCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_activity_safe_center, LAYOUT_CLACTIVITYSAFECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_activity_safe_contact, LAYOUT_CLACTIVITYSAFECONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_activity_setting, LAYOUT_CLACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_activity_wallet, LAYOUT_CLACTIVITYWALLET);
    // Start of the cl_dialog entries, ids 60 to 73.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_dialog_call_police_tip, LAYOUT_CLDIALOGCALLPOLICETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_dialog_coupon, LAYOUT_CLDIALOGCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_dialog_delete_contact, LAYOUT_CLDIALOGDELETECONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_dialog_edit_text, LAYOUT_CLDIALOGEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_dialog_invoice, LAYOUT_CLDIALOGINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_dialog_invoice_ensure, LAYOUT_CLDIALOGINVOICEENSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_dialog_invoice_resend, LAYOUT_CLDIALOGINVOICERESEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_dialog_join_activities, LAYOUT_CLDIALOGJOINACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_dialog_no_travel, LAYOUT_CLDIALOGNOTRAVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_dialog_open_gps_tip, LAYOUT_CLDIALOGOPENGPSTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_dialog_push_activities, LAYOUT_CLDIALOGPUSHACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_dialog_safe_center, LAYOUT_CLDIALOGSAFECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_dialog_share, LAYOUT_CLDIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_dialog_tag, LAYOUT_CLDIALOGTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_frag_bind_phone, LAYOUT_CLFRAGBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_frag_code, LAYOUT_CLFRAGCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_frag_main_intercity, LAYOUT_CLFRAGMAININTERCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_frag_phone, LAYOUT_CLFRAGPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_frequent_address_header, LAYOUT_CLFREQUENTADDRESSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_header_choose_address, LAYOUT_CLHEADERCHOOSEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_item_activity_center, LAYOUT_CLITEMACTIVITYCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_item_add_safecontact, LAYOUT_CLITEMADDSAFECONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_item_balance_detail, LAYOUT_CLITEMBALANCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_item_choose_address, LAYOUT_CLITEMCHOOSEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_item_chosetravel, LAYOUT_CLITEMCHOSETRAVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_item_coupon, LAYOUT_CLITEMCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_item_duihuandetail, LAYOUT_CLITEMDUIHUANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_item_feedback_result, LAYOUT_CLITEMFEEDBACKRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_item_invoice, LAYOUT_CLITEMINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_item_invoice_history, LAYOUT_CLITEMINVOICEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_item_invoice_journey, LAYOUT_CLITEMINVOICEJOURNEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_item_jointly, LAYOUT_CLITEMJOINTLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_item_main_menu, LAYOUT_CLITEMMAINMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_item_nocoupon, LAYOUT_CLITEMNOCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_item_notice, LAYOUT_CLITEMNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_item_order_history, LAYOUT_CLITEMORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_item_order_reservation, LAYOUT_CLITEMORDERRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_item_pay_type, LAYOUT_CLITEMPAYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_item_random, LAYOUT_CLITEMRANDOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_map_info_window_center_container, LAYOUT_CLMAPINFOWINDOWCENTERCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_map_location_tip, LAYOUT_CLMAPLOCATIONTIP);
    // Start of the dialog_ entries at 101. This is also the first id handled by the third helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_account_safe_phone, LAYOUT_DIALOGACCOUNTSAFEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_assist_travel, LAYOUT_DIALOGASSISTTRAVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bind_weixin, LAYOUT_DIALOGBINDWEIXIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_book_order_price_tip, LAYOUT_DIALOGBOOKORDERPRICETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cancel_order_has_pay_tip, LAYOUT_DIALOGCANCELORDERHASPAYTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_check_security, LAYOUT_DIALOGCHECKSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_evaluate, LAYOUT_DIALOGEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_evaluate_result, LAYOUT_DIALOGEVALUATERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_global_confirm, LAYOUT_DIALOGGLOBALCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_global_two_btn_confirm_tip, LAYOUT_DIALOGGLOBALTWOBTNCONFIRMTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_intercity_cancel_order, LAYOUT_DIALOGINTERCITYCANCELORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_intercity_cancel_pay, LAYOUT_DIALOGINTERCITYCANCELPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_intercity_check_seat, LAYOUT_DIALOGINTERCITYCHECKSEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_intercity_choose_time, LAYOUT_DIALOGINTERCITYCHOOSETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_intercity_city_not_open, LAYOUT_DIALOGINTERCITYCITYNOTOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_intercity_dispatch, LAYOUT_DIALOGINTERCITYDISPATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_intercity_driver_out_of_time, LAYOUT_DIALOGINTERCITYDRIVEROUTOFTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_intercity_msg_to_driver, LAYOUT_DIALOGINTERCITYMSGTODRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_intercity_pay_out_of_time, LAYOUT_DIALOGINTERCITYPAYOUTOFTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invoice_request_cancel, LAYOUT_DIALOGINVOICEREQUESTCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_modify_destination_tip, LAYOUT_DIALOGMODIFYDESTINATIONTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_not_in_car, LAYOUT_DIALOGNOTINCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_user_protocol, LAYOUT_DIALOGPRIVACYUSERPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dr_dialog_request_permission, LAYOUT_DRDIALOGREQUESTPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dr_dialog_select, LAYOUT_DRDIALOGSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_invoice_home, LAYOUT_FOOTERINVOICEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_base_main_car, LAYOUT_FRAGBASEMAINCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_main_web_view, LAYOUT_FRAGMAINWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_main_zhuanche_main, LAYOUT_FRAGMAINZHUANCHEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_choose_intercity_city, LAYOUT_HEADERCHOOSEINTERCITYCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_intercity_choose_driver, LAYOUT_HEADERINTERCITYCHOOSEDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.intercity_choose_city_item, LAYOUT_INTERCITYCHOOSECITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.intercity_choose_driver_more, LAYOUT_INTERCITYCHOOSEDRIVERMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_home, LAYOUT_ITEMCOUPONHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_duihuandetail_second_item, LAYOUT_ITEMDUIHUANDETAILSECONDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intercity_choose_driver, LAYOUT_ITEMINTERCITYCHOOSEDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intercity_choose_seat_amount, LAYOUT_ITEMINTERCITYCHOOSESEATAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intercity_order_client_list, LAYOUT_ITEMINTERCITYORDERCLIENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intercity_order_client_list_title, LAYOUT_ITEMINTERCITYORDERCLIENTLISTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invoice_home, LAYOUT_ITEMINVOICEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_frag_ad, LAYOUT_ITEMMAINFRAGAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_order, LAYOUT_ITEMMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice_second_item, LAYOUT_ITEMNOTICESECONDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_activity_ad, LAYOUT_ITEMORDERACTIVITYAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_channel, LAYOUT_ITEMPAYCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_traven_card, LAYOUT_ITEMTRAVENCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wait_car_type, LAYOUT_ITEMWAITCARTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zhuanche_call_car_type, LAYOUT_ITEMZHUANCHECALLCARTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jointly_card_detail_layout, LAYOUT_JOINTLYCARDDETAILLAYOUT);
    // Id 150, the last one routed to internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_custom_error_view, LAYOUT_LISTCUSTOMERRORVIEW);
    // Id 151, the first one routed to internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_header_pay_coupon_tip, LAYOUT_LISTHEADERPAYCOUPONTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_choose_address_layout, LAYOUT_MAINCHOOSEADDRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_choose_address_layout_old, LAYOUT_MAINCHOOSEADDRESSLAYOUTOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_safe_center_layout, LAYOUT_MAINSAFECENTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.merchant_card_shop_address_item, LAYOUT_MERCHANTCARDSHOPADDRESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.merchant_detail_layout, LAYOUT_MERCHANTDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_map_info_window_normal, LAYOUT_ORDERMAPINFOWINDOWNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_map_info_window_start, LAYOUT_ORDERMAPINFOWINDOWSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_layout_actionbar_base, LAYOUT_UILAYOUTACTIONBARBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_layout_defalut, LAYOUT_UILAYOUTDEFALUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unfinished_order_tip_layout, LAYOUT_UNFINISHEDORDERTIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wait_get_order, LAYOUT_WAITGETORDER);
    // Added last with 163, the highest id, so it extends block 3. Had it been numbered in name
    // order, every id after it would shift by one and some would cross a block boundary; for
    // example, cl_activity_notice would move from 50 to 51 and into the second helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl_activity_balance, LAYOUT_CLACTIVITYBALANCE);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts the view only when its tag
   * string equals the one expected for that layout, and throws IllegalArgumentException otherwise.
   * This stops a view inflated from another layout from being wrapped by the wrong binding class.
   * component and view go straight into the BindingImpl constructor, and the helper keeps nothing.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the translated internal id, not the R.layout value. Passing the raw layoutId
    // here would match the wrong case or none at all.
    switch(internalId) {
      case  LAYOUT_ACTIVITYACCOUNTANDSAFE: {
        // equals is called on the literal, so a non-String tag or one with different text fails
        // the test. A null tag would fail too, though getDataBinder rejects null before it calls
        // this helper.
        if ("layout/activity_account_and_safe_0".equals(tag)) {
          // The new binding is returned at once. Nothing is cached, so each call builds a fresh
          // object for the given view.
          return new ActivityAccountAndSafeBindingImpl(component, view);
        }
        // The message names the expected layout and echoes the tag that arrived, so a mismatch
        // between layoutId and the inflated view is easy to trace. Control never falls into the
        // next case, because every branch either returns or throws.
        throw new IllegalArgumentException("The tag for activity_account_and_safe is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAGENTORDER: {
        if ("layout/activity_agent_order_0".equals(tag)) {
          return new ActivityAgentOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agent_order is invalid. Received: " + tag);
      }
      // For id 3, the tag is the layout name written as layout/<name>_0. That is the same string
      // getLayoutId maps back to R.layout.activity_book_order.
      case  LAYOUT_ACTIVITYBOOKORDER: {
        if ("layout/activity_book_order_0".equals(tag)) {
          return new ActivityBookOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCANCELORDER: {
        if ("layout/activity_cancel_order_0".equals(tag)) {
          return new ActivityCancelOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancel_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSEADDRESSFROMMAP: {
        if ("layout/activity_choose_address_from_map_0".equals(tag)) {
          return new ActivityChooseAddressFromMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_address_from_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUPON: {
        if ("layout/activity_coupon_0".equals(tag)) {
          return new ActivityCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUPONDETAIL: {
        if ("layout/activity_coupon_detail_0".equals(tag)) {
          return new ActivityCouponDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_detail is invalid. Received: " + tag);
      }
      // Id 8 follows the same pattern. A tag for any other layout, even a valid one, makes this
      // branch throw instead of returning null.
      case  LAYOUT_ACTIVITYDETOUR: {
        if ("layout/activity_detour_0".equals(tag)) {
          return new ActivityDetourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detour is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTERCITYCANCELORDER: {
        if ("layout/activity_intercity_cancel_order_0".equals(tag)) {
          return new ActivityIntercityCancelOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intercity_cancel_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTERCITYCHOOSEDRIVER: {
        if ("layout/activity_intercity_choose_driver_0".equals(tag)) {
          return new ActivityIntercityChooseDriverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intercity_choose_driver is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTERCITYCHOOSESEAT: {
        if ("layout/activity_intercity_choose_seat_0".equals(tag)) {
          return new ActivityIntercityChooseSeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intercity_choose_seat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTERCITYCONFIRMORDER: {
        if ("layout/activity_intercity_confirm_order_0".equals(tag)) {
          return new ActivityIntercityConfirmOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intercity_confirm_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTERCITYMODIFYTRAVEL: {
        if ("layout/activity_intercity_modify_travel_0".equals(tag)) {
          return new ActivityIntercityModifyTravelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intercity_modify_travel is invalid. Received: " + tag);
      }
      // The full layout name must appear in the tag, including the trailing _0, or this case
      // throws.
      case  LAYOUT_ACTIVITYINTERCITYORDERFIRSTLAYOUT: {
        if ("layout/activity_intercity_order_first_layout_0".equals(tag)) {
          return new ActivityIntercityOrderFirstLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intercity_order_first_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTERCITYPAY: {
        if ("layout/activity_intercity_pay_0".equals(tag)) {
          return new ActivityIntercityPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intercity_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVOICEHEADER: {
        if ("layout/activity_invoice_header_0".equals(tag)) {
          return new ActivityInvoiceHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice_header is invalid. Received: " + tag);
      }
      // Id 17. The binding class name and the tag are paired only by this case, so renaming one
      // side means editing both.
      case  LAYOUT_ACTIVITYNATIVEWEBVIEW: {
        if ("layout/activity_native_webview_0".equals(tag)) {
          return new ActivityNativeWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_native_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAILINTERCITY: {
        if ("layout/activity_order_detail_intercity_0".equals(tag)) {
          return new ActivityOrderDetailIntercityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail_intercity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERMAIN: {
        if ("layout/activity_order_main_0".equals(tag)) {
          return new ActivityOrderMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_main is invalid. Received: " + tag);
      }
      // Case 20: a tag such as layout/activity_pay_success_0 fails here even though it starts with
      // the expected text, because equals demands an exact match. That view would instead be
      // accepted by case 21 below.
      case  LAYOUT_ACTIVITYPAY: {
        if ("layout/activity_pay_0".equals(tag)) {
          return new ActivityPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYSUCCESS: {
        if ("layout/activity_pay_success_0".equals(tag)) {
          return new ActivityPaySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYTRAVELCARD: {
        if ("layout/activity_pay_travel_card_0".equals(tag)) {
          return new ActivityPayTravelCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_travel_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTHIRDBIND: {
        if ("layout/activity_third_bind_0".equals(tag)) {
          return new ActivityThirdBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_third_bind is invalid. Received: " + tag);
      }
      // Cases 24 and 25 share a prefix. Exact matching keeps activity_travel_card_detail tags out
      // of this branch.
      case  LAYOUT_ACTIVITYTRAVELCARD: {
        if ("layout/activity_travel_card_0".equals(tag)) {
          return new ActivityTravelCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_travel_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRAVELCARDDETAIL: {
        if ("layout/activity_travel_card_detail_0".equals(tag)) {
          return new ActivityTravelCardDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_travel_card_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOPLAYER: {
        if ("layout/activity_video_player_0".equals(tag)) {
          return new ActivityVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
      }
      // Id 27, the first cl_ case, still handled by this first helper because 26 / 50 = 0.
      case  LAYOUT_CLACTIVITYAD: {
        if ("layout/cl_activity_ad_0".equals(tag)) {
          return new ClActivityAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cl_activity_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_CLACTIVITYAMAPNAV: {
        if ("layout/cl_activity_amap_nav_0".equals(tag)) {
          return new ClActivityAmapNavBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cl_activity_amap_nav is invalid. Received: " + tag);
      }
      case  LAYOUT_CLACTIVITYCALLPOLICE: {
        if ("layout/cl_activity_callpolice_0".equals(tag)) {
          return new ClActivityCallpoliceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cl_activity_callpolice is invalid. Received: " + tag);
      }
      case  LAYOUT_CLACTIVITYCANCEL: {
        if ("layout/cl_activity_cancel_0".equals(tag)) {
          return new ClActivityCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cl_activity_cancel is invalid. Received: " + tag);
      }
      case  LAYOUT_CLACTIVITYCAR: {
        if ("layout/cl_activity_car_0".equals(tag)) {
          return new ClActivityCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cl_activity_car is invalid. Received: " + tag);
      }
      case  LAYOUT_CLACTIVITYCERTIFICATION: {
        if ("layout/cl_activity_certification_0".equals(tag)) {
          return new ClActivityCertificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cl_activity_certification is invalid. Received: " + tag);
      }
      // Id 33. Like every case here, an unexpected tag throws instead of falling back to null.
      case  LAYOUT_CLACTIVITYCHANGEAPIMULTIHOST: {
        if ("layout/cl_activity_change_api_multi_host_0".equals(tag)) {
          return new ClActivityChangeApiMultiHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cl_activity_change_api_multi_host is invalid. Received: " + tag);
      }
      case  LAYOUT_CLACTIVITYCHOOSECITY: {
        if ("layout/cl_activity_choose_city_0".equals(tag)) {
          return new ClActivityChooseCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cl_activity_choose_city is invalid. Received: " + tag);
      }
      case  LAYOUT_CLACTIVITYCHOOSEDISTRICT: {
        if ("layout/cl_activity_choose_district_0".equals(tag)) {
          return new ClActivityChooseDistrictBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cl_activity_choose_district is invalid. Received: " + tag);
      }
      case  LAYOUT_CLACTIVITYDUIHUAN: {
        if ("layout/cl_activity_duihuan_0".equals(tag)) {
          return new ClActivityDuihuanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cl_activity_duihuan is invalid. Received: " + tag);
      }
      case  LAYOUT_CLACTIVITYFEEDBACK: {
        if ("layout/cl_activity_feedback_0".equals(tag)) {
          return new ClActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cl_activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_CLACTIVITYFREQUENTLYADDRESS: {
        if ("layout/cl_activity_frequently_address_0".equals(tag)) {
          return new ClActivityFrequentlyAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cl_activity_frequently_address is invalid. Received: " + tag);
      }
      case  LAYOUT_CLACTIVITYINTERCITYORDER: {
        if ("layout/cl_activity_intercity_order_0".equals(tag)) {
          return new ClActivityIntercityOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cl_activity_intercity_order is invalid. Received: " + tag);
      }
      case  LAYOUT_CLACTIVITYINVOICEDETAIL: {
        if ("layout/cl_activity_invoice_detail_0".equals(tag)) {
          return new ClActivityInvoiceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cl_activity_invoice_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_CLACTIVITYINVOICEFOOTER: {
        if ("layout/cl_activity_invoice_footer_0".equals(tag)) {
          return new ClActivityInvoiceFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cl_activity_invoice_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_CLACTIVITYINVOICESUBMIT: {
        if ("layout/cl_activity_invoice_submit_0".equals(tag)) {
          return new ClActivityInvoiceSubmitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cl_activity_invoice_submit is invalid. Received: " + tag);
      }
      case  LAYOUT_CLACTIVITYINVOICESUCCESS: {
        if ("layout/cl_activity_invoice_success_0".equals(tag)) {
          return new ClActivityInvoiceSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cl_activity_invoice_success is invalid. Received: " + tag);
      }
      case  LAYOUT_CLACTIVITYLAUNCHER: {
        if ("layout/cl_activity_launcher_0".equals(tag)) {
          return new ClActivityLauncherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cl_activity_launcher is invalid. Received: " + tag);
      }
      case  LAYOUT_CLACTIVITYLOGINABOUT: {
        if ("layout/cl_activity_login_about_0".equals(tag)) {
          return new ClActivityLoginAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cl_activity_login_about is invalid. Received: " + tag);
      }
      // Id 46. The tag for id 47 below differs only by _base, and this branch rejects it.
      case  LAYOUT_CLACTIVITYMAIN: {
        if ("layout/cl_activity_main_0".equals(tag)) {
          return new ClActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cl_activity_main is invalid. Received: " + tag);
      }
      // Id 47.
      case  LAYOUT_CLACTIVITYMAINBASE: {
        if ("layout/cl_activity_main_base_0".equals(tag)) {
          return new ClActivityMainBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cl_activity_main_base is invalid. Received: " + tag);
      }
      case  LAYOUT_CLACTIVITYMEMBER: {
        if ("layout/cl_activity_member_0".equals(tag)) {
          return new ClActivityMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cl_activity_member is invalid. Received: " + tag);
      }
      case  LAYOUT_CLACTIVITYMEMBERMODIFY: {
        if ("layout/cl_activity_member_modify_0".equals(tag)) {
          return new ClActivityMemberModifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cl_activity_member_modify is invalid. Received: " + tag);
      }
      // Id 50 is the highest id this helper can receive, since getDataBinder sends 51 and above
      // elsewhere.
      case  LAYOUT_CLACTIVITYNOTICE: {
        if ("layout/cl_activity_notice_0".equals(tag)) {
          return new ClActivityNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cl_activity_notice is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId with no case here, such as 51. getDataBinder never passes
    // one: its block choice keeps ids 1 to 50 in this helper, and each of them has a case.
    return null;
  }

  /**
   * Applies the same tag check as the first helper to internal ids 51 to 100. These cover the
   * remaining cl_activity screens and the cl_dialog, cl_frag, cl_item and cl_map layouts. The
   * contract is unchanged: return a new binding on a matching tag, throw IllegalArgumentException
   * on any other tag.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51, the first value for which (id - 1) / 50 is 1.
      case  LAYOUT_CLACTIVITYORDER: {
        if ("layout/cl_activity_order_0".equals(tag)) {
          return new ClActivityOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cl_activity_order is invalid. Received: " + tag);
      }
      // Value 52. The case order in this switch does not have to follow the constant values,
      // because switch jumps by value.
      case  LAYOUT_CLACTIVITYORDERNEWDETAIL: {
        if ("layout/cl_activity_order_new_detail_0".equals(tag)) {
          return new ClActivityOrderNewDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cl_activity_order_new_detail is invalid. Received: " + tag);
      }
      // Value 53. The tag keeps the layout's unseparated spelling, ordercancelreason, which must
      // match the put in InnerLayoutIdLookup character for character.
      case  LAYOUT_CLACTIVITYORDERCANCELREASON: {
        if ("layout/cl_activity_ordercancelreason_0".equals(tag)) {
          return new ClActivityOrdercancelreasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cl_activity_ordercancelreason is invalid. Received: " + tag);
      }
      case  LAYOUT_CLACTIVITYPAYSETING: {
        if ("layout/cl_activity_pay_seting_0".equals(tag)) {
          return new ClActivityPaySetingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cl_activity_pay_seting is invalid. Received: " + tag);
      }
      case  LAYOUT_CLACTIVITYSAFEADDCONTACT: {
        if ("layout/cl_activity_safe_add_contact_0".equals(tag)) {
          return new ClActivitySafeAddContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cl_activity_safe_add_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_CLACTIVITYSAFECENTER: {
        if ("layout/cl_activity_safe_center_0".equals(tag)) {
          return new ClActivitySafeCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cl_activity_safe_center is invalid. Received: " + tag);
      }
      case  LAYOUT_CLACTIVITYSAFECONTACT: {
        if ("layout/cl_activity_safe_contact_0".equals(tag)) {
          return new ClActivitySafeContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cl_activity_safe_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_CLACTIVITYSETTING: {
        if ("layout/cl_activity_setting_0".equals(tag)) {
          return new ClActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cl_activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_CLACTIVITYWALLET: {
        if ("layout/cl_activity_wallet_0".equals(tag)) {
          return new ClActivityWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cl_activity_wallet is invalid. Received: " + tag);
      }
      // Id 60, the first cl_dialog case.
      case  LAYOUT_CLDIALOGCALLPOLICETIP: {
        if ("layout/cl_dialog_call_police_tip_0".equals(tag)) {
          return new ClDialogCallPoliceTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cl_dialog_call_police_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_CLDIALOGCOUPON: {
        if ("layout/cl_dialog_coupon_0".equals(tag)) {
          return new ClDialogCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cl_dialog_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_CLDIALOGDELETECONTACT: {
        if ("layout/cl_dialog_delete_contact_0".equals(tag)) {
          return new ClDialogDeleteContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cl_dialog_delete_contact is invalid. Received: " + tag);
      }
      // Id 63. A non-String tag object also ends in the exception below, because equals on a
      // String returns false for other types.
      case  LAYOUT_CLDIALOGEDITTEXT: {
        if ("layout/cl_dialog_edit_text_0".equals(tag)) {
          return new ClDialogEditTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cl_dialog_edit_text is invalid. Received: " + tag);
      }
      case  LAYOUT_CLDIALOGINVOICE: {
        if ("layout/cl_dialog_invoice_0".equals(tag)) {
          return new ClDialogInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cl_dialog_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_CLDIALOGINVOICEENSURE: {
        if ("layout/cl_dialog_invoice_ensure_0".equals(tag)) {
          return new ClDialogInvoiceEnsureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cl_dialog_invoice_ensure is invalid. Received: " + tag);
      }
      case  LAYOUT_CLDIALOGINVOICERESEND: {
        if ("layout/cl_dialog_invoice_resend_0".equals(tag)) {
          return new ClDialogInvoiceResendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cl_dialog_invoice_resend is invalid. Received: " + tag);
      }
      case  LAYOUT_CLDIALOGJOINACTIVITIES: {
        if ("layout/cl_dialog_join_activities_0".equals(tag)) {
          return new ClDialogJoinActivitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cl_dialog_join_activities is invalid. Received: " + tag);
      }
      case  LAYOUT_CLDIALOGNOTRAVEL: {
        if ("layout/cl_dialog_no_travel_0".equals(tag)) {
          return new ClDialogNoTravelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cl_dialog_no_travel is invalid. Received: " + tag);
      }
      case  LAYOUT_CLDIALOGOPENGPSTIP: {
        if ("layout/cl_dialog_open_gps_tip_0".equals(tag)) {
          return new ClDialogOpenGpsTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cl_dialog_open_gps_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_CLDIALOGPUSHACTIVITIES: {
        if ("layout/cl_dialog_push_activities_0".equals(tag)) {
          return new ClDialogPushActivitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cl_dialog_push_activities is invalid. Received: " + tag);
      }
      case  LAYOUT_CLDIALOGSAFECENTER: {
        if ("layout/cl_dialog_safe_center_0".equals(tag)) {
          return new ClDialogSafeCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cl_dialog_safe_center is invalid. Received: " + tag);
      }
      case  LAYOUT_CLDIALOGSHARE: {
        if ("layout/cl_dialog_share_0".equals(tag)) {
          return new ClDialogShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cl_dialog_share is invalid. Received: " + tag);
      }
      case  LAYOUT_CLDIALOGTAG: {
        if ("layout/cl_dialog_tag_0".equals(tag)) {
          return new ClDialogTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cl_dialog_tag is invalid. Received: " + tag);
      }
      // Id 74, the first cl_frag case.
      case  LAYOUT_CLFRAGBINDPHONE: {
        if ("layout/cl_frag_bind_phone_0".equals(tag)) {
          return new ClFragBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cl_frag_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_CLFRAGCODE: {
        if ("layout/cl_frag_code_0".equals(tag)) {
          return new ClFragCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cl_frag_code is invalid. Received: " + tag);
      }
      case  LAYOUT_CLFRAGMAININTERCITY: {
        if ("layout/cl_frag_main_intercity_0".equals(tag)) {
          return new ClFragMainIntercityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cl_frag_main_intercity is invalid. Received: " + tag);
      }
      case  LAYOUT_CLFRAGPHONE: {
        if ("layout/cl_frag_phone_0".equals(tag)) {
          return new ClFragPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cl_frag_phone is invalid. Received: " + tag);
      }
      // Id 78. Header layouts go through the same path as full screens; this mapper does not
      // distinguish the kinds of layout.
      case  LAYOUT_CLFREQUENTADDRESSHEADER: {
        if ("layout/cl_frequent_address_header_0".equals(tag)) {
          return new ClFrequentAddressHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cl_frequent_address_header is invalid. Received: " + tag);
      }
      case  LAYOUT_CLHEADERCHOOSEADDRESS: {
        if ("layout/cl_header_choose_address_0".equals(tag)) {
          return new ClHeaderChooseAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cl_header_choose_address is invalid. Received: " + tag);
      }
      // Id 80, the first cl_item case.
      case  LAYOUT_CLITEMACTIVITYCENTER: {
        if ("layout/cl_item_activity_center_0".equals(tag)) {
          return new ClItemActivityCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cl_item_activity_center is invalid. Received: " + tag);
      }
      case  LAYOUT_CLITEMADDSAFECONTACT: {
        if ("layout/cl_item_add_safecontact_0".equals(tag)) {
          return new ClItemAddSafecontactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cl_item_add_safecontact is invalid. Received: " + tag);
      }
      case  LAYOUT_CLITEMBALANCEDETAIL: {
        if ("layout/cl_item_balance_detail_0".equals(tag)) {
          return new ClItemBalanceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cl_item_balance_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_CLITEMCHOOSEADDRESS: {
        if ("layout/cl_item_choose_address_0".equals(tag)) {
          return new ClItemChooseAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cl_item_choose_address is invalid. Received: " + tag);
      }
      // cl_item_chosetravel keeps its own spelling in both the tag and the class name, and the tag
      // must match it exactly.
      case  LAYOUT_CLITEMCHOSETRAVEL: {
        if ("layout/cl_item_chosetravel_0".equals(tag)) {
          return new ClItemChosetravelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cl_item_chosetravel is invalid. Received: " + tag);
      }
      case  LAYOUT_CLITEMCOUPON: {
        if ("layout/cl_item_coupon_0".equals(tag)) {
          return new ClItemCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cl_item_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_CLITEMDUIHUANDETAIL: {
        if ("layout/cl_item_duihuandetail_0".equals(tag)) {
          return new ClItemDuihuandetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cl_item_duihuandetail is invalid. Received: " + tag);
      }
      case  LAYOUT_CLITEMFEEDBACKRESULT: {
        if ("layout/cl_item_feedback_result_0".equals(tag)) {
          return new ClItemFeedbackResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cl_item_feedback_result is invalid. Received: " + tag);
      }
      // Ids 88 to 90 share the cl_item_invoice prefix. Exact matching keeps the history and
      // journey tags out of this branch.
      case  LAYOUT_CLITEMINVOICE: {
        if ("layout/cl_item_invoice_0".equals(tag)) {
          return new ClItemInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cl_item_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_CLITEMINVOICEHISTORY: {
        if ("layout/cl_item_invoice_history_0".equals(tag)) {
          return new ClItemInvoiceHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cl_item_invoice_history is invalid. Received: " + tag);
      }
      case  LAYOUT_CLITEMINVOICEJOURNEY: {
        if ("layout/cl_item_invoice_journey_0".equals(tag)) {
          return new ClItemInvoiceJourneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cl_item_invoice_journey is invalid. Received: " + tag);
      }
      case  LAYOUT_CLITEMJOINTLY: {
        if ("layout/cl_item_jointly_0".equals(tag)) {
          return new ClItemJointlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cl_item_jointly is invalid. Received: " + tag);
      }
      case  LAYOUT_CLITEMMAINMENU: {
        if ("layout/cl_item_main_menu_0".equals(tag)) {
          return new ClItemMainMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cl_item_main_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_CLITEMNOCOUPON: {
        if ("layout/cl_item_nocoupon_0".equals(tag)) {
          return new ClItemNocouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cl_item_nocoupon is invalid. Received: " + tag);
      }
      case  LAYOUT_CLITEMNOTICE: {
        if ("layout/cl_item_notice_0".equals(tag)) {
          return new ClItemNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cl_item_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_CLITEMORDERHISTORY: {
        if ("layout/cl_item_order_history_0".equals(tag)) {
          return new ClItemOrderHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cl_item_order_history is invalid. Received: " + tag);
      }
      case  LAYOUT_CLITEMORDERRESERVATION: {
        if ("layout/cl_item_order_reservation_0".equals(tag)) {
          return new ClItemOrderReservationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cl_item_order_reservation is invalid. Received: " + tag);
      }
      case  LAYOUT_CLITEMPAYTYPE: {
        if ("layout/cl_item_pay_type_0".equals(tag)) {
          return new ClItemPayTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cl_item_pay_type is invalid. Received: " + tag);
      }
      // Id 98.
      case  LAYOUT_CLITEMRANDOM: {
        if ("layout/cl_item_random_0".equals(tag)) {
          return new ClItemRandomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cl_item_random is invalid. Received: " + tag);
      }
      case  LAYOUT_CLMAPINFOWINDOWCENTERCONTAINER: {
        if ("layout/cl_map_info_window_center_container_0".equals(tag)) {
          return new ClMapInfoWindowCenterContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cl_map_info_window_center_container is invalid. Received: " + tag);
      }
      // Id 100, the last case in block 1: 99 / 50 = 1.
      case  LAYOUT_CLMAPLOCATIONTIP: {
        if ("layout/cl_map_location_tip_0".equals(tag)) {
          return new ClMapLocationTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cl_map_location_tip is invalid. Received: " + tag);
      }
    }
    // Not reached from getDataBinder, which only sends ids 51 to 100 here, and each of those has a
    // case above.
    return null;
  }

  /**
   * Builds bindings for internal ids 101 to 150, mainly the dialog_, dr_, footer_, frag_, header_,
   * intercity_ and item_ layouts. It keeps the same contract: a new binding on an exact tag match,
   * IllegalArgumentException otherwise.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 101, the first value for which (id - 1) / 50 is 2.
      case  LAYOUT_DIALOGACCOUNTSAFEPHONE: {
        if ("layout/dialog_account_safe_phone_0".equals(tag)) {
          return new DialogAccountSafePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_account_safe_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGASSISTTRAVEL: {
        if ("layout/dialog_assist_travel_0".equals(tag)) {
          return new DialogAssistTravelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_assist_travel is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBINDWEIXIN: {
        if ("layout/dialog_bind_weixin_0".equals(tag)) {
          return new DialogBindWeixinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bind_weixin is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOOKORDERPRICETIP: {
        if ("layout/dialog_book_order_price_tip_0".equals(tag)) {
          return new DialogBookOrderPriceTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_book_order_price_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCANCELORDERHASPAYTIP: {
        if ("layout/dialog_cancel_order_has_pay_tip_0".equals(tag)) {
          return new DialogCancelOrderHasPayTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cancel_order_has_pay_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHECKSECURITY: {
        if ("layout/dialog_check_security_0".equals(tag)) {
          return new DialogCheckSecurityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_check_security is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEVALUATE: {
        if ("layout/dialog_evaluate_0".equals(tag)) {
          return new DialogEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_evaluate is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEVALUATERESULT: {
        if ("layout/dialog_evaluate_result_0".equals(tag)) {
          return new DialogEvaluateResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_evaluate_result is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGLOBALCONFIRM: {
        if ("layout/dialog_global_confirm_0".equals(tag)) {
          return new DialogGlobalConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_global_confirm is invalid. Received: " + tag);
      }
      // Id 110. This tag and dialog_global_confirm's above differ after the shared prefix, so each
      // branch accepts only its own view.
      case  LAYOUT_DIALOGGLOBALTWOBTNCONFIRMTIP: {
        if ("layout/dialog_global_two_btn_confirm_tip_0".equals(tag)) {
          return new DialogGlobalTwoBtnConfirmTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_global_two_btn_confirm_tip is invalid. Received: " + tag);
      }
      // Ids 111 to 119 are the dialog_intercity layouts, all in this block.
      case  LAYOUT_DIALOGINTERCITYCANCELORDER: {
        if ("layout/dialog_intercity_cancel_order_0".equals(tag)) {
          return new DialogIntercityCancelOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_intercity_cancel_order is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINTERCITYCANCELPAY: {
        if ("layout/dialog_intercity_cancel_pay_0".equals(tag)) {
          return new DialogIntercityCancelPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_intercity_cancel_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINTERCITYCHECKSEAT: {
        if ("layout/dialog_intercity_check_seat_0".equals(tag)) {
          return new DialogIntercityCheckSeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_intercity_check_seat is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINTERCITYCHOOSETIME: {
        if ("layout/dialog_intercity_choose_time_0".equals(tag)) {
          return new DialogIntercityChooseTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_intercity_choose_time is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINTERCITYCITYNOTOPEN: {
        if ("layout/dialog_intercity_city_not_open_0".equals(tag)) {
          return new DialogIntercityCityNotOpenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_intercity_city_not_open is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINTERCITYDISPATCH: {
        if ("layout/dialog_intercity_dispatch_0".equals(tag)) {
          return new DialogIntercityDispatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_intercity_dispatch is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINTERCITYDRIVEROUTOFTIME: {
        if ("layout/dialog_intercity_driver_out_of_time_0".equals(tag)) {
          return new DialogIntercityDriverOutOfTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_intercity_driver_out_of_time is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINTERCITYMSGTODRIVER: {
        if ("layout/dialog_intercity_msg_to_driver_0".equals(tag)) {
          return new DialogIntercityMsgToDriverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_intercity_msg_to_driver is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINTERCITYPAYOUTOFTIME: {
        if ("layout/dialog_intercity_pay_out_of_time_0".equals(tag)) {
          return new DialogIntercityPayOutOfTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_intercity_pay_out_of_time is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINVOICEREQUESTCANCEL: {
        if ("layout/dialog_invoice_request_cancel_0".equals(tag)) {
          return new DialogInvoiceRequestCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_invoice_request_cancel is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMODIFYDESTINATIONTIP: {
        if ("layout/dialog_modify_destination_tip_0".equals(tag)) {
          return new DialogModifyDestinationTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_modify_destination_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNOTINCAR: {
        if ("layout/dialog_not_in_car_0".equals(tag)) {
          return new DialogNotInCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_not_in_car is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRIVACYUSERPROTOCOL: {
        if ("layout/dialog_privacy_user_protocol_0".equals(tag)) {
          return new DialogPrivacyUserProtocolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privacy_user_protocol is invalid. Received: " + tag);
      }
      // Id 124, the first dr_ case.
      case  LAYOUT_DRDIALOGREQUESTPERMISSION: {
        if ("layout/dr_dialog_request_permission_0".equals(tag)) {
          return new DrDialogRequestPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dr_dialog_request_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_DRDIALOGSELECT: {
        if ("layout/dr_dialog_select_0".equals(tag)) {
          return new DrDialogSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dr_dialog_select is invalid. Received: " + tag);
      }
      // Id 126.
      case  LAYOUT_FOOTERINVOICEHOME: {
        if ("layout/footer_invoice_home_0".equals(tag)) {
          return new FooterInvoiceHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_invoice_home is invalid. Received: " + tag);
      }
      // Ids 127 to 129 are the frag_ layouts. Their root views need the same kind of tag as any
      // activity layout.
      case  LAYOUT_FRAGBASEMAINCAR: {
        if ("layout/frag_base_main_car_0".equals(tag)) {
          return new FragBaseMainCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_base_main_car is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMAINWEBVIEW: {
        if ("layout/frag_main_web_view_0".equals(tag)) {
          return new FragMainWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_main_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMAINZHUANCHEMAIN: {
        if ("layout/frag_main_zhuanche_main_0".equals(tag)) {
          return new FragMainZhuancheMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_main_zhuanche_main is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERCHOOSEINTERCITYCITY: {
        if ("layout/header_choose_intercity_city_0".equals(tag)) {
          return new HeaderChooseIntercityCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_choose_intercity_city is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERINTERCITYCHOOSEDRIVER: {
        if ("layout/header_intercity_choose_driver_0".equals(tag)) {
          return new HeaderIntercityChooseDriverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_intercity_choose_driver is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERCITYCHOOSECITYITEM: {
        if ("layout/intercity_choose_city_item_0".equals(tag)) {
          return new IntercityChooseCityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for intercity_choose_city_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERCITYCHOOSEDRIVERMORE: {
        if ("layout/intercity_choose_driver_more_0".equals(tag)) {
          return new IntercityChooseDriverMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for intercity_choose_driver_more is invalid. Received: " + tag);
      }
      // Id 134.
      case  LAYOUT_ITEMCOUPONHOME: {
        if ("layout/item_coupon_home_0".equals(tag)) {
          return new ItemCouponHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDUIHUANDETAILSECONDITEM: {
        if ("layout/item_duihuandetail_second_item_0".equals(tag)) {
          return new ItemDuihuandetailSecondItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_duihuandetail_second_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTERCITYCHOOSEDRIVER: {
        if ("layout/item_intercity_choose_driver_0".equals(tag)) {
          return new ItemIntercityChooseDriverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_intercity_choose_driver is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTERCITYCHOOSESEATAMOUNT: {
        if ("layout/item_intercity_choose_seat_amount_0".equals(tag)) {
          return new ItemIntercityChooseSeatAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_intercity_choose_seat_amount is invalid. Received: " + tag);
      }
      // Ids 138 and 139 share a prefix. The _title tag is rejected here and accepted only by the
      // next case.
      case  LAYOUT_ITEMINTERCITYORDERCLIENTLIST: {
        if ("layout/item_intercity_order_client_list_0".equals(tag)) {
          return new ItemIntercityOrderClientListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_intercity_order_client_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTERCITYORDERCLIENTLISTTITLE: {
        if ("layout/item_intercity_order_client_list_title_0".equals(tag)) {
          return new ItemIntercityOrderClientListTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_intercity_order_client_list_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINVOICEHOME: {
        if ("layout/item_invoice_home_0".equals(tag)) {
          return new ItemInvoiceHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invoice_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINFRAGAD: {
        if ("layout/item_main_frag_ad_0".equals(tag)) {
          return new ItemMainFragAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_frag_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYORDER: {
        if ("layout/item_my_order_0".equals(tag)) {
          return new ItemMyOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTICESECONDITEM: {
        if ("layout/item_notice_second_item_0".equals(tag)) {
          return new ItemNoticeSecondItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notice_second_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERACTIVITYAD: {
        if ("layout/item_order_activity_ad_0".equals(tag)) {
          return new ItemOrderActivityAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_activity_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYCHANNEL: {
        if ("layout/item_pay_channel_0".equals(tag)) {
          return new ItemPayChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pay_channel is invalid. Received: " + tag);
      }
      // item_traven_card keeps that spelling in the tag, the class name and both lookup tables, so
      // all four must change together.
      case  LAYOUT_ITEMTRAVENCARD: {
        if ("layout/item_traven_card_0".equals(tag)) {
          return new ItemTravenCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_traven_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWAITCARTYPE: {
        if ("layout/item_wait_car_type_0".equals(tag)) {
          return new ItemWaitCarTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wait_car_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMZHUANCHECALLCARTYPE: {
        if ("layout/item_zhuanche_call_car_type_0".equals(tag)) {
          return new ItemZhuancheCallCarTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zhuanche_call_car_type is invalid. Received: " + tag);
      }
      case  LAYOUT_JOINTLYCARDDETAILLAYOUT: {
        if ("layout/jointly_card_detail_layout_0".equals(tag)) {
          return new JointlyCardDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jointly_card_detail_layout is invalid. Received: " + tag);
      }
      // Id 150, the last case this helper can receive: 149 / 50 = 2.
      case  LAYOUT_LISTCUSTOMERRORVIEW: {
        if ("layout/list_custom_error_view_0".equals(tag)) {
          return new ListCustomErrorViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_custom_error_view is invalid. Received: " + tag);
      }
    }
    // Not reached from getDataBinder, since ids 101 to 150 all have a case above.
    return null;
  }

  /**
   * Builds bindings for internal ids 151 to 163, 13 cases in all, including the one layout
   * numbered out of name order. Its contract matches the other three helpers.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 151, the first value for which (id - 1) / 50 is 3.
      case  LAYOUT_LISTHEADERPAYCOUPONTIP: {
        if ("layout/list_header_pay_coupon_tip_0".equals(tag)) {
          return new ListHeaderPayCouponTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_header_pay_coupon_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINCHOOSEADDRESSLAYOUT: {
        if ("layout/main_choose_address_layout_0".equals(tag)) {
          return new MainChooseAddressLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_choose_address_layout is invalid. Received: " + tag);
      }
      // Id 153. This tag ends in _old_0, and the tag for id 152 ends in _layout_0; exact matching
      // separates them.
      case  LAYOUT_MAINCHOOSEADDRESSLAYOUTOLD: {
        if ("layout/main_choose_address_layout_old_0".equals(tag)) {
          return new MainChooseAddressLayoutOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_choose_address_layout_old is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINSAFECENTERLAYOUT: {
        if ("layout/main_safe_center_layout_0".equals(tag)) {
          return new MainSafeCenterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_safe_center_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MERCHANTCARDSHOPADDRESSITEM: {
        if ("layout/merchant_card_shop_address_item_0".equals(tag)) {
          return new MerchantCardShopAddressItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for merchant_card_shop_address_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MERCHANTDETAILLAYOUT: {
        if ("layout/merchant_detail_layout_0".equals(tag)) {
          return new MerchantDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for merchant_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERMAPINFOWINDOWNORMAL: {
        if ("layout/order_map_info_window_normal_0".equals(tag)) {
          return new OrderMapInfoWindowNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_map_info_window_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERMAPINFOWINDOWSTART: {
        if ("layout/order_map_info_window_start_0".equals(tag)) {
          return new OrderMapInfoWindowStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_map_info_window_start is invalid. Received: " + tag);
      }
      case  LAYOUT_UILAYOUTACTIONBARBASE: {
        if ("layout/ui_layout_actionbar_base_0".equals(tag)) {
          return new UiLayoutActionbarBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_layout_actionbar_base is invalid. Received: " + tag);
      }
      // ui_layout_defalut is spelled this way in the tag, the class name and both tables, and all
      // must agree.
      case  LAYOUT_UILAYOUTDEFALUT: {
        if ("layout/ui_layout_defalut_0".equals(tag)) {
          return new UiLayoutDefalutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_layout_defalut is invalid. Received: " + tag);
      }
      case  LAYOUT_UNFINISHEDORDERTIPLAYOUT: {
        if ("layout/unfinished_order_tip_layout_0".equals(tag)) {
          return new UnfinishedOrderTipLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for unfinished_order_tip_layout is invalid. Received: " + tag);
      }
      // Id 162, the last layout numbered in name order.
      case  LAYOUT_WAITGETORDER: {
        if ("layout/wait_get_order_0".equals(tag)) {
          return new WaitGetOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wait_get_order is invalid. Received: " + tag);
      }
      // Id 163 is checked against the cl_activity_balance tag but builds BalanceBindingImpl. The
      // pairing of tag and class is set only by this case.
      case  LAYOUT_CLACTIVITYBALANCE: {
        if ("layout/cl_activity_balance_0".equals(tag)) {
          return new BalanceBindingImpl(component, view);
        }
        // The message uses the layout name, not the class name, so it matches what the caller
        // inflated.
        throw new IllegalArgumentException("The tag for cl_activity_balance is invalid. Received: " + tag);
      }
    }
    // Not reached from getDataBinder, because ids 151 to 163 each have a case and nothing higher
    // is stored.
    return null;
  }

  /**
   * Resolves the binding for a single root view. It translates layoutId to an internal id,
   * requires a non-null tag, and hands both to the helper for the id's block. An unknown layout
   * gives null, a null tag throws RuntimeException, and a wrong tag throws
   * IllegalArgumentException from the helper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get returns 0 for any layoutId not put in the static block, for example a layout this mapper
    // was never given.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // All stored ids are from 1 to 163, so only an unknown layout fails this test and falls
    // through to return null.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the helper compares the same object that was
      // checked for null here.
      final Object tag = view.getTag();
      // For a known layout, a missing tag is an error and not a case of "not handled", so this
      // throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits the ids into blocks of 50. Id 1 gives 0, id 50 gives 49 / 50 = 0,
      // id 51 gives 1, id 100 gives 1, id 101 gives 2, id 150 gives 2, id 151 gives 3, and id 163
      // gives 162 / 50 = 3. Values of 4 or more cannot occur while 163 is the highest id. An id of
      // 201 or more would match no case, and the method would return null.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          // Ids 1 to 50.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Ids 51 to 100.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Ids 101 to 150.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          // Ids 151 to 163. A new id up to 200 would also land here and would need a case in
          // internalGetViewDataBinding3.
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null tells the caller this mapper has no binding for layoutId. No exception is thrown for
    // layouts it does not know.
    return null;
  }

  /**
   * Handles the array-of-views form. It returns null for a null or empty array and for any
   * layoutId not in the table. For a known layout it only requires views[0] to carry a tag,
   * throwing RuntimeException when that tag is null, and then also returns null. No binding object
   * is built on any path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first, so views[0] below is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view form. 0 means the layout is unknown here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other entries in views are never touched.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Also reached after a successful tag check, so a known layout with a tagged first view still
    // yields null.
    return null;
  }

  /**
   * Reverse lookup from a tag string, such as layout/activity_pay_0, to its R.layout value. The
   * answer is 0 for a null or unknown tag. The first call here loads the nested
   * InnerLayoutIdLookup class and runs its static block.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once. The map holds no null key, so the lookup would give the same
    // result; the check only skips it.
    if (tag == null) {
      return 0;
    }
    // The boxed Integer keeps "missing" (null) apart from any stored value.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test, so an unknown tag gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for localId, or null when the id has no entry; SparseArray.get returns
   * null for a missing key, so any id outside 0 to 213 gives null. The first call loads
   * InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns two more mappers, the AndroidX base-adapters mapper and one from a library package, in
   * that order. A new list and new mapper instances are made on every call, so callers may modify
   * the list they receive.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // This mapper comes from the data binding library itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This mapper comes from a separate library package and is added second.
    result.add(new com.pririvel.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the id-to-name table in a nested class, so by the Java rule that a class is initialized
   * on first use, the table is filled only when convertBrIdToString first touches sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 214 covers the ids 0 to 213.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(214);

    static {
      // Id 0 is reserved for _all. The named entries start at 1.
      sKeys.put(0, "_all");
      // From here the names run in ascending character order and the ids count up with them.
      // Uppercase letters sort before the underscore, and the underscore before lowercase letters.
      sKeys.put(1, "actionbarBean");
      sKeys.put(2, "addAmount");
      sKeys.put(3, "address");
      sKeys.put(4, "addressCode");
      sKeys.put(5, "addressee");
      // addresseePhone (6) comes before addressee_phone (7) because uppercase P sorts before the
      // underscore.
      sKeys.put(6, "addresseePhone");
      // This name differs from the previous one only in spelling, and it gets its own id, because
      // each string is a separate key.
      sKeys.put(7, "addressee_phone");
      sKeys.put(8, "agentOrderType");
      sKeys.put(9, "amount");
      sKeys.put(10, "bankaccount");
      sKeys.put(11, "bankname");
      sKeys.put(12, "baoCheAmount");
      sKeys.put(13, "baseAmount");
      sKeys.put(14, "bean");
      sKeys.put(15, "bigType");
      sKeys.put(16, "brand");
      sKeys.put(17, "brandName");
      sKeys.put(18, "byMeter");
      sKeys.put(19, "canUseCoupon");
      sKeys.put(20, "car");
      sKeys.put(21, "carBrand");
      sKeys.put(22, "carModel");
      sKeys.put(23, "carStatus");
      sKeys.put(24, "carType");
      // carType (24) precedes card_introduce (25) because uppercase T sorts before lowercase d.
      sKeys.put(25, "card_introduce");
      sKeys.put(26, "card_name");
      sKeys.put(27, "card_url");
      sKeys.put(28, "certificate_no");
      sKeys.put(29, "certificate_type");
      sKeys.put(30, "certifyDateB");
      sKeys.put(31, "checked");
      sKeys.put(32, "city");
      sKeys.put(33, "cityCode");
      sKeys.put(34, "color");
      sKeys.put(35, "company");
      sKeys.put(36, "consigneeName");
      sKeys.put(37, "consigneePhone");
      sKeys.put(38, "content");
      sKeys.put(39, "count");
      sKeys.put(40, "county");
      sKeys.put(41, "couponId");
      sKeys.put(42, "couponName");
      sKeys.put(43, "couponTitle");
      sKeys.put(44, "couponType");
      sKeys.put(45, "coupons");
      sKeys.put(46, "cover_name");
      // createTime (47) and create_time (48) are both kept; lookups by id return whichever
      // spelling that id was given.
      sKeys.put(47, "createTime");
      sKeys.put(48, "create_time");
      sKeys.put(49, "days");
      sKeys.put(50, "description");
      sKeys.put(51, "destination");
      sKeys.put(52, "destinationName");
      sKeys.put(53, "detailBean");
      sKeys.put(54, "discount_introduce");
      sKeys.put(55, "distance");
      sKeys.put(56, "distanceAmount");
      sKeys.put(57, "district");
      sKeys.put(58, "driverId");
      sKeys.put(59, "driverName");
      sKeys.put(60, "driverOrderCount");
      sKeys.put(61, "driverPhone");
      sKeys.put(62, "edtMess");
      sKeys.put(63, "edtPhone");
      sKeys.put(64, "email");
      // email (64) precedes emailbox (65), because a name that is a prefix of another sorts first.
      sKeys.put(65, "emailbox");
      sKeys.put(66, "end");
      sKeys.put(67, "endAddress");
      sKeys.put(68, "endAddressCode");
      sKeys.put(69, "endCity");
      sKeys.put(70, "endCityAdcode");
      sKeys.put(71, "endCityCodeAppNative");
      sKeys.put(72, "endCityNameAppNative");
      sKeys.put(73, "endLatitude");
      // Lowercase l sorts after uppercase T, which is why endlatitude (76) follows endTime (75)
      // instead of sitting next to endLatitude (73).
      sKeys.put(74, "endLongitude");
      sKeys.put(75, "endTime");
      sKeys.put(76, "endlatitude");
      sKeys.put(77, "error");
      sKeys.put(78, "gender");
      // headPortrait (79) and head_portrait (80) follow the same uppercase-before-underscore rule
      // as the addressee pair.
      sKeys.put(79, "headPortrait");
      sKeys.put(80, "head_portrait");
      sKeys.put(81, "id");
      sKeys.put(82, "img");
      sKeys.put(83, "invoiceHeader");
      sKeys.put(84, "invoice_header");
      sKeys.put(85, "invoice_time");
      sKeys.put(86, "invoicetype");
      sKeys.put(87, "isShowClearIdCard");
      sKeys.put(88, "isShowClearRealName");
      sKeys.put(89, "jiHuoAmount");
      sKeys.put(90, "latitude");
      sKeys.put(91, "left");
      sKeys.put(92, "leftTv");
      sKeys.put(93, "leftTvcolor");
      sKeys.put(94, "leftTvsize");
      sKeys.put(95, "level");
      sKeys.put(96, "list");
      sKeys.put(97, "load");
      sKeys.put(98, "login_id");
      sKeys.put(99, "longitude");
      sKeys.put(100, "macAddress");
      sKeys.put(101, "mandatoryPhone");
      sKeys.put(102, "mess");
      sKeys.put(103, "model");
      sKeys.put(104, "modelName");
      sKeys.put(105, "msg");
      sKeys.put(106, "name");
      sKeys.put(107, "nickName");
      sKeys.put(108, "nick_name");
      sKeys.put(109, "no");
      sKeys.put(110, "noData");
      sKeys.put(111, "notice_id");
      sKeys.put(112, "notice_purchase");
      sKeys.put(113, "notice_use");
      sKeys.put(114, "orderBean");
      // orderIMEI (115) and orderIMSI (116) come before orderId (117) because uppercase M and S
      // sort before lowercase d.
      sKeys.put(115, "orderIMEI");
      sKeys.put(116, "orderIMSI");
      // orderId (117), orderIds (118) and orderIp (119) show the prefix rule and then d before p.
      sKeys.put(117, "orderId");
      sKeys.put(118, "orderIds");
      sKeys.put(119, "orderIp");
      sKeys.put(120, "orderParams");
      sKeys.put(121, "original_price");
      sKeys.put(122, "outCityAmount");
      sKeys.put(123, "params");
      sKeys.put(124, "payChannel");
      sKeys.put(125, "pdFlag");
      sKeys.put(126, "people");
      sKeys.put(127, "peopleNum");
      sKeys.put(128, "percent");
      sKeys.put(129, "percentAmount");
      sKeys.put(130, "phone");
      sKeys.put(131, "picture");
      sKeys.put(132, "pinCheAmount");
      sKeys.put(133, "plateNo");
      sKeys.put(134, "plateNumber");
      sKeys.put(135, "poi");
      sKeys.put(136, "port");
      sKeys.put(137, "postAddress");
      sKeys.put(138, "post_code");
      sKeys.put(139, "praise");
      sKeys.put(140, "present_price");
      // provice (141) and province (142) are both present as separate keys; "provic" sorts before
      // "provin" because c precedes n.
      sKeys.put(141, "provice");
      sKeys.put(142, "province");
      sKeys.put(143, "purchase_end_time");
      sKeys.put(144, "purchase_start_time");
      sKeys.put(145, "queryWord");
      sKeys.put(146, "qyphoneaddress");
      sKeys.put(147, "read_flag");
      sKeys.put(148, "realAmount");
      sKeys.put(149, "realDistance");
      // realAmount, realDistance and realPay (148 to 150) come before real_name (151), since
      // uppercase sorts before the underscore.
      sKeys.put(150, "realPay");
      sKeys.put(151, "real_name");
      sKeys.put(152, "recordType");
      sKeys.put(153, "remarks");
      sKeys.put(154, "requiredTime");
      sKeys.put(155, "reservationAddress");
      sKeys.put(156, "reservationName");
      sKeys.put(157, "reservation_address");
      sKeys.put(158, "rider");
      sKeys.put(159, "right");
      sKeys.put(160, "rightTv");
      sKeys.put(161, "rightTvcolor");
      sKeys.put(162, "rightTvsize");
      sKeys.put(163, "screate_time");
      sKeys.put(164, "sendFlag");
      sKeys.put(165, "serviceType");
      sKeys.put(166, "service_type");
      sKeys.put(167, "setOutFlag");
      sKeys.put(168, "setOutTime");
      // setOutTimeNative (169) precedes setouttime (170) because uppercase O sorts before
      // lowercase o.
      sKeys.put(169, "setOutTimeNative");
      sKeys.put(170, "setouttime");
      sKeys.put(171, "shareFlag");
      sKeys.put(172, "smallType");
      sKeys.put(173, "start");
      sKeys.put(174, "startAddress");
      sKeys.put(175, "startAddressCode");
      sKeys.put(176, "startCity");
      sKeys.put(177, "startCityAdcode");
      sKeys.put(178, "startCityCodeAppNative");
      sKeys.put(179, "startCityNameAppNative");
      sKeys.put(180, "startLatitude");
      sKeys.put(181, "startLongitude");
      sKeys.put(182, "startTime");
      sKeys.put(183, "start_time");
      sKeys.put(184, "status");
      sKeys.put(185, "stype");
      sKeys.put(186, "taxnumber");
      sKeys.put(187, "time");
      sKeys.put(188, "timeAmount");
      sKeys.put(189, "timeEnd");
      sKeys.put(190, "timeStart");
      sKeys.put(191, "times_use");
      sKeys.put(192, "title");
      sKeys.put(193, "titlecolor");
      sKeys.put(194, "titlesize");
      sKeys.put(195, "totalAmount");
      sKeys.put(196, "totalPeople");
      // tracelCardBean keeps that spelling; a lookup by id 197 returns exactly this string.
      sKeys.put(197, "tracelCardBean");
      sKeys.put(198, "transportation");
      sKeys.put(199, "trip");
      // trip_num (200) comes before tripnumber (201) because the underscore sorts before lowercase
      // n.
      sKeys.put(200, "trip_num");
      sKeys.put(201, "tripnumber");
      sKeys.put(202, "type");
      sKeys.put(203, "typeName");
      sKeys.put(204, "urgent_name");
      sKeys.put(205, "urgent_phone");
      sKeys.put(206, "url");
      sKeys.put(207, "userName");
      // viewMode (208) and viewModel (209) are separate entries; the shorter name, a prefix of the
      // longer one, sorts first.
      sKeys.put(208, "viewMode");
      sKeys.put(209, "viewModel");
      sKeys.put(210, "vin");
      sKeys.put(211, "vipActivityFlag");
      sKeys.put(212, "yhAmount");
      // 213 is the highest id, so the table sized 214 holds exactly ids 0 to 213.
      sKeys.put(213, "zxLineId");
    }
  }

  /**
   * Maps tag strings to R.layout values, the inverse of the tag checks in the four helpers. Like
   * InnerBrLookup, it is initialized on first access, here from getLayoutId. Every key has the
   * form layout/<name>_0, the same literal a helper compares against, so a change on one side must
   * be made on the other.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 163 entries, one per internal id. Only R.layout values are stored here, never internal ids.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(163);

    static {
      // getLayoutId("layout/activity_account_and_safe_0") returns
      // R.layout.activity_account_and_safe. Passing that value to getDataBinder leads to internal
      // id 1 and ActivityAccountAndSafeBindingImpl.
      sKeys.put("layout/activity_account_and_safe_0", R.layout.activity_account_and_safe);
      sKeys.put("layout/activity_agent_order_0", R.layout.activity_agent_order);
      sKeys.put("layout/activity_book_order_0", R.layout.activity_book_order);
      sKeys.put("layout/activity_cancel_order_0", R.layout.activity_cancel_order);
      sKeys.put("layout/activity_choose_address_from_map_0", R.layout.activity_choose_address_from_map);
      sKeys.put("layout/activity_coupon_0", R.layout.activity_coupon);
      sKeys.put("layout/activity_coupon_detail_0", R.layout.activity_coupon_detail);
      sKeys.put("layout/activity_detour_0", R.layout.activity_detour);
      sKeys.put("layout/activity_intercity_cancel_order_0", R.layout.activity_intercity_cancel_order);
      sKeys.put("layout/activity_intercity_choose_driver_0", R.layout.activity_intercity_choose_driver);
      sKeys.put("layout/activity_intercity_choose_seat_0", R.layout.activity_intercity_choose_seat);
      sKeys.put("layout/activity_intercity_confirm_order_0", R.layout.activity_intercity_confirm_order);
      sKeys.put("layout/activity_intercity_modify_travel_0", R.layout.activity_intercity_modify_travel);
      sKeys.put("layout/activity_intercity_order_first_layout_0", R.layout.activity_intercity_order_first_layout);
      sKeys.put("layout/activity_intercity_pay_0", R.layout.activity_intercity_pay);
      sKeys.put("layout/activity_invoice_header_0", R.layout.activity_invoice_header);
      sKeys.put("layout/activity_native_webview_0", R.layout.activity_native_webview);
      sKeys.put("layout/activity_order_detail_intercity_0", R.layout.activity_order_detail_intercity);
      sKeys.put("layout/activity_order_main_0", R.layout.activity_order_main);
      sKeys.put("layout/activity_pay_0", R.layout.activity_pay);
      sKeys.put("layout/activity_pay_success_0", R.layout.activity_pay_success);
      sKeys.put("layout/activity_pay_travel_card_0", R.layout.activity_pay_travel_card);
      sKeys.put("layout/activity_third_bind_0", R.layout.activity_third_bind);
      sKeys.put("layout/activity_travel_card_0", R.layout.activity_travel_card);
      sKeys.put("layout/activity_travel_card_detail_0", R.layout.activity_travel_card_detail);
      sKeys.put("layout/activity_video_player_0", R.layout.activity_video_player);
      // The cl_ entries begin here. In a HashMap the order of puts has no effect on lookups.
      sKeys.put("layout/cl_activity_ad_0", R.layout.cl_activity_ad);
      sKeys.put("layout/cl_activity_amap_nav_0", R.layout.cl_activity_amap_nav);
      sKeys.put("layout/cl_activity_callpolice_0", R.layout.cl_activity_callpolice);
      sKeys.put("layout/cl_activity_cancel_0", R.layout.cl_activity_cancel);
      sKeys.put("layout/cl_activity_car_0", R.layout.cl_activity_car);
      sKeys.put("layout/cl_activity_certification_0", R.layout.cl_activity_certification);
      sKeys.put("layout/cl_activity_change_api_multi_host_0", R.layout.cl_activity_change_api_multi_host);
      sKeys.put("layout/cl_activity_choose_city_0", R.layout.cl_activity_choose_city);
      sKeys.put("layout/cl_activity_choose_district_0", R.layout.cl_activity_choose_district);
      sKeys.put("layout/cl_activity_duihuan_0", R.layout.cl_activity_duihuan);
      sKeys.put("layout/cl_activity_feedback_0", R.layout.cl_activity_feedback);
      sKeys.put("layout/cl_activity_frequently_address_0", R.layout.cl_activity_frequently_address);
      sKeys.put("layout/cl_activity_intercity_order_0", R.layout.cl_activity_intercity_order);
      sKeys.put("layout/cl_activity_invoice_detail_0", R.layout.cl_activity_invoice_detail);
      sKeys.put("layout/cl_activity_invoice_footer_0", R.layout.cl_activity_invoice_footer);
      sKeys.put("layout/cl_activity_invoice_submit_0", R.layout.cl_activity_invoice_submit);
      sKeys.put("layout/cl_activity_invoice_success_0", R.layout.cl_activity_invoice_success);
      sKeys.put("layout/cl_activity_launcher_0", R.layout.cl_activity_launcher);
      sKeys.put("layout/cl_activity_login_about_0", R.layout.cl_activity_login_about);
      sKeys.put("layout/cl_activity_main_0", R.layout.cl_activity_main);
      sKeys.put("layout/cl_activity_main_base_0", R.layout.cl_activity_main_base);
      sKeys.put("layout/cl_activity_member_0", R.layout.cl_activity_member);
      sKeys.put("layout/cl_activity_member_modify_0", R.layout.cl_activity_member_modify);
      sKeys.put("layout/cl_activity_notice_0", R.layout.cl_activity_notice);
      // The three order-related tags sit together. Unlike the SparseIntArray, these values are
      // R.layout values, so ids 51 to 53 appear nowhere in this table.
      sKeys.put("layout/cl_activity_order_0", R.layout.cl_activity_order);
      sKeys.put("layout/cl_activity_order_new_detail_0", R.layout.cl_activity_order_new_detail);
      sKeys.put("layout/cl_activity_ordercancelreason_0", R.layout.cl_activity_ordercancelreason);
      sKeys.put("layout/cl_activity_pay_seting_0", R.layout.cl_activity_pay_seting);
      sKeys.put("layout/cl_activity_safe_add_contact_0", R.layout.cl_activity_safe_add_contact);
      sKeys.put("layout/cl_activity_safe_center_0", R.layout.cl_activity_safe_center);
      sKeys.put("layout/cl_activity_safe_contact_0", R.layout.cl_activity_safe_contact);
      sKeys.put("layout/cl_activity_setting_0", R.layout.cl_activity_setting);
      sKeys.put("layout/cl_activity_wallet_0", R.layout.cl_activity_wallet);
      // Start of the cl_dialog tags. Each key must equal the literal checked in
      // internalGetViewDataBinding1 for that layout.
      sKeys.put("layout/cl_dialog_call_police_tip_0", R.layout.cl_dialog_call_police_tip);
      sKeys.put("layout/cl_dialog_coupon_0", R.layout.cl_dialog_coupon);
      sKeys.put("layout/cl_dialog_delete_contact_0", R.layout.cl_dialog_delete_contact);
      sKeys.put("layout/cl_dialog_edit_text_0", R.layout.cl_dialog_edit_text);
      sKeys.put("layout/cl_dialog_invoice_0", R.layout.cl_dialog_invoice);
      sKeys.put("layout/cl_dialog_invoice_ensure_0", R.layout.cl_dialog_invoice_ensure);
      sKeys.put("layout/cl_dialog_invoice_resend_0", R.layout.cl_dialog_invoice_resend);
      sKeys.put("layout/cl_dialog_join_activities_0", R.layout.cl_dialog_join_activities);
      sKeys.put("layout/cl_dialog_no_travel_0", R.layout.cl_dialog_no_travel);
      sKeys.put("layout/cl_dialog_open_gps_tip_0", R.layout.cl_dialog_open_gps_tip);
      sKeys.put("layout/cl_dialog_push_activities_0", R.layout.cl_dialog_push_activities);
      sKeys.put("layout/cl_dialog_safe_center_0", R.layout.cl_dialog_safe_center);
      sKeys.put("layout/cl_dialog_share_0", R.layout.cl_dialog_share);
      sKeys.put("layout/cl_dialog_tag_0", R.layout.cl_dialog_tag);
      sKeys.put("layout/cl_frag_bind_phone_0", R.layout.cl_frag_bind_phone);
      sKeys.put("layout/cl_frag_code_0", R.layout.cl_frag_code);
      sKeys.put("layout/cl_frag_main_intercity_0", R.layout.cl_frag_main_intercity);
      sKeys.put("layout/cl_frag_phone_0", R.layout.cl_frag_phone);
      sKeys.put("layout/cl_frequent_address_header_0", R.layout.cl_frequent_address_header);
      sKeys.put("layout/cl_header_choose_address_0", R.layout.cl_header_choose_address);
      sKeys.put("layout/cl_item_activity_center_0", R.layout.cl_item_activity_center);
      sKeys.put("layout/cl_item_add_safecontact_0", R.layout.cl_item_add_safecontact);
      sKeys.put("layout/cl_item_balance_detail_0", R.layout.cl_item_balance_detail);
      sKeys.put("layout/cl_item_choose_address_0", R.layout.cl_item_choose_address);
      sKeys.put("layout/cl_item_chosetravel_0", R.layout.cl_item_chosetravel);
      sKeys.put("layout/cl_item_coupon_0", R.layout.cl_item_coupon);
      sKeys.put("layout/cl_item_duihuandetail_0", R.layout.cl_item_duihuandetail);
      sKeys.put("layout/cl_item_feedback_result_0", R.layout.cl_item_feedback_result);
      sKeys.put("layout/cl_item_invoice_0", R.layout.cl_item_invoice);
      sKeys.put("layout/cl_item_invoice_history_0", R.layout.cl_item_invoice_history);
      sKeys.put("layout/cl_item_invoice_journey_0", R.layout.cl_item_invoice_journey);
      sKeys.put("layout/cl_item_jointly_0", R.layout.cl_item_jointly);
      sKeys.put("layout/cl_item_main_menu_0", R.layout.cl_item_main_menu);
      sKeys.put("layout/cl_item_nocoupon_0", R.layout.cl_item_nocoupon);
      sKeys.put("layout/cl_item_notice_0", R.layout.cl_item_notice);
      sKeys.put("layout/cl_item_order_history_0", R.layout.cl_item_order_history);
      sKeys.put("layout/cl_item_order_reservation_0", R.layout.cl_item_order_reservation);
      sKeys.put("layout/cl_item_pay_type_0", R.layout.cl_item_pay_type);
      sKeys.put("layout/cl_item_random_0", R.layout.cl_item_random);
      sKeys.put("layout/cl_map_info_window_center_container_0", R.layout.cl_map_info_window_center_container);
      sKeys.put("layout/cl_map_location_tip_0", R.layout.cl_map_location_tip);
      // Start of the dialog_ tags, matched by internalGetViewDataBinding2.
      sKeys.put("layout/dialog_account_safe_phone_0", R.layout.dialog_account_safe_phone);
      sKeys.put("layout/dialog_assist_travel_0", R.layout.dialog_assist_travel);
      sKeys.put("layout/dialog_bind_weixin_0", R.layout.dialog_bind_weixin);
      sKeys.put("layout/dialog_book_order_price_tip_0", R.layout.dialog_book_order_price_tip);
      sKeys.put("layout/dialog_cancel_order_has_pay_tip_0", R.layout.dialog_cancel_order_has_pay_tip);
      sKeys.put("layout/dialog_check_security_0", R.layout.dialog_check_security);
      sKeys.put("layout/dialog_evaluate_0", R.layout.dialog_evaluate);
      sKeys.put("layout/dialog_evaluate_result_0", R.layout.dialog_evaluate_result);
      sKeys.put("layout/dialog_global_confirm_0", R.layout.dialog_global_confirm);
      sKeys.put("layout/dialog_global_two_btn_confirm_tip_0", R.layout.dialog_global_two_btn_confirm_tip);
      sKeys.put("layout/dialog_intercity_cancel_order_0", R.layout.dialog_intercity_cancel_order);
      sKeys.put("layout/dialog_intercity_cancel_pay_0", R.layout.dialog_intercity_cancel_pay);
      sKeys.put("layout/dialog_intercity_check_seat_0", R.layout.dialog_intercity_check_seat);
      sKeys.put("layout/dialog_intercity_choose_time_0", R.layout.dialog_intercity_choose_time);
      sKeys.put("layout/dialog_intercity_city_not_open_0", R.layout.dialog_intercity_city_not_open);
      sKeys.put("layout/dialog_intercity_dispatch_0", R.layout.dialog_intercity_dispatch);
      sKeys.put("layout/dialog_intercity_driver_out_of_time_0", R.layout.dialog_intercity_driver_out_of_time);
      sKeys.put("layout/dialog_intercity_msg_to_driver_0", R.layout.dialog_intercity_msg_to_driver);
      sKeys.put("layout/dialog_intercity_pay_out_of_time_0", R.layout.dialog_intercity_pay_out_of_time);
      sKeys.put("layout/dialog_invoice_request_cancel_0", R.layout.dialog_invoice_request_cancel);
      sKeys.put("layout/dialog_modify_destination_tip_0", R.layout.dialog_modify_destination_tip);
      sKeys.put("layout/dialog_not_in_car_0", R.layout.dialog_not_in_car);
      sKeys.put("layout/dialog_privacy_user_protocol_0", R.layout.dialog_privacy_user_protocol);
      // The dr_ tags use the same layout/<name>_0 form as the rest.
      sKeys.put("layout/dr_dialog_request_permission_0", R.layout.dr_dialog_request_permission);
      sKeys.put("layout/dr_dialog_select_0", R.layout.dr_dialog_select);
      sKeys.put("layout/footer_invoice_home_0", R.layout.footer_invoice_home);
      sKeys.put("layout/frag_base_main_car_0", R.layout.frag_base_main_car);
      sKeys.put("layout/frag_main_web_view_0", R.layout.frag_main_web_view);
      sKeys.put("layout/frag_main_zhuanche_main_0", R.layout.frag_main_zhuanche_main);
      sKeys.put("layout/header_choose_intercity_city_0", R.layout.header_choose_intercity_city);
      sKeys.put("layout/header_intercity_choose_driver_0", R.layout.header_intercity_choose_driver);
      sKeys.put("layout/intercity_choose_city_item_0", R.layout.intercity_choose_city_item);
      sKeys.put("layout/intercity_choose_driver_more_0", R.layout.intercity_choose_driver_more);
      sKeys.put("layout/item_coupon_home_0", R.layout.item_coupon_home);
      sKeys.put("layout/item_duihuandetail_second_item_0", R.layout.item_duihuandetail_second_item);
      sKeys.put("layout/item_intercity_choose_driver_0", R.layout.item_intercity_choose_driver);
      sKeys.put("layout/item_intercity_choose_seat_amount_0", R.layout.item_intercity_choose_seat_amount);
      sKeys.put("layout/item_intercity_order_client_list_0", R.layout.item_intercity_order_client_list);
      sKeys.put("layout/item_intercity_order_client_list_title_0", R.layout.item_intercity_order_client_list_title);
      sKeys.put("layout/item_invoice_home_0", R.layout.item_invoice_home);
      sKeys.put("layout/item_main_frag_ad_0", R.layout.item_main_frag_ad);
      sKeys.put("layout/item_my_order_0", R.layout.item_my_order);
      sKeys.put("layout/item_notice_second_item_0", R.layout.item_notice_second_item);
      sKeys.put("layout/item_order_activity_ad_0", R.layout.item_order_activity_ad);
      sKeys.put("layout/item_pay_channel_0", R.layout.item_pay_channel);
      sKeys.put("layout/item_traven_card_0", R.layout.item_traven_card);
      sKeys.put("layout/item_wait_car_type_0", R.layout.item_wait_car_type);
      sKeys.put("layout/item_zhuanche_call_car_type_0", R.layout.item_zhuanche_call_car_type);
      sKeys.put("layout/jointly_card_detail_layout_0", R.layout.jointly_card_detail_layout);
      // The last tag whose layout is handled by the third helper, internal id 150.
      sKeys.put("layout/list_custom_error_view_0", R.layout.list_custom_error_view);
      // The first tag whose layout is handled by the fourth helper, internal id 151.
      sKeys.put("layout/list_header_pay_coupon_tip_0", R.layout.list_header_pay_coupon_tip);
      sKeys.put("layout/main_choose_address_layout_0", R.layout.main_choose_address_layout);
      sKeys.put("layout/main_choose_address_layout_old_0", R.layout.main_choose_address_layout_old);
      sKeys.put("layout/main_safe_center_layout_0", R.layout.main_safe_center_layout);
      sKeys.put("layout/merchant_card_shop_address_item_0", R.layout.merchant_card_shop_address_item);
      sKeys.put("layout/merchant_detail_layout_0", R.layout.merchant_detail_layout);
      sKeys.put("layout/order_map_info_window_normal_0", R.layout.order_map_info_window_normal);
      sKeys.put("layout/order_map_info_window_start_0", R.layout.order_map_info_window_start);
      sKeys.put("layout/ui_layout_actionbar_base_0", R.layout.ui_layout_actionbar_base);
      // The key keeps the layout's own spelling, defalut, matching the literal in
      // internalGetViewDataBinding3.
      sKeys.put("layout/ui_layout_defalut_0", R.layout.ui_layout_defalut);
      sKeys.put("layout/unfinished_order_tip_layout_0", R.layout.unfinished_order_tip_layout);
      sKeys.put("layout/wait_get_order_0", R.layout.wait_get_order);
      // cl_activity_balance is listed last, as in INTERNAL_LAYOUT_ID_LOOKUP. Its R.layout value is
      // what getDataBinder turns into internal id 163 and then into BalanceBindingImpl.
      sKeys.put("layout/cl_activity_balance_0", R.layout.cl_activity_balance);
    }
  }
}
