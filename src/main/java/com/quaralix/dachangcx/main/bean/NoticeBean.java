/*
 * Holds one notice record with a numeric id, several text fields and an integer read flag. It can
 * be sent between Android components as a Parcelable: writeToParcel flattens the fields in a fixed
 * order, and the protected Parcel constructor, reached through CREATOR, reads them back in that
 * same order. Every setter stores its value and then calls notifyPropertyChanged with the single
 * id 176.
 */
package com.quaralix.dachangcx.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonix.http.ParamAlias;
import com.zalnonix.ui.bean.BaseBean;

public class NoticeBean extends BaseBean implements Parcelable {


    /**
     * No-argument form: both ints start at 0 and every String starts null until a setter or the
     * parcel constructor fills them.
     */
    public NoticeBean() {
    }

    /**
     * Arguments are taken in order id, content, title, url, create_time, screate_time, read_flag,
     * which is also the order writeToParcel uses.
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
     * Each field's ParamAlias value is identical to its Java name, so renaming a field does not
     * change the alias unless the annotation is edited as well.
     */
    @ParamAlias("id")
    private int id;
    @ParamAlias("content")
    private String content;
    @ParamAlias("title")
    private String title;
    @ParamAlias("url")
    private String url;
    @ParamAlias("create_time")
    private String create_time;
    @ParamAlias("screate_time")
    private String screate_time;
    @ParamAlias("read_flag")
    private int read_flag;

    /**
     * Reads must follow writeToParcel exactly: int, five Strings, int. Adding or moving a read
     * without the matching write shifts every later value, so a title would land in url.
     */
    protected NoticeBean(Parcel in) {
        id = in.readInt();
        content = in.readString();
        title = in.readString();
        url = in.readString();
        create_time = in.readString();
        screate_time = in.readString();
        read_flag = in.readInt();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
        // All seven setters pass the same id 176, so any field change raises one identical change
        // signal, not a field-specific one.
        notifyPropertyChanged(176);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(176);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(176);
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
        notifyPropertyChanged(176);
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
        notifyPropertyChanged(176);
    }

    public String getScreate_time() {
        return screate_time;
    }

    public void setScreate_time(String screate_time) {
        this.screate_time = screate_time;
        notifyPropertyChanged(176);
    }

    public int getRead_flag() {
        return read_flag;
    }

    public void setRead_flag(int read_flag) {
        this.read_flag = read_flag;
        notifyPropertyChanged(176);
    }

    @Override
    public String toString() {
        // Quotes every value, ints included, so id 5 prints as id='5'; a null String prints as
        // 'null'.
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

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order here is the parcel format; keep it in step with the Parcel constructor when
        // fields are added.
        dest.writeInt(id);
        dest.writeString(content);
        dest.writeString(title);
        dest.writeString(url);
        dest.writeString(create_time);
        dest.writeString(screate_time);
        dest.writeInt(read_flag);
    }

    /**
     * Android looks up this static field by name to rebuild NoticeBean instances, so it must stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator<NoticeBean> CREATOR = new Parcelable.Creator<NoticeBean>() {
        @Override
        public NoticeBean createFromParcel(Parcel in) {
            return new NoticeBean(in);
        }

        @Override
        public NoticeBean[] newArray(int size) {
            return new NoticeBean[size];
        }
    };
}
