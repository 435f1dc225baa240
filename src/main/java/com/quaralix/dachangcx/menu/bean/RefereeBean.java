/*
 * Carries a referee's avatar, phone, nickname and real name, each under the alias on its field.
 * Each of the four setters stores its value and then notifies observers.
 */
package com.quaralix.dachangcx.menu.bean;

import com.zalnonix.http.ParamAlias;
import com.zalnonix.ui.bean.BaseBean;

public class RefereeBean extends BaseBean{

    @ParamAlias("head_portrait")
    private String head_portrait;
    @ParamAlias("phone")
    private String phone;
    @ParamAlias("nick_name")
    private String nick_name;
    @ParamAlias("real_name")
    private String real_name;


    /**
     * Assigns all four fields directly, so no change notification fires; use the setters when
     * bound views must update.
     */
    public RefereeBean(String head_portrait, String phone, String nick_name, String real_name) {
        this.head_portrait = head_portrait;
        this.phone = phone;
        this.nick_name = nick_name;
        this.real_name = real_name;
    }

    /**
     * Leaves every field null until a setter fills it.
     */
    public RefereeBean() {
    }

    public String getHead_portrait() {
        return head_portrait;
    }

    public void setHead_portrait(String head_portrait) {
        this.head_portrait = head_portrait;
        notifyPropertyChanged(96);
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(157);
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
        notifyPropertyChanged(130);
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
        notifyPropertyChanged(181);
    }

    /**
     * Lists all four fields, the phone included, in the form they are stored.
     */
    @Override
    public String toString() {
        return "RefereeBean{" +
                "head_portrait='" + head_portrait + '\'' +
                ", phone='" + phone + '\'' +
                ", nick_name='" + nick_name + '\'' +
                ", real_name='" + real_name + '\'' +
                '}';
    }
}
