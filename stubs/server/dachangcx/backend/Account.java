package dachangcx.backend;

/** an account of the backend stand-in (a member of the ride-hailing service) */
public class Account {
    public final long id;
    public final String phone;
    public String token;
    public String secret;
    public String nickName;
    public String headPortrait = "";
    /** the member profile (MemberApi): gender "1" male "2" female, city names, e-mail, street address */
    public String gender = "", email = "", province = "", city = "", county = "", address = "";
    /** real-name certification: 1 none, 4 under review, 2 certified, 3 refused */
    public String realName = "", certificateNo = "";
    public int authentication = 1;
    /** the WeChat user bound to this account (its openid/unionid at the stand-in's WeChat), or null */
    public String weChatId;
    /** the push registration id the app last sent (message/api/setPushId) */
    public String pushId;
    /** the wallet (WalletApi): balance recharged and given (yuan), and whether trips are paid from it at arrival */
    public double balance, givenBalance;
    public boolean autoPay;

    Account(long id, String phone) {
        this.id = id;
        this.phone = phone;
        this.nickName = "用户" + phone.substring(phone.length() - 4);
    }
}
