/*
 * Observable action bar model for data binding: a title and left and right text labels, each with
 * a color and size, plus left and right drawables. Every getter is marked @Bindable, and every
 * setter stores the value and then raises the change with the matching generated BR id, so bound
 * layouts refresh. Being a BaseBean, it can also be flattened into a string map by getParams.
 */
package com.pririvel.library.ui.bean;

import android.graphics.drawable.Drawable;

import androidx.databinding.Bindable;

import com.pririvel.library.BR;

public class ActionBarBean extends BaseBean {

    @Override
    public String toString() {
        // Lists every field, including the drawables through their own toString.
        return "ActionBarBean{" +
                "title='" + title + '\'' +
                ", titlecolor=" + titlecolor +
                ", titlesize=" + titlesize +
                ", leftTv='" + leftTv + '\'' +
                ", leftTvcolor=" + leftTvcolor +
                ", leftTvsize=" + leftTvsize +
                ", rightTv='" + rightTv + '\'' +
                ", rightTvcolor=" + rightTvcolor +
                ", rightTvsize=" + rightTvsize +
                ", left=" + left +
                ", right=" + right +
                '}';
    }

    /**
     * Sets only the texts and drawables and raises no change events; every color and size keeps
     * the int default 0.
     */
    public ActionBarBean(String title, String leftTv, Drawable left, String rightTv, Drawable right) {
        this.title = title;
        this.leftTv = leftTv;
        this.left = left;
        this.rightTv = rightTv;
        this.right = right;
    }

    private String title;
    /**
     * Colors and sizes are plain ints, so getParams always includes them, as "0" when never set.
     */
    private int titlecolor;
    private int titlesize;
    private String leftTv;
    private int leftTvcolor;
    private int leftTvsize;
    private String rightTv;
    private int rightTvcolor;
    private int rightTvsize;
    /**
     * Non-null drawables enter getParams as their String.valueOf text.
     */
    private Drawable left;
    private Drawable right;

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        // The BR id must match the @Bindable getter; with a different id, views bound to the title
        // would not refresh.
        notifyPropertyChanged(BR.title);
    }

    @Bindable
    public int getTitlecolor() {
        return titlecolor;
    }

    public void setTitlecolor(int titlecolor) {
        this.titlecolor = titlecolor;
        // Each setter notifies even when the value is unchanged, so bound views rebind on every
        // call.
        notifyPropertyChanged(BR.titlecolor);
    }

    @Bindable
    public int getTitlesize() {
        return titlesize;
    }

    public void setTitlesize(int titlesize) {
        this.titlesize = titlesize;
        notifyPropertyChanged(BR.titlesize);
    }

    @Bindable
    public String getLeftTv() {
        return leftTv;
    }

    public void setLeftTv(String leftTv) {
        this.leftTv = leftTv;
        notifyPropertyChanged(BR.leftTv);
    }

    @Bindable
    public int getLeftTvcolor() {
        return leftTvcolor;
    }

    public void setLeftTvcolor(int leftTvcolor) {
        this.leftTvcolor = leftTvcolor;
        notifyPropertyChanged(BR.leftTvcolor);
    }

    @Bindable
    public int getLeftTvsize() {
        return leftTvsize;
    }

    public void setLeftTvsize(int leftTvsize) {
        this.leftTvsize = leftTvsize;
        notifyPropertyChanged(BR.leftTvsize);
    }

    @Bindable
    public String getRightTv() {
        return rightTv;
    }

    public void setRightTv(String rightTv) {
        this.rightTv = rightTv;
        notifyPropertyChanged(BR.rightTv);
    }

    @Bindable
    public int getRightTvcolor() {
        return rightTvcolor;
    }

    public void setRightTvcolor(int rightTvcolor) {
        this.rightTvcolor = rightTvcolor;
        notifyPropertyChanged(BR.rightTvcolor);
    }

    @Bindable
    public int getRightTvsize() {
        return rightTvsize;
    }

    public void setRightTvsize(int rightTvsize) {
        this.rightTvsize = rightTvsize;
        notifyPropertyChanged(BR.rightTvsize);
    }

    @Bindable
    public Drawable getLeft() {
        return left;
    }

    public void setLeft(Drawable left) {
        this.left = left;
        notifyPropertyChanged(BR.left);
    }

    @Bindable
    public Drawable getRight() {
        return right;
    }

    public void setRight(Drawable right) {
        this.right = right;
        notifyPropertyChanged(BR.right);
    }
}
