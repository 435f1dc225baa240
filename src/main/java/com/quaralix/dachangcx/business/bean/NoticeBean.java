/*
 * Represents one notice: id, content, title, link, two time strings and a read flag. Getters are
 * @Bindable and setters call notifyPropertyChanged, so bound views refresh. It implements
 * Parcelable so a notice can be passed between Android components. writeToParcel and the Parcel
 * constructor must handle the fields in the same order: id, the five strings, then read_flag.
 */
package com.quaralix.dachangcx.business.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.Bindable;

import com.pririvel.library.net.ParamNames;
import com.pririvel.library.ui.bean.BaseBean;

public class NoticeBean extends BaseBean implements Parcelable {

    @ParamNames("id")
    private int id;//编号

    @ParamNames("content")
    private String content;//内容

    @ParamNames("title")
    private String title;//标题

    @ParamNames("url")
    private String url;//链接

    @ParamNames("create_time")
    private String create_time;//发布时间
    @ParamNames("screate_time")
    private String screate_time;
    @ParamNames("read_flag")
    private int read_flag;//是否阅读过

    public NoticeBean() {
    }

    /**
     * Takes the fields in the same order the parcel uses, so a notice can be built field by field
     * without setters.
     */
    public NoticeBean(int id, String content, String title, String url, String create_time, String screate_time, int read_flag) {
        this.id = id;
        this.content = content;
        this.title = title;
        this.url = url;
        this.create_time = create_time;
        this.screate_time = screate_time;
        this.read_flag = read_flag;
    }

    /**
     * Reads in exactly the order writeToParcel writes; a swap or a missed field would shift every
     * later value into the wrong field.
     */
    protected NoticeBean(Parcel in) {
        this.id = in.readInt();
        this.content = in.readString();
        this.title = in.readString();
        this.url = in.readString();
        this.create_time = in.readString();
        this.screate_time = in.readString();
        this.read_flag = in.readInt();
    }

    /**
     * Android looks up CREATOR by this exact name to rebuild notices from a Parcel; newArray
     * supplies a typed array when a list of notices is unparcelled.
     */
    public static final Creator<NoticeBean> CREATOR = new Creator<NoticeBean>() {
        @Override
        public NoticeBean createFromParcel(Parcel in) {
            return new NoticeBean(in);
        }

        @Override
        public NoticeBean[] newArray(int size) {
            return new NoticeBean[size];
        }
    };

    @Bindable
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
        notifyPropertyChanged(81);
    }

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(38);
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(192);
    }

    @Bindable
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
        notifyPropertyChanged(206);
    }

    @Bindable
    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
        notifyPropertyChanged(48);

    }

    @Bindable
    public String getScreate_time() {
        return screate_time;
    }

    public void setScreate_time(String screate_time) {
        this.screate_time = screate_time;
        notifyPropertyChanged(163);
    }

    @Bindable
    public int getRead_flag() {
        return read_flag;
    }

    /**
     * Compare against Constants.READ_FLAG_NO and READ_FLAG_YES; other ints are stored unchecked.
     */
    public void setRead_flag(int read_flag) {
        this.read_flag = read_flag;
        notifyPropertyChanged(147);
    }

    @Override
    public String toString() {
        return "NoticeBean{" +
                "id='" + id + '\'' +
                ", content='" + content + '\'' +
                ", title='" + title + '\'' +
                ", url='" + url + '\'' +
                ", create_time='" + create_time + '\'' +
                ", screate_time='" + screate_time + '\'' +
                ", read_flag='" + read_flag + '\'' +
                '}';
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not used. Adding a field means writing it here and reading it at the same position
     * in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.content);
        dest.writeString(this.title);
        dest.writeString(this.url);
        dest.writeString(this.create_time);
        dest.writeString(this.screate_time);
        dest.writeInt(this.read_flag);
    }

    /**
     * The two values read_flag takes; a new NoticeBean starts at 0, which is READ_FLAG_NO.
     */
    public static class Constants {
        public static final int READ_FLAG_NO = 0;
        public static final int READ_FLAG_YES = 1;
    }
}
