/*
 * Holds the observable state of an action bar: a title, left and right icons, and optional left
 * and right text labels with their own color and size. Each setter stores its value and then calls
 * notifyPropertyChanged with the matching generated BR id so that data-bound views refresh. The
 * constructors only assign fields and send no notification, so they suit setup before binding.
 */
package com.zalnonix.ui.bean;

import android.graphics.drawable.Drawable;

import com.zalnonix.ui.BR;

public class ActionBarBean extends BaseBean {

    private String title;

    /**
     * No constructor sets the color and size ints, so they stay 0 until their setters run.
     */
    private int titlecolor;

    private int titlesize;

    private Drawable left;

    private Drawable right;

    private String rightTv;

    private int rightTvcolor;

    private int rightTvsize;

    private String leftTv;

    private int leftTvcolor;

    private int leftTvsize;

    /**
     * Icon-only form; both text labels stay null and every color and size stays 0.
     */
    public ActionBarBean(String title, Drawable left, Drawable right) {
        this.title = title;
        this.left = left;
        this.right = right;
    }

    /**
     * Adds a text label on each side next to that side's icon; colors and sizes still start at 0.
     */
    public ActionBarBean(String title, String leftTv, Drawable left, String rightTv, Drawable right) {
        this.title = title;
        this.leftTv = leftTv;
        this.left = left;
        this.rightTv = rightTv;
        this.right = right;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        // Notifying after the assignment matters: a bound view that reads the getter on this event
        // sees the new title.
        notifyPropertyChanged(BR.title);
    }

    public int getTitlecolor() {
        return titlecolor;
    }

    public void setTitlecolor(int titlecolor) {
        this.titlecolor = titlecolor;
        notifyPropertyChanged(BR.titlecolor);
    }

    public int getTitlesize() {
        return titlesize;
    }

    public void setTitlesize(int titlesize) {
        this.titlesize = titlesize;
        notifyPropertyChanged(BR.titlesize);
    }

    public Drawable getLeft() {
        return left;
    }

    public void setLeft(Drawable left) {
        this.left = left;
        notifyPropertyChanged(BR.left);
    }

    public Drawable getRight() {
        return right;
    }

    public void setRight(Drawable right) {
        this.right = right;
        notifyPropertyChanged(BR.right);
    }

    public String getRightTv() {
        return rightTv;
    }

    public void setRightTv(String rightTv) {
        this.rightTv = rightTv;
        notifyPropertyChanged(BR.rightTv);
    }

    public int getRightTvcolor() {
        return rightTvcolor;
    }

    public void setRightTvcolor(int rightTvcolor) {
        this.rightTvcolor = rightTvcolor;
        notifyPropertyChanged(BR.rightTvcolor);
    }

    public int getRightTvsize() {
        return rightTvsize;
    }

    public void setRightTvsize(int rightTvsize) {
        this.rightTvsize = rightTvsize;
        notifyPropertyChanged(BR.rightTvsize);
    }

    public String getLeftTv() {
        return leftTv;
    }

    public void setLeftTv(String leftTv) {
        this.leftTv = leftTv;
        notifyPropertyChanged(BR.leftTv);
    }

    public int getLeftTvcolor() {
        return leftTvcolor;
    }

    public void setLeftTvcolor(int leftTvcolor) {
        this.leftTvcolor = leftTvcolor;
        notifyPropertyChanged(BR.leftTvcolor);
    }

    public int getLeftTvsize() {
        return leftTvsize;
    }

    public void setLeftTvsize(int leftTvsize) {
        this.leftTvsize = leftTvsize;
        notifyPropertyChanged(BR.leftTvsize);
    }

    /**
     * Prints only the title and the two drawables; the text labels, colors and sizes are left out.
     */
    @Override
    public String toString() {
        return "ActionBarBean{" + "title='" + title + '\'' + ", left=" + left + ", right=" + right + '}';
    }

}
