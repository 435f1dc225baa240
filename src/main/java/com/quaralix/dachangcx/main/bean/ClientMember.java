/*
 * Member profile data with personal, contact, address and identity fields, each tagged with a
 * ParamAlias equal to its field name. A member can be built empty or from all nineteen values, and
 * can be written to and rebuilt from an Android Parcel. Most setters notify data-binding observers
 * after they assign, so bound views refresh. setAuthentication and setM_type only assign.
 */
package com.quaralix.dachangcx.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonix.http.ParamAlias;
import com.zalnonix.ui.bean.BaseBean;

public class ClientMember extends BaseBean implements Parcelable {
    @ParamAlias("level")
    private int level;
    @ParamAlias("phone")
    private String phone;
    @ParamAlias("post_code")
    private String post_code;
    @ParamAlias("urgent_name")
    private String urgent_name;
    @ParamAlias("urgent_phone")
    private String urgent_phone;
    @ParamAlias("nick_name")
    private String nick_name;
    @ParamAlias("certificate_type")
    private String certificate_type;
    @ParamAlias("head_portrait")
    private String head_portrait;
    @ParamAlias("county")
    private String county;
    @ParamAlias("province")
    private String province;
    @ParamAlias("city")
    private String city;
    @ParamAlias("address")
    private String address;
    @ParamAlias("company")
    private String company;
    @ParamAlias("email")
    private String email;
    @ParamAlias("gender")
    private int gender;
    @ParamAlias("certificate_no")
    private String certificate_no;
    @ParamAlias("real_name")
    private String real_name;
    @ParamAlias("authentication")
    private int authentication;
    @ParamAlias("m_type")
    private int m_type;

    /**
     * Leaves every String field null and every int field 0.
     */
    public ClientMember() {
    }

    /**
     * Takes the values in declared field order and assigns them directly, so no change
     * notification fires during construction.
     */
    public ClientMember(int level, String phone, String post_code, String urgent_name, String urgent_phone, String nick_name, String certificate_type, String head_portrait, String county, String province, String city, String address, String company, String email, int gender, String certificate_no, String real_name, int authentication, int m_type) {
        this.level = level;
        this.phone = phone;
        this.post_code = post_code;
        this.urgent_name = urgent_name;
        this.urgent_phone = urgent_phone;
        this.nick_name = nick_name;
        this.certificate_type = certificate_type;
        this.head_portrait = head_portrait;
        this.county = county;
        this.province = province;
        this.city = city;
        this.address = address;
        this.company = company;
        this.email = email;
        this.gender = gender;
        this.certificate_no = certificate_no;
        this.real_name = real_name;
        this.authentication = authentication;
        this.m_type = m_type;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
        // notifyPropertyChanged is not defined here and comes through BaseBean. Each notifying
        // setter passes a different fixed id, so only bindings on that one property refresh.
        // Changing an id changes which bound views react to this setter.
        notifyPropertyChanged(114);
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(157);
    }

    public String getPost_code() {
        return post_code;
    }

    public void setPost_code(String post_code) {
        this.post_code = post_code;
        notifyPropertyChanged(165);
    }

    public String getUrgent_name() {
        return urgent_name;
    }

    public void setUrgent_name(String urgent_name) {
        this.urgent_name = urgent_name;
        notifyPropertyChanged(237);
    }

    public String getUrgent_phone() {
        return urgent_phone;
    }

    public void setUrgent_phone(String urgent_phone) {
        this.urgent_phone = urgent_phone;
        notifyPropertyChanged(238);
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
        notifyPropertyChanged(130);
    }

    public String getCertificate_type() {
        return certificate_type;
    }

    public void setCertificate_type(String certificate_type) {
        this.certificate_type = certificate_type;
        notifyPropertyChanged(37);
    }

    public String getHead_portrait() {
        return head_portrait;
    }

