package dachangcx.backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Feedback and complaints (job 14): what each account sent (status 0 a feedback to the service, 1 a complaint),
 * newest first, page by page, with the service's reply once the control call {@link #reply} adds one; and the
 * company the member's service belongs to, whose phone the feedback screen dials.
 */
public class FeedbackApi {

    /** one feedback or complaint */
    public static class Feedback {
        public final long id;
        public final Account account;
        /** 0 feedback, 1 complaint (FeedbackActivity.TYPE_SERVICE / TYPE_ILLEGLE) */
        public final int status;
        public final String content;
        public final long time = System.currentTimeMillis();
        public volatile String reply;

        Feedback(long id, Account account, int status, String content) {
            this.id = id;
            this.account = account;
            this.status = status;
            this.content = content;
        }
    }

    private static final SimpleDateFormat TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

    private final AtomicLong ids = new AtomicLong(300);
    public final List<Feedback> feedbacks = new CopyOnWriteArrayList<>();
    /** the service's company (member/api/getSelfCompany); a null or empty phone: the company has none on file */
    public volatile String companyName = "大厂出行客服中心";
    public volatile String companyPhone = "03168888888";

    FeedbackApi(Backend backend) {
        backend.route("other/api/callback", (Backend.LoggedIn) this::send);
        backend.route("other/api/getCallBack", (Backend.LoggedIn) call -> page(call, 0));
        backend.route("other/api/getComplaint", (Backend.LoggedIn) call -> page(call, 1));
        backend.route("member/api/getSelfCompany", (Backend.LoggedIn) call -> Backend.Reply.ok(
                StartApi.map("id", 1, "name", companyName, "phone", companyPhone)));
    }

    private Backend.Reply send(Backend.Call call) {
        String content = call.param("content", "").trim();
        if (content.length() < 5) return Backend.Reply.fail("请输入至少5个字");
        if (content.length() > 300) return Backend.Reply.fail("最多300个字");
        int status = call.intParam("status", 0) == 1 ? 1 : 0;
        feedbacks.add(new Feedback(ids.incrementAndGet(), call.account, status, content));
        return Backend.Reply.ok(null, status == 1 ? "投诉已提交，我们会尽快处理" : "感谢您的反馈，我们会尽快处理");
    }

    /** the account's feedbacks (or complaints), newest first */
    public List<Feedback> of(Account account, int status) {
        List<Feedback> l = new ArrayList<>();
        for (Feedback f : feedbacks) {
            if (f.account == account && f.status == status) l.add(0, f);
        }
        return l;
    }

    private Backend.Reply page(Backend.Call call, int status) {
        int page = Math.max(1, call.intParam("pageIndex", 1));
        int size = Math.max(1, call.intParam("pageSize", 10));
        List<Feedback> all = of(call.account, status);
        List<Map<String, Object>> l = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            Feedback f = all.get(i);
            String time;
            synchronized (TIME) {
                time = TIME.format(new Date(f.time));
            }
            l.add(StartApi.map("create_time", time, "content", f.content, "reply_content", f.reply == null ? "" : f.reply));
        }
        return Backend.Reply.ok(l);
    }

    // ------------------------------------------------------------------------------------------- control calls

    /** the service answers the account's latest feedback (status 0) or complaint (1); false when it sent none */
    public boolean reply(Account account, int status, String text) {
        List<Feedback> l = of(account, status);
        if (l.isEmpty()) return false;
        l.get(0).reply = text;
        return true;
    }
}
