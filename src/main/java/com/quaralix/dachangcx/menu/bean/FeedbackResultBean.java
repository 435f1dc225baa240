/*
 * Holds one feedback entry: its creation time, the user's text and the reply, each filled from the
 * key named in its @ParamAlias. It implements Parcelable so it can be placed in a Parcel.
 * writeToParcel writes the three strings, and the Parcel constructor, reached through CREATOR,
 * reads them back in the same order. The setters here store only and make no notifyPropertyChanged
 * calls.
 */
package com.quaralix.dachangcx.menu.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonix.http.ParamAlias;
import com.zalnonix.ui.bean.BaseBean;

public class FeedbackResultBean extends BaseBean implements Parcelable {
    @ParamAlias("create_time")
    private String createTime;
    @ParamAlias("content")
    private String userFeedback;
    @ParamAlias("reply_content")
    public String replyContent;

    public FeedbackResultBean(String createTime, String userFeedback, String replyContent) {
        this.createTime = createTime;
        this.userFeedback = userFeedback;
        this.replyContent = replyContent;
    }

    public FeedbackResultBean() {
    }

    /**
     * Reads createTime, userFeedback and replyContent in exactly the order writeToParcel writes
     * them. Parcel strings carry no names, so reordering one side without the other silently swaps
     * the values.
     */
    protected FeedbackResultBean(Parcel in) {
        createTime = in.readString();
        userFeedback = in.readString();
        replyContent = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR field. createFromParcel rebuilds an entry through
     * the Parcel constructor, and newArray makes a typed array of the given size with null slots.
     */
    public static final Creator<FeedbackResultBean> CREATOR = new Creator<FeedbackResultBean>() {
        @Override
        public FeedbackResultBean createFromParcel(Parcel in) {
            return new FeedbackResultBean(in);
        }

        @Override
        public FeedbackResultBean[] newArray(int size) {
            return new FeedbackResultBean[size];
        }
    };

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUserFeedback() {
        return userFeedback;
    }

    public void setUserFeedback(String userFeedback) {
        this.userFeedback = userFeedback;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    @Override
    public String toString() {
        return "FeedbackResultBean{" +
                "createTime='" + createTime + '\'' +
                ", userFeedback='" + userFeedback + '\'' +
                ", replyContent='" + replyContent + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor or other special object.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(createTime);
        dest.writeString(userFeedback);
        dest.writeString(replyContent);
    }
}
