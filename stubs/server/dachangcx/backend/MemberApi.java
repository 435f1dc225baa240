package dachangcx.backend;

import com.quaralix.dachangcx.utils.safe.SafeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The member (jobs 12 and 13): the profile and its edits, real-name certification (reviewed by a person: see
 * {@link #review}), the avatar upload (other/file keeps the file and serves it at the URL it answers), the frequent
 * addresses home and company (shared with the address screen), and binding a WeChat user to the account.
 */
public class MemberApi {

    /** a frequent address (FrequentlyAddressBean): type 1 home, 2 company */
    public static class Address {
        public long id;
        public int type;
        public String title;
        public double lat, lng;
        public String adcode;
    }

    private final Backend backend;
    private final AtomicLong fileIds = new AtomicLong();
    /** the frequent addresses of each account (by account id) */
    private final Map<Long, List<Address>> addresses = new ConcurrentHashMap<>();
    /** the WeChat user each account last authorized in the binding screen (account id -> unionid) */
    private final Map<Long, String> authorizedWeChat = new ConcurrentHashMap<>();
    /** files uploaded to other/file: URL -> bytes */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();

    MemberApi(Backend backend) {
        this.backend = backend;
        backend.route("member/api/member", (Backend.LoggedIn) call -> Backend.Reply.ok(member(call.account)));
        backend.route("member/api/member/update", (Backend.LoggedIn) this::update);
        backend.route("other/file", this::upload);
        backend.route("/member/api/address/findList", (Backend.LoggedIn) call ->
                Backend.Reply.ok(addresses(call.account)));
        backend.route("/member/api/address/saveAddress", (Backend.LoggedIn) this::saveAddress);
        backend.route("member/api/member/getMemberWechat", (Backend.LoggedIn) call -> Backend.Reply.ok(
                call.account.weChatId == null ? null
                        : StartApi.map("open_id", call.account.weChatId, "nick_name", "微信用户")));
        backend.route("member/api/member/getUnionid", (Backend.LoggedIn) this::getUnionid);
        backend.route("member/api/member/findMemberByWechat", (Backend.LoggedIn) call -> {
            Account owner = backend.account.accountOfWeChat(call.param("unionid"));
            return Backend.Reply.ok(StartApi.map("isBind", owner != null,
                    "isOtherMember", owner != null && owner != call.account));
        });
        backend.route("member/api/member/bindWechat", (Backend.LoggedIn) this::bindWechat);
        backend.route("member/api/member/unbindWechat", (Backend.LoggedIn) this::unbindWechat);
    }

    /** the member as member/api/member answers it (ClientMember; phone and e-mail encrypted as the app reads them) */
    static Map<String, Object> member(Account a) {
        return StartApi.map("level", 1, "phone", SafeUtils.encrypt(a.phone), "post_code", "",
                "urgent_name", "", "urgent_phone", "", "nick_name", a.nickName, "certificate_type", "1",
                "head_portrait", a.headPortrait, "county", a.county, "province", a.province, "city", a.city,
                "address", a.address, "company", "", "email", SafeUtils.encrypt(a.email), "gender", a.gender,
                "certificate_no", SafeUtils.encrypt(a.certificateNo), "real_name", SafeUtils.encrypt(a.realName),
                "authentication", a.authentication, "m_type", 1);
    }

    /** the profile's fields that were sent; a real name with an ID number is a certification, reviewed later */
    private Backend.Reply update(Backend.Call call) {
        Account a = call.account;
        if (call.params.containsKey("certificateNo")) {
            String name = call.param("realName", ""), no = call.param("certificateNo", "");
            if (name.isEmpty() || !no.matches("\\d{15}|\\d{17}[\\dXx]")) {
                return Backend.Reply.fail("请输入正确的姓名和身份证号");
            }
            if (a.authentication == 2) return Backend.Reply.fail("您已完成实名认证");
            a.realName = name;
            a.certificateNo = no;
            a.authentication = 4;
            return Backend.Reply.ok(null, "提交成功，请等待审核");
        }
        String nick = call.param("nickName");
        if (nick != null) a.nickName = nick;
        if (call.param("headPortrait") != null) a.headPortrait = call.param("headPortrait");
        if (call.param("gender") != null) a.gender = call.param("gender");
        if (call.param("email") != null) a.email = call.param("email");
        if (call.param("address") != null) a.address = call.param("address");
        if (call.param("province") != null) a.province = call.param("province");
        if (call.param("city") != null) a.city = call.param("city");
        if (call.param("county") != null) a.county = call.param("county");
        return Backend.Reply.ok(null, "修改成功");
    }

    /** a person reviews the account's certification: 2 certified, 3 refused */
    public void review(Account a, boolean pass) {
        a.authentication = pass ? 2 : 3;
    }

    /** keeps the uploaded file, serves it and answers its URL */
    private Backend.Reply upload(Backend.Call call) {
        if (call.files.isEmpty()) return Backend.Reply.fail("请选择文件");
        Map.Entry<String, byte[]> file = call.files.entrySet().iterator().next();
        String name = call.fileNames.get(file.getKey());
        String ext = name != null && name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
        String type = ext.equalsIgnoreCase(".png") ? "image/png" : "image/jpeg";
        String url = backend.serveFile("files/" + fileIds.incrementAndGet() + ext, file.getValue(), type);
        files.put(url, file.getValue());
        return Backend.Reply.ok(StartApi.map("path", url));
    }

    /** the account's frequent addresses (home, company) */
    public List<Address> addresses(Account a) {
        return addresses.computeIfAbsent(a.id, k -> new ArrayList<>());
    }

    private Backend.Reply saveAddress(Backend.Call call) {
        int type = call.intParam("type", 0);
        String title = call.param("title", "");
        if ((type != 1 && type != 2) || title.isEmpty()) return Backend.Reply.fail("地址信息不完整");
        List<Address> list = addresses(call.account);
        synchronized (list) {
            list.removeIf(x -> x.type == type);
            Address x = new Address();
            x.id = backend.state.nextId();
            x.type = type;
            x.title = title;
            x.lat = call.doubleParam("lat", 0);
            x.lng = call.doubleParam("lng", 0);
            x.adcode = call.param("cityCode", "");
            list.add(x);
        }
        return Backend.Reply.ok(null, "保存成功");
    }

    private Backend.Reply getUnionid(Backend.Call call) {
        String unionid = backend.account.useWeChatCode(call.param("code"));
        if (unionid == null) return Backend.Reply.fail("微信授权失败，请重试");
        authorizedWeChat.put(call.account.id, unionid);
        return Backend.Reply.ok(StartApi.map("unionid", unionid));
    }

    /** binds the WeChat user the account authorized; its former account loses it and is logged out */
    private Backend.Reply bindWechat(Backend.Call call) {
        String unionid = call.param("unionid");
        if (unionid == null || !unionid.equals(authorizedWeChat.get(call.account.id))) {
            return Backend.Reply.fail("微信授权已失效，请重新授权");
        }
        Account owner = backend.account.accountOfWeChat(unionid);
        if (owner != null && owner != call.account) {
            owner.weChatId = null;
            owner.token = null;
            owner.secret = null;
        }
        call.account.weChatId = unionid;
        return Backend.Reply.ok(null);
    }

    private Backend.Reply unbindWechat(Backend.Call call) {
        String unionid = call.param("unionid");
        if (unionid == null || !unionid.equals(call.account.weChatId)) return Backend.Reply.fail("未绑定该微信");
        call.account.weChatId = null;
        return Backend.Reply.ok(null);
    }
}
