/*
 * Observable record of a referee's avatar, phone, nickname and real name. Each getter is
 * @Bindable, and each setter stores the value and then calls notifyPropertyChanged with a fixed
 * integer id so bound views refresh. Each @ParamNames tag matches its field name, and the
 * no-argument constructor leaves every field null.
 */
package com.quaralix.dachangcx.business.bean;

import androidx.databinding.Bindable;

import com.pririvel.library.net.ParamNames;
import com.pririvel.library.ui.bean.BaseBean;

public class RefereeBean extends BaseBean {
    @ParamNames("head_portrait")
    private String head_portrait;
    @ParamNames("phone")
    private String phone;
    @ParamNames("nick_name")
    private String nick_name;
    @ParamNames("real_name")
    private String real_name;

    public RefereeBean() {
    }

    public RefereeBean(String head_portrait, String phone, String nick_name, String real_name) {
        this.head_portrait = head_portrait;
        this.phone = phone;
        this.nick_name = nick_name;
        this.real_name = real_name;
    }

    @Bindable
    public String getHead_portrait() {
        return head_portrait;
    }

    public void setHead_portrait(String head_portrait) {
        this.head_portrait = head_portrait;
        // Each setter's id must stay the one data binding assigned to its getter; a wrong id
        // refreshes a different binding or none.
        notifyPropertyChanged(80);
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(130);
    }

    @Bindable
    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
        notifyPropertyChanged(108);
    }

    @Bindable
    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
        notifyPropertyChanged(151);
    }

    @Override
    public String toString() {
        // Builds a debug string with each field wrapped in quotes, so a null field shows as 'null'
        // inside them.
        return "RefereeBean{" +
                "head_portrait='" + head_portrait + '\'' +
                ", phone='" + phone + '\'' +
                ", nick_name='" + nick_name + '\'' +
                ", real_name='" + real_name + '\'' +
                '}';
    }
}
