package dachangcx.backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The safety centre (job 11): each account's emergency contacts (at most {@link #MAX_CONTACTS}), the running trips
 * of the account that the safety screens offer to share (read from {@link State#orders}, which the private-car and
 * intercity areas move), and the safety tips the trip screens rotate (SafeCenterTipsBean, by tips_type).
 */
public class SafeApi {

    /** the service keeps at most this many emergency contacts per account (the app hides "add" at 5) */
    public static final int MAX_CONTACTS = 5;

    /** an emergency contact; shareFlag as the app sends it (SafeContactBean: 0 shares the trip, 1 does not) */
    public static class Contact {
        public final long id;
        public final Account account;
        public String userName, phone;
        public int shareFlag;

        Contact(long id, Account account) {
            this.id = id;
            this.account = account;
        }
    }

    /** a tip of the safety centre: type 1 home screen, 2 to the end, 3 driver coming, 4 at the start */
    public static class Tip {
        public final int id, type;
        public final String content, url;

        public Tip(int id, int type, String content, String url) {
            this.id = id;
            this.type = type;
            this.content = content;
            this.url = url;
        }
    }

    private final Backend backend;
    private final AtomicLong ids = new AtomicLong(100);
    public final List<Contact> contacts = new CopyOnWriteArrayList<>();
    public final List<Tip> tips = new CopyOnWriteArrayList<>();

    SafeApi(Backend backend) {
        this.backend = backend;
        tips.add(new Tip(1, 1, "行程中可一键报警，保障出行安全", ""));
        tips.add(new Tip(2, 1, "添加紧急联系人，行程自动分享", ""));
        tips.add(new Tip(3, 2, "请系好安全带，全程录音保护中", ""));
        tips.add(new Tip(4, 3, "上车前请核对车牌号", ""));
        tips.add(new Tip(5, 4, "请确认司机信息后上车", ""));

        backend.route("member/api/member/secureContactsList", (Backend.LoggedIn) call -> Backend.Reply.ok(list(call.account)));
        backend.route("member/api/member/saveSecureContacts", (Backend.LoggedIn) this::save);
        backend.route("member/api/member/updateSecureContacts", (Backend.LoggedIn) this::update);
        backend.route("member/api/member/deleSecureContacts", (Backend.LoggedIn) this::delete);
        backend.route("order/api/order/orderRemind", (Backend.LoggedIn) this::running);
        backend.route("message/api/safeTips", call -> Backend.Reply.ok(tipsJson()));
    }

    /** the account's contacts, oldest first */
    public List<Contact> contacts(Account account) {
        List<Contact> l = new ArrayList<>();
        for (Contact c : contacts) {
            if (c.account == account) l.add(c);
        }
        return l;
    }

    private Contact own(Backend.Call call) {
        long id = call.longParam("id", 0);
        for (Contact c : contacts) {
            if (c.id == id && c.account == call.account) return c;
        }
        return null;
    }

    private List<Map<String, Object>> list(Account account) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Contact c : contacts(account)) {
            l.add(StartApi.map("id", String.valueOf(c.id), "userName", c.userName, "phone", c.phone,
                    "shareFlag", c.shareFlag));
        }
        return l;
    }

    /** the error of a contact's phone, or null */
    private static String checkPhone(String phone) {
        if (phone == null || phone.isEmpty()) return "请填写手机号";
        if (!AccountApi.isPhone(phone)) return "请填写正确手机号";
        return null;
    }

    private Backend.Reply save(Backend.Call call) {
        String phone = call.param("phone");
        String error = checkPhone(phone);
        if (error != null) return Backend.Reply.fail(error);
        if (contacts(call.account).size() >= MAX_CONTACTS) return Backend.Reply.fail("最多添加" + MAX_CONTACTS + "位紧急联系人");
        for (Contact c : contacts(call.account)) {
            if (phone.equals(c.phone)) return Backend.Reply.fail("该联系人已添加");
        }
        Contact c = new Contact(ids.incrementAndGet(), call.account);
        c.userName = call.param("userName", "");
        c.phone = phone;
        c.shareFlag = call.intParam("shareFlag", 1);
        contacts.add(c);
        return Backend.Reply.ok(null, "保存成功");
    }

    private Backend.Reply update(Backend.Call call) {
        Contact c = own(call);
        if (c == null) return Backend.Reply.fail("联系人不存在");
        String phone = call.param("phone");
        String error = checkPhone(phone);
        if (error != null) return Backend.Reply.fail(error);
        c.userName = call.param("userName", "");
        c.phone = phone;
        c.shareFlag = call.intParam("shareFlag", c.shareFlag);
        return Backend.Reply.ok(null, "保存成功");
    }

    private Backend.Reply delete(Backend.Call call) {
        Contact c = own(call);
        if (c == null) return Backend.Reply.fail("联系人不存在");
        contacts.remove(c);
        return Backend.Reply.ok(null, "删除成功");
    }

    /**
     * whether the order is a trip under way with its driver: a private car (1) accepted, waiting or started
     * (statuses 2, 7, 3), an intercity ride (6) paid and not yet arrived
     */
    public static boolean isRunning(Order o) {
        if (o.driver == null) return false;
        if (o.serviceType == 1) return o.status == 2 || o.status == 7 || o.status == 3;
        if (o.serviceType == 6) {
            return IntercityApi.isUnfinished(o) && o.status != IntercityApi.CREATED && o.status != IntercityApi.SEATS_CHOSEN;
        }
        return false;
    }

    /** the account's running trips with their drivers and cars (UnFinishedOrderBean) */
    private Backend.Reply running(Backend.Call call) {
        List<Map<String, Object>> l = new ArrayList<>();
        List<Order> orders;
        synchronized (backend.state) {
            orders = new ArrayList<>(backend.state.orders);
        }
        for (Order o : orders) {
            if (o.account != call.account || !isRunning(o)) continue;
            Driver d = o.driver;
            l.add(StartApi.map("orderId", o.id, "type", o.serviceType, "nickName", d.name, "headPortrait", "",
                    "car", StartApi.map("plateNo", d.carNumber, "color", d.carColor, "brandName", d.carBrand,
                            "modelName", "")));
        }
        return Backend.Reply.ok(l);
    }

    private List<Map<String, Object>> tipsJson() {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Tip t : tips) {
            l.add(StartApi.map("id", t.id, "tips_type", t.type, "tips_content", t.content, "url", t.url));
        }
        return l;
    }
}
