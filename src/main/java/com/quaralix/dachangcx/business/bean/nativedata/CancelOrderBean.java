/*
 * Carries the state of an order being cancelled between Android components as a Parcelable: cancel
 * type, order and request ids, the called car, recommended car types, pickup distance and time,
 * booking flags, service type and the cancel response. writeToParcel writes the fields in a fixed
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order.
 * A Parcel stores no field names, so the two sequences must stay in step.
 */
package com.quaralix.dachangcx.business.bean.nativedata;

import android.os.Parcel;
import android.os.Parcelable;

import com.quaralix.dachangcx.business.bean.CancelOrderInfo;
import com.quaralix.dachangcx.ui.main.widget.CarTypeAdatper;

import java.util.ArrayList;

public class CancelOrderBean implements Parcelable {

    /**
     * 取消类型，取值见 CANCEL_TYPE_* 常量
     */
    public int cancelType;
    /**
     * Values for cancelType; nothing in this class checks that the field holds one of them.
     */
    public static final int CANCEL_TYPE_WHILE_WAIT_CAR = 0;
    public static final int CANCEL_TYPE_AFTER_TOKEN = 1;
    public static final int CANCEL_TYPE_OUT_OF_TIME = 2;

    /**
     * 订单ID
     */
    public long orderId;
    /**
     * 请求码
     */
    public long requestCode;

    /**
     * 呼叫车的数据
     */
    public String callingCar;

    /**
     * 可推荐的数据
     */
    public ArrayList<CarTypeAdatper.DataBean> recommendCar;

    /**
     * 接驾距离
     */
    public int meterToStart;

    /**
     * 接驾时间
     */
    public int secondToStart;


    /**
     * 是否是预约单
     */
    public boolean isBookOrder;

    /**
     * 预约单时间
     */
    public long bookTimeMillis;

    /**
     * 预约单是否可以打车
     */
    public boolean isBookToStart;

    /**
     * 服务类型
     */
    public int serviceType;

    /**
     * 取消接口返回
     */
    public CancelOrderInfo cancelInfo;

    public CancelOrderBean() {
    }

    /**
     * Reads must match writeToParcel one for one; for example, reading meterToStart before
     * recommendCar would take the list's length int as the distance and shift every later field.
     */
    protected CancelOrderBean(Parcel in) {
        cancelType = in.readInt();
        orderId = in.readLong();
        requestCode = in.readLong();
        callingCar = in.readString();
        // Pairs with writeTypedList; a null list is written as length -1 and comes back as null,
        // not as an empty list.
        recommendCar = in.createTypedArrayList(CarTypeAdatper.DataBean.CREATOR);
        meterToStart = in.readInt();
        secondToStart = in.readInt();
        // Booleans travel as ints; writeToParcel only writes 1 or 0, and any other int reads back
        // as false.
        isBookOrder = in.readInt() == 1;
        bookTimeMillis = in.readLong();
        isBookToStart = in.readInt() == 1;
        serviceType = in.readInt();
        // CancelOrderInfo's class loader is passed so the nested Parcelable's class can be found
        // when it is rebuilt.
        cancelInfo = in.readParcelable(CancelOrderInfo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.cancelType);
        dest.writeLong(this.orderId);
        dest.writeLong(this.requestCode);
        dest.writeString(this.callingCar);
        dest.writeTypedList(this.recommendCar);
        dest.writeInt(this.meterToStart);
        dest.writeInt(this.secondToStart);
        dest.writeInt(this.isBookOrder ? 1 : 0);
        dest.writeLong(this.bookTimeMillis);
        dest.writeInt(this.isBookToStart ? 1 : 0);
        dest.writeInt(this.serviceType);
        dest.writeParcelable(this.cancelInfo, flags);
    }

    /**
     * Android looks up this static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<CancelOrderBean> CREATOR = new Creator<CancelOrderBean>() {
        @Override
        public CancelOrderBean createFromParcel(Parcel source) {
            return new CancelOrderBean(source);
        }

        @Override
        public CancelOrderBean[] newArray(int size) {
            return new CancelOrderBean[size];
        }
    };
}
