package dachangcx.backend;

/** an account of the backend stand-in (a member of the ride-hailing service) */
public class Account {
    public final long id;
    public final String phone;
    public String token;
    public String secret;
    public String nickName;
    public String headPortrait = "";

    Account(long id, String phone) {
        this.id = id;
        this.phone = phone;
        this.nickName = "用户" + phone.substring(phone.length() - 4);
    }
}
