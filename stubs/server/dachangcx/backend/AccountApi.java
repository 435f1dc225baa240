package dachangcx.backend;

import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Log in and out (job 2): the SMS code (kept here and printed in the stand-in's log, which stands in for the phone's
 * SMS), login by SMS code or by WeChat (a first WeChat login binds a phone), the login check, logout and the push id.
 * WeChat itself is a sign-in service that is not rebuilt: {@link #weChatAuthorizes} stands in for the WeChat app
 * handing the app an auth code for one of its users; the code then comes back to the service through the app.
 */
public class AccountApi {

    private final Backend backend;
    private final Random random = new Random();
    /** the SMS code last sent to each phone (a code works once) */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** WeChat auth codes not used yet: code -> WeChat user (its openid, which the service also uses as unionid) */
    private final Map<String, String> weChatCodes = new ConcurrentHashMap<>();
    /** WeChat users who signed in without an account and now have to bind a phone (openids) */
    private final Set<String> pendingBind = ConcurrentHashMap.newKeySet();
    /** when set, a new account's first login answers this red-envelope page URL in msg (the new-user gift) */
    public volatile String newUserRedEnvelopeUrl;

    AccountApi(Backend backend) {
        this.backend = backend;
        backend.route("account/api/getSms", this::getSms);
        backend.route("account/api/loginBySms", this::loginBySms);
        backend.route("account/api/loginByWechat", this::loginByWechat);
        backend.route("account/api/isLogin", (Backend.LoggedIn) call -> Backend.Reply.ok(null));
        backend.route("account/api/logout", (Backend.LoggedIn) this::logout);
        backend.route("message/api/setPushId", (Backend.LoggedIn) call -> {
            call.account.pushId = call.param("rId");
            return Backend.Reply.ok(null);
        });
    }

    static boolean isPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    private Backend.Reply getSms(Backend.Call call) {
        String phone = call.param("phone");
        if (!isPhone(phone)) return Backend.Reply.fail("手机号格式不正确");
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        backend.log("SMS to " + phone + ": 您的验证码是 " + code);
        return Backend.Reply.ok(null, "验证码已发送");
    }

    /** checks and uses up the code sent to the phone; the error message, or null when it is right */
    private String useSmsCode(String phone, String code) {
        String sent = smsCodes.get(phone == null ? "" : phone);
        if (sent == null) return "请先获取验证码";
        if (!sent.equals(code)) return "验证码错误";
        smsCodes.remove(phone);
        return null;
    }

    private Backend.Reply loginBySms(Backend.Call call) {
        String phone = call.param("phone");
        String error = useSmsCode(phone, call.param("smsCode"));
        if (error != null) return Backend.Reply.fail(error);
        return login(phone);
    }

    /** logs the phone's account in (made on its first login): token and secret, and the new-user gift's URL */
    private Backend.Reply login(String phone) {
        boolean isNew = backend.state.accountByPhone(phone) == null;
        Account a = backend.state.login(backend.state.accountOf(phone));
        String gift = isNew ? newUserRedEnvelopeUrl : null;
        return Backend.Reply.ok(StartApi.map("token", a.token, "secret", a.secret, "returnType", "0", "openId", ""),
                gift == null ? "" : gift);
    }

    /**
     * type 0: a WeChat auth code; logs in the account bound to that WeChat user, or answers returnType 1 with the
     * openId to bind a phone with. type 1: openId, phone and the SMS code sent to it; binds and logs in.
     */
    private Backend.Reply loginByWechat(Backend.Call call) {
        if ("1".equals(call.param("type"))) {
            String openId = call.param("openId");
            if (openId == null || !pendingBind.contains(openId)) {
                return Backend.Reply.fail("微信授权已失效，请重新授权");
            }
            String phone = call.param("phone");
            String error = useSmsCode(phone, call.param("smsCode"));
            if (error != null) return Backend.Reply.fail(error);
            pendingBind.remove(openId);
            Backend.Reply reply = login(phone);
            backend.state.accountByPhone(phone).weChatId = openId;
            return reply;
        }
        String openId = useWeChatCode(call.param("code"));
        if (openId == null) return Backend.Reply.fail("微信授权失败，请重试");
        Account a = accountOfWeChat(openId);
        if (a == null) {
            pendingBind.add(openId);
            return Backend.Reply.ok(StartApi.map("token", "", "secret", "", "returnType", "1", "openId", openId));
        }
        return login(a.phone);
    }

    public Backend.Reply logout(Backend.Call call) {
        call.account.token = null;
        call.account.secret = null;
        return Backend.Reply.ok(null);
    }

    // ------------------------------------------------------------------------------------------- WeChat

    /**
     * the WeChat app authorizes the dachangcx app for this WeChat user: returns the one-time auth code it hands
     * back (in a SendAuth response to wxapi.WXEntryActivity), which the service exchanges for the user's openid
     */
    public String weChatAuthorizes(String weChatUser) {
        String code = "wxcode" + Long.toHexString(random.nextLong() & Long.MAX_VALUE);
        weChatCodes.put(code, weChatOpenId(weChatUser));
        return code;
    }

    /** the openid (and unionid) the stand-in's WeChat gives a WeChat user */
    public static String weChatOpenId(String weChatUser) {
        return "o_" + weChatUser;
    }

    /** exchanges an auth code for its WeChat user's openid (null when unknown or used) */
    String useWeChatCode(String code) {
        return code == null ? null : weChatCodes.remove(code);
    }

    /** the account the WeChat user is bound to, or null */
    Account accountOfWeChat(String openId) {
        for (Account a : backend.state.accounts()) {
            if (openId != null && openId.equals(a.weChatId)) return a;
        }
        return null;
    }
}
