/*
 * Holds one message-centre entry and turns its raw fields into label/value rows for display. The
 * type code is read by the isTypeNotice, isTypeInvoice and isTypeRefund checks.
 * getInvoiceItemDatas and getRefundItemDatas build their row lists on first call, from
 * create_time, screate_time, amount, trip_num, content and invoiceStatus, and then keep returning
 * the same lists. Those fields must therefore be set before rows are first requested, because
 * later setter calls do not rebuild the rows. The bindable setters each call
 * notifyPropertyChanged, while the setters for orderId and invoiceStatus send no notification.
 */
package com.quaralix.dachangcx.business.bean;

import androidx.databinding.Bindable;

import com.pririvel.library.net.ParamNames;
import com.pririvel.library.ui.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class NotificationBean extends BaseBean {
    /**
     * Values for type. Any other code makes all three is*Type checks return false.
     */
    public static final int TYPE_NOTICE = 0;
    public static final int TYPE_INVOICE = 1;
    public static final int TYPE_REFUND = 2;
    /**
     * Values for invoiceStatus. They pick the label of the first invoice row and whether a remark
     * row is added.
     */
    public static final int INVOICE_STATUS_SUCCESS = 0;
    public static final int INVOICE_STATUS_FAIL = 1;
    public static final int INVOICE_STATUS_CANCEL = 2;
    private long id;
    private String content;
    private String title;
    private String url;
    private String create_time;
    private String screate_time;
    private String img;
    private String start_time;
    private int type;
    private String amount;
    /**
     * Read two ways: isOrderTypeZhuanche and isOrderTypeIntercity compare it with 1 and 2, while
     * the invoice detail row prints it as a number of trips.
     */
    private int trip_num;//orderType
    private int notice_id;//消息id
    /**
     * Only 1 counts as read; see isRead.
     */
    private int read_flag;
    @ParamNames("log_id")
    private long orderId;
    @ParamNames("invoiceType")
    private int invoiceStatus;

    /**
     * Equal to the literals that isOrderTypeZhuanche and isOrderTypeIntercity compare trip_num
     * with, though those methods do not reference these constants.
     */
    public static final int ORDER_TYPE_ZHUANCHE = 1;
    public static final int ORDER_TYPE_INTERCITY = 2;

    /**
     * One display row with a public title and content, written directly by the row builders. It is
     * a non-static inner class, so each row keeps a reference to the bean that built it.
     */
    public class SecondItemBean {
        public String title;
        public String content;
    }

    public boolean isTypeNotice() {
        return type == TYPE_NOTICE;
    }

    public boolean isTypeInvoice() {
        return type == TYPE_INVOICE;
    }

    public boolean isTypeRefund() {
        return type == TYPE_REFUND;
    }

    public boolean isOrderTypeZhuanche() {
        return trip_num == 1;
    }

    public boolean isOrderTypeIntercity() {
        return trip_num == 2;
    }

    /**
     * Row caches. They are null until first requested and are then reused for the life of the
     * bean.
     */
    private List<SecondItemBean> mInvoiceItemDatas;
    private List<SecondItemBean> mRefundItemDatas;

    /**
     * On first call it builds three rows: a time row showing create_time, the amount with a ¥
     * prefix, and an invoice-detail line built from trip_num. A failed or cancelled status then
     * adds a fourth remark row. Example: invoiceStatus 2, amount "35.5" and trip_num 3 give
     * 申请时间/create_time, 开票金额/¥35.5, 开票详情/1张发票，包含3个行程, and 备注/发票已作废，可重新开具.
     */
    public List<SecondItemBean> getInvoiceItemDatas() {
        if (mInvoiceItemDatas == null) {
            mInvoiceItemDatas = new ArrayList<>();
            SecondItemBean itemBean = new SecondItemBean();
            // Only the cancelled status uses the application-time label; success, failure and any
            // unknown code get the invoicing-time label.
            if(invoiceStatus == INVOICE_STATUS_CANCEL){
                itemBean.title = "申请时间";
            }else{
                itemBean.title = "开票时间";
            }
            itemBean.content = create_time;
            mInvoiceItemDatas.add(itemBean);

            itemBean = new SecondItemBean();
            itemBean.title = "开票金额";
            // String concatenation renders a null amount as "¥null".
            itemBean.content = "¥" + amount;
            mInvoiceItemDatas.add(itemBean);

            itemBean = new SecondItemBean();
            itemBean.title = "开票详情";
            itemBean.content = "1张发票，包含" + trip_num + "个行程";
            mInvoiceItemDatas.add(itemBean);
            // A status outside 0–2 matches no case, so the list stays at three rows; the success
            // case also adds nothing.
            switch (invoiceStatus) {
                case INVOICE_STATUS_SUCCESS:
                    //不显示说明
                    break;
                case INVOICE_STATUS_FAIL:
                    itemBean = new SecondItemBean();
                    itemBean.title = "备注       ";
                    itemBean.content = "开票失败，可重新开具";
                    mInvoiceItemDatas.add(itemBean);
                    break;
                case INVOICE_STATUS_CANCEL:
                    itemBean = new SecondItemBean();
                    itemBean.title = "备注       ";
                    itemBean.content = "发票已作废，可重新开具";
                    mInvoiceItemDatas.add(itemBean);
                    break;
            }

        }
        return mInvoiceItemDatas;
    }


    /**
     * On first call it builds four rows in a fixed order: amount with a ¥ prefix, refund time,
     * arrival time, then content as the reason. Both time rows show the same screate_time value.
     */
    public List<SecondItemBean> getRefundItemDatas() {
        if (mRefundItemDatas == null) {
            mRefundItemDatas = new ArrayList<>();
            SecondItemBean itemBean = new SecondItemBean();
            itemBean.title = "退款金额";
            itemBean.content = "¥" + amount;
            mRefundItemDatas.add(itemBean);
            itemBean = new SecondItemBean();
            itemBean.title = "退款时间";
            itemBean.content = screate_time;
            mRefundItemDatas.add(itemBean);
            itemBean = new SecondItemBean();
            itemBean.title = "到账时间";
            itemBean.content = screate_time;
            mRefundItemDatas.add(itemBean);
            itemBean = new SecondItemBean();
            itemBean.title = "退款原因";
            itemBean.content = content;
            mRefundItemDatas.add(itemBean);
        }
        return mRefundItemDatas;
    }

    /**
     * A read_flag of 0, 2 or any other value except 1 reads as unread.
     */
    public boolean isRead() {
        return read_flag == 1;
    }

    /**
     * Writes read_flag directly instead of going through setRead_flag, so no property-change
     * notification is sent.
     */
    public void setIsRead(boolean isRead) {
        read_flag = isRead ? 1 : 0;
    }


    @Bindable
    public long getId() {
        return this.id;
    }

    /**
     * Stores the value, then calls notifyPropertyChanged with the number this setter always uses.
     * Each bindable setter below follows the same pattern with its own distinct number.
     */
    public void setId(long id) {
        this.id = id;
        notifyPropertyChanged(81);
    }

    @Bindable
    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(38);
    }

    @Bindable
    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(192);
    }

    @Bindable
    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
        notifyPropertyChanged(206);
    }

    @Bindable
    public String getCreate_time() {
        return this.create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
        notifyPropertyChanged(48);
    }

    @Bindable
    public String getScreate_time() {
        return this.screate_time;
    }

    public void setScreate_time(String screate_time) {
        this.screate_time = screate_time;
        notifyPropertyChanged(163);
    }

    @Bindable
    public String getImg() {
        return this.img;
    }

    public void setImg(String img) {
        this.img = img;
        notifyPropertyChanged(82);
    }

    @Bindable
    public String getStart_time() {
        return this.start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
        notifyPropertyChanged(183);
    }

    @Bindable
    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
        notifyPropertyChanged(202);
    }

    @Bindable
    public String getAmount() {
        return this.amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
        notifyPropertyChanged(9);
    }

    @Bindable
    public int getTrip_num() {
        return this.trip_num;
    }

    public void setTrip_num(int trip_num) {
        this.trip_num = trip_num;
        notifyPropertyChanged(200);
    }

    @Bindable
    public int getNotice_id() {
        return this.notice_id;
    }

    public void setNotice_id(int notice_id) {
        this.notice_id = notice_id;
        notifyPropertyChanged(111);
    }

    @Bindable
    public int getRead_flag() {
        return this.read_flag;
    }

    public void setRead_flag(int read_flag) {
        this.read_flag = read_flag;
        notifyPropertyChanged(147);
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public int getInvoiceStatus() {
        return invoiceStatus;
    }

    public void setInvoiceStatus(int invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }


    /**
     * Prints all fifteen stored fields, not the two row caches.
     */
    @Override
    public String toString() {
        return "NotificationBean{" +
                "id=" + id +
                ", content='" + content + '\'' +
                ", title='" + title + '\'' +
                ", url='" + url + '\'' +
                ", create_time='" + create_time + '\'' +
                ", screate_time='" + screate_time + '\'' +
                ", img='" + img + '\'' +
                ", start_time='" + start_time + '\'' +
                ", type='" + type + '\'' +
                ", amount='" + amount + '\'' +
                ", trip_num='" + trip_num + '\'' +
                ", notice_id=" + notice_id +
                ", read_flag=" + read_flag +
                ", orderId=" + orderId +
                ", invoiceStatus=" + invoiceStatus +
                '}';
    }
}