    public void setHead_portrait(String head_portrait) {
        this.head_portrait = head_portrait;
        notifyPropertyChanged(96);
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
        notifyPropertyChanged(51);
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
        notifyPropertyChanged(171);
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
        notifyPropertyChanged(42);
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(8);
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
        notifyPropertyChanged(46);
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(79);
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
        notifyPropertyChanged(94);
    }

    public String getCertificate_no() {
        return certificate_no;
    }

    public void setCertificate_no(String certificate_no) {
        this.certificate_no = certificate_no;
        notifyPropertyChanged(36);
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
        notifyPropertyChanged(181);
    }

    public int getAuthentication() {
        return authentication;
    }

    public void setAuthentication(int authentication) {
        // Assigns without calling notifyPropertyChanged, so views bound to this value are not told
        // of the change.
        this.authentication = authentication;
    }

    public int getM_type() {
        return m_type;
    }

    public void setM_type(int m_type) {
        // Like setAuthentication, assigns without notifying observers.
        this.m_type = m_type;
    }

    @Override
    public String toString() {
        // Builds a one-line description; authentication is printed inside quotes although it is an
        // int, and m_type is left out.
        return "ClientMember{" +
                "level=" + level +
                ", phone='" + phone + '\'' +
                ", post_code='" + post_code + '\'' +
                ", urgent_name='" + urgent_name + '\'' +
                ", urgent_phone='" + urgent_phone + '\'' +
                ", nick_name='" + nick_name + '\'' +
                ", certificate_type='" + certificate_type + '\'' +
                ", head_portrait='" + head_portrait + '\'' +
                ", county='" + county + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", address='" + address + '\'' +
                ", company='" + company + '\'' +
                ", email='" + email + '\'' +
                ", gender=" + gender +
                ", certificate_no='" + certificate_no + '\'' +
                ", real_name='" + real_name + '\'' +
                ", authentication='" + authentication + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only ints and Strings, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the fields in a fixed order that the Parcel constructor reads back one for one. A
        // Parcel keeps no field names, so any write added, removed or moved without the same
        // change to the reads shifts every later value. Null Strings pass through writeString and
        // readString as null.
        dest.writeInt(this.level);
        dest.writeString(this.phone);
        dest.writeString(this.post_code);
        dest.writeString(this.urgent_name);
        dest.writeString(this.urgent_phone);
        dest.writeString(this.nick_name);
        dest.writeString(this.certificate_type);
        dest.writeString(this.head_portrait);
        dest.writeString(this.county);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.address);
        dest.writeString(this.company);
        dest.writeString(this.email);
        dest.writeInt(this.gender);
        dest.writeString(this.certificate_no);
        dest.writeString(this.real_name);
        dest.writeInt(this.authentication);
        dest.writeInt(this.m_type);
    }

    /**
     * Reads the values in exactly the order writeToParcel wrote them: int level, thirteen Strings
     * from phone to email, int gender, the Strings certificate_no and real_name, then the ints
     * authentication and m_type.
     */
    protected ClientMember(Parcel in) {
        this.level = in.readInt();
        this.phone = in.readString();
        this.post_code = in.readString();
        this.urgent_name = in.readString();
        this.urgent_phone = in.readString();
        this.nick_name = in.readString();
        this.certificate_type = in.readString();
        this.head_portrait = in.readString();
        this.county = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.address = in.readString();
        this.company = in.readString();
        this.email = in.readString();
        this.gender = in.readInt();
        this.certificate_no = in.readString();
        this.real_name = in.readString();
        this.authentication = in.readInt();
        this.m_type = in.readInt();
    }

    /**
     * Required by Parcelable: Android uses it to rebuild a ClientMember from a Parcel through the
     * protected constructor and to allocate typed arrays.
     */
    public static final Parcelable.Creator<ClientMember> CREATOR = new Parcelable.Creator<ClientMember>() {
        @Override
        public ClientMember createFromParcel(Parcel source) {
            return new ClientMember(source);
        }

        @Override
        public ClientMember[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new ClientMember[size];
        }
    };
}
