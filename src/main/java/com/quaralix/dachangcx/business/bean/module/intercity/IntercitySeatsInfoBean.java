/*
 * Holds a set of seat positions as plain double fields and carries no logic. Each position name
 * appears twice: once bare and once with a price suffix, for example fourfirst and fourfirstprice.
 * indexprice stands alone, and checkedSteatslist is the only String. The class is Serializable and
 * declares no serialVersionUID, so the JVM derives one from the class shape. Adding, removing or
 * retyping a field therefore stops older serialized copies from being read back.
 */
package com.quaralix.dachangcx.business.bean.module.intercity;

import java.io.Serializable;

/**
 * Every field has exactly one getter and one setter, and none of them validates or converts its
 * value.
 */
public class IntercitySeatsInfoBean implements Serializable {

    /**
     * These ten bare position fields are all double and read 0.0 until set. Each one pairs with
     * the same-named field carrying the price suffix below.
     */
    private double fourfirst;
    private double foursecondleft;
    private double foursecondright;
    private double foursecondmid;
    private double sixfirst;
    private double sixsecondleft;
    private double sixsecondright;
    private double sixthirdleft;
    private double sixthirdright;
    private double sixthirdmid;
    /**
     * indexprice is the one price field without a bare twin.
     */
    private double indexprice;
    /**
     * The name is spelled checkedSteatslist, and its accessors use the same spelling, so any code
     * or mapping that refers to it must match that spelling exactly. It reads null until set.
     */
    private String checkedSteatslist;
    /**
     * There are ten price fields, one for each bare position above, and all are binary doubles.
     * Summing them can show rounding noise, since 0.1 + 0.2 gives 0.30000000000000004, so round
     * any total before displaying it.
     */
    private double fourfirstprice;
    private double foursecondleftprice;
    private double foursecondrightprice;
    private double foursecondmidprice;
    private double sixfirstprice;
    private double sixsecondleftprice;
    private double sixsecondrightprice;
    private double sixthirdleftprice;
    private double sixthirdrightprice;
    private double sixthirdmidprice;

    /**
     * The accessors follow a different order from the fields. indexprice, the price fields and
     * checkedSteatslist come first.
     */
    public double getIndexprice() {
        return indexprice;
    }

    public void setIndexprice(double indexprice) {
        this.indexprice = indexprice;
    }

    public double getFourfirstprice() {
        return fourfirstprice;
    }

    public void setFourfirstprice(double fourfirstprice) {
        this.fourfirstprice = fourfirstprice;
    }

    public String getCheckedSteatslist() {
        return checkedSteatslist;
    }

    public void setCheckedSteatslist(String checkedSteatslist) {
        this.checkedSteatslist = checkedSteatslist;
    }

    public double getFoursecondmidprice() {
        return foursecondmidprice;
    }

    public void setFoursecondmidprice(double foursecondmidprice) {
        this.foursecondmidprice = foursecondmidprice;
    }

    public double getFoursecondrightprice() {
        return foursecondrightprice;
    }

    public void setFoursecondrightprice(double foursecondrightprice) {
        this.foursecondrightprice = foursecondrightprice;
    }

    public double getFoursecondleftprice() {
        return foursecondleftprice;
    }

    public void setFoursecondleftprice(double foursecondleftprice) {
        this.foursecondleftprice = foursecondleftprice;
    }

    public double getSixfirstprice() {
        return sixfirstprice;
    }

    public void setSixfirstprice(double sixfirstprice) {
        this.sixfirstprice = sixfirstprice;
    }

    public double getSixsecondleftprice() {
        return sixsecondleftprice;
    }

    public void setSixsecondleftprice(double sixsecondleftprice) {
        this.sixsecondleftprice = sixsecondleftprice;
    }

    public double getSixsecondrightprice() {
        return sixsecondrightprice;
    }

    public void setSixsecondrightprice(double sixsecondrightprice) {
        this.sixsecondrightprice = sixsecondrightprice;
    }

    public double getSixthirdleftprice() {
        return sixthirdleftprice;
    }

    public void setSixthirdleftprice(double sixthirdleftprice) {
        this.sixthirdleftprice = sixthirdleftprice;
    }

    public double getSixthirdrightprice() {
        return sixthirdrightprice;
    }

    public void setSixthirdrightprice(double sixthirdrightprice) {
        this.sixthirdrightprice = sixthirdrightprice;
    }

    public double getSixthirdmidprice() {
        return sixthirdmidprice;
    }

    public void setSixthirdmidprice(double sixthirdmidprice) {
        this.sixthirdmidprice = sixthirdmidprice;
    }

    /**
     * The accessors for the ten bare position fields come last.
     */
    public double getFourfirst() {
        return fourfirst;
    }

    public void setFourfirst(double fourfirst) {
        this.fourfirst = fourfirst;
    }

    public double getFoursecondleft() {
        return foursecondleft;
    }

    public void setFoursecondleft(double foursecondleft) {
        this.foursecondleft = foursecondleft;
    }

    public double getFoursecondright() {
        return foursecondright;
    }

    public void setFoursecondright(double foursecondright) {
        this.foursecondright = foursecondright;
    }

    public double getFoursecondmid() {
        return foursecondmid;
    }

    public void setFoursecondmid(double foursecondmid) {
        this.foursecondmid = foursecondmid;
    }

    public double getSixfirst() {
        return sixfirst;
    }

    public void setSixfirst(double sixfirst) {
        this.sixfirst = sixfirst;
    }

    public double getSixsecondleft() {
        return sixsecondleft;
    }

    public void setSixsecondleft(double sixsecondleft) {
        this.sixsecondleft = sixsecondleft;
    }

    public double getSixsecondright() {
        return sixsecondright;
    }

    public void setSixsecondright(double sixsecondright) {
        this.sixsecondright = sixsecondright;
    }

    public double getSixthirdleft() {
        return sixthirdleft;
    }

    public void setSixthirdleft(double sixthirdleft) {
        this.sixthirdleft = sixthirdleft;
    }

    public double getSixthirdright() {
        return sixthirdright;
    }

    public void setSixthirdright(double sixthirdright) {
        this.sixthirdright = sixthirdright;
    }

    public double getSixthirdmid() {
        return sixthirdmid;
    }

    public void setSixthirdmid(double sixthirdmid) {
        this.sixthirdmid = sixthirdmid;
    }
}
