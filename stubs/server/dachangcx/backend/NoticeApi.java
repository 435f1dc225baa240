package dachangcx.backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Messages and the activity centre (job 15): each account's service messages (system notices, invoice results,
 * refunds; NotificationBean type 0, 1, 2) and the service's activities, each with its read state per account, and
 * the unread mark of the home screen and the notice screen's tabs (message/api/isReadPoint). A new message is pushed
 * to the account's app over the websocket (title 6, {@link #TITLE_NOTICE}), as the real service does; the control
 * call {@link #loginElsewhere} stands in for the same phone logging in on another device (push 39).
 * The home screen's notice marquee (message/api/notice) is StartApi's.
 */
public class NoticeApi {

    /** PushConstants.TYPE_NOTICE / TYPE_ACTIVITY / TYPE_LOGIN_ANOTHER_DEVICE_NEW */
    public static final int TITLE_NOTICE = 6, TITLE_ACTIVITY = 5, TITLE_LOGIN_ELSEWHERE = 39;

    /** a message to one account */
    public static class Message {
        public final long id;
        public final Account account;
        /** 0 system notice, 1 invoice (invoiceStatus 0 sent, 1 failed, 2 voided), 2 refund */
        public final int type;
        public String title = "", content = "", url = "";
        /** invoice / refund amount, yuan */
        public String amount = "";
        /** refund: the order's kind (1 private car, 2 intercity); invoice: the number of trips */
        public int tripNum;
        /** invoice: the invoice's id */
        public int noticeId;
        /** refund: the order refunded (0 none: a balance refund) */
        public long orderId;
        public int invoiceStatus;
        public final long time = System.currentTimeMillis();
        public volatile boolean read;

        Message(long id, Account account, int type) {
            this.id = id;
            this.account = account;
            this.type = type;
        }
    }

    /** an activity of the service, shown to every account; read per account */
    public static class Activity {
        public final long id;
        public final String title, content, img, url;
        public final long time = System.currentTimeMillis();
        final Set<Long> readBy = ConcurrentHashMap.newKeySet();

        Activity(long id, String title, String content, String img, String url) {
            this.id = id;
            this.title = title;
            this.content = content;
            this.img = img;
            this.url = url;
        }

        public boolean readBy(Account a) {
            return readBy.contains(a.id);
        }
    }

    private final Backend backend;
    private final AtomicLong ids = new AtomicLong(700);
    public final List<Message> messages = new CopyOnWriteArrayList<>();
    public final List<Activity> activities = new CopyOnWriteArrayList<>();

    NoticeApi(Backend backend) {
        this.backend = backend;
        backend.route("message/api/message", (Backend.LoggedIn) call -> Backend.Reply.ok(messagesJson(call.account)));
        backend.route("message/api/updateMessage", (Backend.LoggedIn) this::readMessage);
        backend.route("message/api/activityCenter", (Backend.LoggedIn) call -> Backend.Reply.ok(activitiesJson(call.account)));
        backend.route("message/api/updateActivity", (Backend.LoggedIn) this::readActivity);
        backend.route("message/api/isReadPoint", (Backend.LoggedIn) call -> Backend.Reply.ok(unread(call.account)));
    }

    /** the account's messages, newest first */
    public List<Message> messages(Account account) {
        List<Message> l = new ArrayList<>();
        for (Message m : messages) {
            if (m.account == account) l.add(0, m);
        }
        return l;
    }

    private static String format(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    private List<Map<String, Object>> messagesJson(Account account) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Message m : messages(account)) {
            l.add(StartApi.map("id", m.id, "type", m.type, "title", m.title, "content", m.content, "url", m.url,
                    "create_time", format("yyyy-MM-dd HH:mm", m.time), "screate_time", format("yyyy-MM-dd", m.time),
                    "amount", m.amount, "trip_num", m.tripNum, "notice_id", m.noticeId, "log_id", m.orderId,
                    "invoiceType", m.invoiceStatus, "read_flag", m.read ? 1 : 0));
        }
        return l;
    }

    private List<Map<String, Object>> activitiesJson(Account account) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i);
            l.add(StartApi.map("id", a.id, "title", a.title, "content", a.content, "img", a.img, "url", a.url,
                    "start_time", format("yyyy-MM-dd", a.time), "create_time", format("yyyy-MM-dd HH:mm", a.time),
                    "screate_time", format("yyyy-MM-dd", a.time), "type", 0, "read_flag", a.readBy(account) ? 1 : 0));
        }
        return l;
    }

    private Backend.Reply readMessage(Backend.Call call) {
        long id = call.longParam("id", 0);
        for (Message m : messages) {
            if (m.id == id && m.account == call.account) {
                m.read = true;
                return Backend.Reply.ok(null);
            }
        }
        return Backend.Reply.fail("消息不存在");
    }

    private Backend.Reply readActivity(Backend.Call call) {
        long id = call.longParam("id", 0);
        for (Activity a : activities) {
            if (a.id == id) {
                a.readBy.add(call.account.id);
                return Backend.Reply.ok(unread(call.account));
            }
        }
        return Backend.Reply.fail("活动不存在");
    }

    /** the unread counts (HasNoticeUnReadBean) */
    public Map<String, Object> unread(Account account) {
        int msgs = 0, acts = 0;
        for (Message m : messages) {
            if (m.account == account && !m.read) msgs++;
        }
        for (Activity a : activities) {
            if (!a.readBy(account)) acts++;
        }
        return StartApi.map("isReadPoint", msgs + acts > 0 ? 1 : 0, "activityPoint", acts > 0 ? 1 : 0,
                "messagePoint", msgs > 0 ? 1 : 0, "isReadPointNum", msgs + acts, "activityPointNum", acts,
                "messagePointNum", msgs);
    }

    // ------------------------------------------------------------------------------------------- control calls

    /** a new message of the given type to the account, to be filled in and then {@link #send sent} */
    public Message newMessage(Account account, int type) {
        return new Message(ids.incrementAndGet(), account, type);
    }

    /** keeps the message and pushes title 6 to the account's app (which then refreshes its unread mark) */
    public Message send(Message m) {
        messages.add(m);
        backend.push(m.account, TITLE_NOTICE, StartApi.map("id", m.id, "type", m.type));
        return m;
    }

    /** a system notice (type 0) to the account, opening the url when it has one */
    public Message sendNotice(Account account, String content, String url) {
        Message m = newMessage(account, 0);
        m.title = "系统公告";
        m.content = content;
        m.url = url == null ? "" : url;
        return send(m);
    }

    /** a new activity of the service, shown to every account as unread */
    public Activity addActivity(String title, String content, String img, String url) {
        Activity a = new Activity(ids.incrementAndGet(), title, content, img, url);
        activities.add(a);
        return a;
    }

    /**
     * the account's phone logs in on another device: the account gets a new token (the old one stops working) and
     * the old device's app is told over its websocket (push 39 {msg, phone, newToken, newDeviceNo, newDeviceType})
     */
    public void loginElsewhere(Account account, String deviceNo) {
        Account oldDevice = new Account(account.id, account.phone);
        oldDevice.token = account.token;
        backend.state.login(account);
        backend.push(oldDevice, TITLE_LOGIN_ELSEWHERE, StartApi.map("msg", "您的账号已在其他设备登录",
                "phone", account.phone, "newToken", account.token, "newDeviceNo", deviceNo, "newDeviceType", "1"));
    }
}
