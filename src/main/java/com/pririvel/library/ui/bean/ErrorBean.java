/*
 * Data-binding model for an error hint made of a message and an image.
 */
package com.pririvel.library.ui.bean;

import android.graphics.drawable.Drawable;

import androidx.databinding.Bindable;

import com.pririvel.library.BR;

/**
 * 加载错误提示: 文字和图片
 */
public class ErrorBean extends BaseBean {

    private String msg;
    private Drawable img;

    public ErrorBean() {
    }

    /**
     * The constructor assigns fields directly and sends no change notification, which only matters
     * once views are already bound to this object.
     */
    public ErrorBean(String msg, Drawable img) {
        this.msg = msg;
        this.img = img;
    }

    @Bindable
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
        // Notifying with the generated BR.msg id makes bound views re-read getMsg; without it the
        // layout would keep showing the old text.
        notifyPropertyChanged(BR.msg);
    }

    @Bindable
    public Drawable getImg() {
        return img;
    }

    public void setImg(Drawable img) {
        this.img = img;
        notifyPropertyChanged(BR.img);
    }
}
