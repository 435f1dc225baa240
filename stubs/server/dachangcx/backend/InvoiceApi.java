package dachangcx.backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

import static dachangcx.backend.StartApi.map;
import static dachangcx.backend.WalletApi.TIME;
import static dachangcx.backend.WalletApi.round;

/**
 * Invoices on paid trips: the trips not yet invoiced (by service type, grouped by month), the invoice asked for on
 * some of them (an e-invoice, issued at once and e-mailed), its history, detail, trips, a resend to another e-mail,
 * and its cancelling, which frees its trips to be invoiced again.
 */
public class InvoiceApi {

    /** status codes as the app reads them (constant.Invoice.Status) */
    public static final int REQUESTING = 0, ISSUED = 1, CANCELLED = 3;

    public static class Invoice {
        public final long id;
        public final Account account;
        public final int serviceType;
        /** 1 personal, 2 enterprise */
        public int invoiceType;
        public String header, taxNumber = "", email, addressee = "", addresseePhone = "", remarks = "",
                bankAccount = "", addressPhone = "";
        public double amount;
        public final List<Order> trips = new ArrayList<>();
        public int status = ISSUED;
        public final long createTime = System.currentTimeMillis();
        /** the e-mail addresses the invoice was sent to, in order */
        public final List<String> sentTo = new CopyOnWriteArrayList<>();

        Invoice(long id, Account account, int serviceType) {
            this.id = id;
            this.account = account;
            this.serviceType = serviceType;
        }
    }

    private static final Pattern EMAIL = Pattern.compile("^[a-zA-Z0-9_\\-.]+@([a-zA-Z0-9\\-]+\\.)+[a-zA-Z]{2,4}$");

    private final Backend backend;
    private final AtomicLong ids = new AtomicLong(7000);
    public final List<Invoice> invoices = new CopyOnWriteArrayList<>();

    InvoiceApi(Backend backend) {
        this.backend = backend;
        backend.route("order/api/order/noinvoice", (Backend.LoggedIn) call -> Backend.Reply.ok(
                byMonth(WalletApi.page(toInvoice(call.account, call.intParam("type", 1)), call))));
        backend.route("order/api/order/choiceAll", (Backend.LoggedIn) call -> Backend.Reply.ok(
                map("list", byMonth(toInvoice(call.account, call.intParam("type", 1))))));
        backend.route("order/api/order/invoiceHeaderNoEmail", (Backend.LoggedIn) this::lastHeaders);
        backend.route("order/api/order/invoice", (Backend.LoggedIn) this::submit);
        backend.route("/order/api/order/outinvoicehistory", (Backend.LoggedIn) this::history);
        backend.route("/order/api/order/outinvoicehistorydetails", (Backend.LoggedIn) this::detail);
        backend.route("/order/api/order/outinvoicehistoryjourney", (Backend.LoggedIn) this::journey);
        backend.route("/order/api/order/invoiceAgain", (Backend.LoggedIn) this::again);
        backend.route("/order/api/order/cancelInvoice", (Backend.LoggedIn) this::cancel);
    }

    /** the account's paid trips of a service type that are on no invoice, newest first */
    public List<Order> toInvoice(Account account, int serviceType) {
        List<Order> l = new ArrayList<>();
        synchronized (backend.state) {
            for (Order o : backend.state.orders) {
                if (o.account == account && o.serviceType == serviceType && o.paid && o.invoiceId == 0
                        && o.payAmount > 0) {
                    l.add(0, o);
                }
            }
        }
        return l;
    }

