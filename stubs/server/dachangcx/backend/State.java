package dachangcx.backend;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/** what the backend stand-in keeps in memory: accounts and their tokens; each area keeps its own data beside */
public class State {
    private final List<Account> accounts = new ArrayList<>();
    /** every order of every account, oldest first */
    public final List<Order> orders = new ArrayList<>();
    private final AtomicLong ids = new AtomicLong(1000);

    public synchronized Account accountByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        for (Account a : accounts) {
            if (token.equals(a.token)) return a;
        }
        return null;
    }

    public synchronized Account accountByPhone(String phone) {
        for (Account a : accounts) {
            if (a.phone.equals(phone)) return a;
        }
        return null;
    }

    /** every account, in the order they were made */
    public synchronized List<Account> accounts() {
        return new ArrayList<>(accounts);
    }

    /** the account of this phone, made on its first login */
    public synchronized Account accountOf(String phone) {
        Account a = accountByPhone(phone);
        if (a == null) {
            a = new Account(ids.incrementAndGet(), phone);
            accounts.add(a);
        }
        return a;
    }

    /** issues a new token and secret to the account (a login); the old ones stop working */
    public synchronized Account login(Account a) {
        a.token = UUID.randomUUID().toString().replace("-", "");
        a.secret = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        return a;
    }

    /** a new order of the account, kept in {@link #orders} */
    public synchronized Order newOrder(Account account, int serviceType) {
        Order o = new Order(nextId(), account, serviceType);
        orders.add(o);
        return o;
    }

    public synchronized Order order(long id) {
        for (Order o : orders) {
            if (o.id == id) return o;
        }
        return null;
    }

    public long nextId() {
        return ids.incrementAndGet();
    }
}
