/*
 * Observable, parcelable emergency contact with a name, id, phone and share flag. Each setter
 * notifies data binding with a fixed id. The Parcel constructor reads the fields back in the same
 * order writeToParcel writes them, so the object can be rebuilt when passed between Android
 * components.
 */
package com.quaralix.dachangcx.business.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.Bindable;

import com.pririvel.library.net.ParamNames;
import com.pririvel.library.ui.bean.BaseBean;

/**
 * 安全中心紧急联系人bean
 */

public class SafeContactBean extends BaseBean implements Parcelable {

    /**
     * 紧急联系人名称
     */
    @ParamNames("userName")
    private String userName;
    /**
     * 紧急联系人id
     */
    @ParamNames("id")
    private String id;
    /**
     * 紧急联系人电话
     */
    @ParamNames("phone")
    private String phone;

    /**
     * Starts at 1, which isShare reads as not shared.
     */
    @ParamNames("shareFlag")
    private int shareFlag = 1;

    public SafeContactBean() {
    }

    @Bindable
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        notifyPropertyChanged(207);
    }

    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(81);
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
    public int getShareFlag() {
        return shareFlag;
    }

    public void setShareFlag(int shareFlag) {
        this.shareFlag = shareFlag;
        notifyPropertyChanged(171);
    }

    public boolean isShare() {
        // Sharing is marked by a flag of 0, not 1: setShare(true) stores 0 and setShare(false)
        // stores 1.
        return shareFlag == 0;
    }

    public void setShare(boolean isShare) {
        this.shareFlag = isShare ? 0 : 1;
    }

    @Override
    public int describeContents() {
        // No file descriptors or other special objects are written, so this returns 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is userName, id, phone, shareFlag; the Parcel constructor must read in
        // that same order or values land in the wrong fields.
        dest.writeString(this.userName);
        dest.writeString(this.id);
        dest.writeString(this.phone);
        dest.writeInt(this.shareFlag);
    }

    protected SafeContactBean(Parcel in) {
        this.userName = in.readString();
        this.id = in.readString();
        this.phone = in.readString();
        this.shareFlag = in.readInt();
    }

    /**
     * Android uses CREATOR to rebuild single beans and arrays of them from a Parcel.
     */
    public static final Parcelable.Creator<SafeContactBean> CREATOR = new Parcelable.Creator<SafeContactBean>() {
        @Override
        public SafeContactBean createFromParcel(Parcel source) {
            return new SafeContactBean(source);
        }

        @Override
        public SafeContactBean[] newArray(int size) {
            return new SafeContactBean[size];
        }
    };
}