    /** trips grouped by the month they were made in, as InvoiceBean reads them */
    private List<Map<String, Object>> byMonth(List<Order> trips) {
        Map<String, List<Map<String, Object>>> months = new LinkedHashMap<>();
        SimpleDateFormat month = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);
        for (Order o : trips) {
            months.computeIfAbsent(month.format(new Date(o.createTime)), k -> new ArrayList<>()).add(map(
                    "id", o.id, "createTime", TIME.format(new Date(o.createTime)), "realPay", o.payAmount,
                    "reservationAddress", o.startTitle, "destination", o.endTitle, "distance", 0,
                    "no", String.valueOf(o.id), "sType", o.serviceType == 6 ? "城际" : "专车"));
        }
        List<Map<String, Object>> list = new ArrayList<>();
        months.forEach((m, l) -> list.add(map("time", m, "list", l)));
        return list;
    }

    private Backend.Reply lastHeaders(Backend.Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int type = 1; type <= 2; type++) {
            for (int i = invoices.size() - 1; i >= 0; i--) {
                Invoice v = invoices.get(i);
                if (v.account == call.account && v.invoiceType == type) {
                    list.add(map("emailbox", v.email, "invoicetype", type, "taxnumber", v.taxNumber,
                            "invoice_header", v.header));
                    break;
                }
            }
        }
        return Backend.Reply.ok(list);
    }

    private Backend.Reply submit(Backend.Call call) {
        int type = call.intParam("invoicetype", 1);
        String header = call.param("invoiceHeader", "").trim();
        String email = call.param("emailbox", "").trim();
        String tax = call.param("taxnumber", "").trim();
        if (header.isEmpty()) return Backend.Reply.fail("请填写发票抬头");
        if (type == 2 && !tax.matches("[0-9A-Za-z]{15,20}")) return Backend.Reply.fail("请填写正确的税号");
        if (!EMAIL.matcher(email).matches()) return Backend.Reply.fail("请填写正确的邮箱地址");
        int serviceType = call.intParam("type", 1);
        List<Order> trips = new ArrayList<>();
        for (String s : call.param("orderIds", "").split(",")) {
            if (s.trim().isEmpty()) continue;
            Order o = backend.state.order(Long.parseLong(s.trim()));
            if (o == null || o.account != call.account || !o.paid || o.serviceType != serviceType) {
                return Backend.Reply.fail("行程不存在");
            }
            if (o.invoiceId != 0) return Backend.Reply.fail("所选行程已开过发票");
            trips.add(o);
        }
        if (trips.isEmpty()) return Backend.Reply.fail("请选择开票行程");
        Invoice v = issue(call.account, type, header, type == 2 ? tax : "", email, trips);
        v.addressee = call.param("addressee", "");
        v.addresseePhone = call.param("addresseePhone", "");
        v.remarks = call.param("remarks", "");
        v.bankAccount = call.param("openbankaccount", "");
        v.addressPhone = call.param("enteraddrephone", "");
        return Backend.Reply.ok(null, "提交成功");
    }

    /** issues an e-invoice on these paid trips of one service type and e-mails it (also an earlier request's) */
    public Invoice issue(Account account, int invoiceType, String header, String taxNumber, String email,
                         List<Order> trips) {
        Invoice v = new Invoice(ids.incrementAndGet(), account, trips.get(0).serviceType);
        v.invoiceType = invoiceType;
        v.header = header;
        v.taxNumber = taxNumber;
        v.email = email;
        double sum = 0;
        for (Order o : trips) {
            sum += o.payAmount;
            o.invoiceId = v.id;
        }
        v.amount = round(sum);
        v.trips.addAll(trips);
        invoices.add(v);
        send(v, email);
        return v;
    }

    private void send(Invoice v, String email) {
        v.sentTo.add(email);
        backend.log("e-invoice " + v.id + " (" + v.header + ", " + WalletApi.money(v.amount) + ") sent to " + email);
    }

    Invoice own(Backend.Call call) {
        long id = call.longParam("invoiceid", call.longParam("id", 0));
        for (Invoice v : invoices) {
            if (v.id == id && v.account == call.account) return v;
        }
        return null;
    }

    private Backend.Reply history(Backend.Call call) {
        List<Invoice> mine = new ArrayList<>();
        for (Invoice v : invoices) {
            if (v.account == call.account) mine.add(0, v);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Invoice v : WalletApi.page(mine, call)) {
            list.add(map("invoice_header", v.header, "amount", v.amount, "count", v.trips.size(), "status", v.status,
                    "create_time", TIME.format(new Date(v.createTime)), "id", v.id, "service_type", v.serviceType));
        }
        return Backend.Reply.ok(list);
    }

    private Backend.Reply detail(Backend.Call call) {
        Invoice v = own(call);
        if (v == null) return Backend.Reply.fail("发票不存在");
        return Backend.Reply.ok(map("id", v.id, "login_id", String.valueOf(v.account.id), "invoice_header", v.header,
                "amount", v.amount, "create_time", TIME.format(new Date(v.createTime)),
                "invoice_time", TIME.format(new Date(v.createTime)), "taxnumber", v.taxNumber, "bankname", "",
                "bankaccount", v.bankAccount, "addressee", v.addressee, "addressee_phone", v.addresseePhone,
                "emailbox", v.email, "status", v.status, "service_type", v.serviceType,
                "tripnumber", String.valueOf(v.trips.size()), "isCancel", v.status == ISSUED ? 1 : 0));
    }

    private Backend.Reply journey(Backend.Call call) {
        Invoice v = own(call);
        if (v == null) return Backend.Reply.fail("发票不存在");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Order o : WalletApi.page(v.trips, call)) {
            list.add(map("amount", o.payAmount, "reservation_address", o.startTitle, "destination", o.endTitle,
                    "create_time", TIME.format(new Date(o.createTime)), "sType", o.serviceType == 6 ? "城际" : "专车"));
        }
        return Backend.Reply.ok(list);
    }

    private Backend.Reply again(Backend.Call call) {
        Invoice v = own(call);
        if (v == null) return Backend.Reply.fail("发票不存在");
        if (v.status != ISSUED) return Backend.Reply.fail("发票未开具，不能重新发送");
        String email = call.param("emailbox", "").trim();
        if (!EMAIL.matcher(email).matches()) return Backend.Reply.fail("请填写正确的邮箱地址");
        send(v, email);
        return Backend.Reply.ok(null, "提交成功");
    }

    private Backend.Reply cancel(Backend.Call call) {
        Invoice v = own(call);
        if (v == null) return Backend.Reply.fail("发票不存在");
        if (v.status != ISSUED) return Backend.Reply.fail("该发票不能作废");
        v.status = CANCELLED;
        for (Order o : v.trips) {
            if (o.invoiceId == v.id) o.invoiceId = 0;
        }
        return Backend.Reply.ok(null, "已申请作废发票");
    }
}
