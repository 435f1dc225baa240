/*
 * Maps each invoice status code to its display title, description, icon resource and history-list
 * title colour. getStatus turns a raw int into a Status, and the getters read the fixed
 * per-constant fields.
 */
package com.quaralix.dachangcx.constant;

import android.graphics.Color;

import com.pririvel.library.utils.CommonUtils;
import com.quaralix.dachangcx.R;

public class Invoice {

    //开票状态：0申请中，1已开票，2申请作废，3已作废，4开票失败
    public enum Status {

        /**
         * The colours are resolved once, when the enum class first loads: the two hex strings
         * through Color.parseColor and FAIL's red through CommonUtils. UNKNOWN has empty texts and
         * reuses the requesting icon.
         */
        UNKNOWN(-1, "", "", R.mipmap.invoice_requesting, Color.BLACK)
        , REQUESTING(0, "申请中", "发票开具中 请耐心等待", R.mipmap.invoice_requesting, Color.parseColor("#2FBA8E"))
        , SUCCESS(1, "已开票", "电子发票已发送至您的邮箱中", R.mipmap.invoice_success, Color.BLACK)
        , REQUESTING_CANCEL(2, "申请作废", "发票作废后可重新开具", R.mipmap.invoice_canceled, Color.parseColor("#FFB14A"))
        , CANCELD(3, "已作废", "发票已作废 可重新开具", R.mipmap.invoice_canceled, Color.BLACK)
        , FAIL(4, "开票失败", "开具失败 可重新开具", R.mipmap.invoice_fail, CommonUtils.getColor(R.color.ui_color_red));

        private int historyListTitleTextColor;
        private int statusCode;
        private String title;
        private int iconRes;
        private String desc;

        Status(int statusCode, String title, String desc, int iconRes, int historyListTitleTextColor) {
            this.statusCode = statusCode;
            this.title = title;
            this.iconRes = iconRes;
            this.historyListTitleTextColor = historyListTitleTextColor;
            this.desc = desc;
        }

        /**
         * Scans the constants in declaration order and returns the first whose code matches. Any
         * code outside -1 to 4, for example 5, yields UNKNOWN rather than null.
         */
        public static Status getStatus(int code) {
            Status[] values = values();
            for (Status status : values) {
                if (status.statusCode == code) {
                    return status;
                }
            }
            return UNKNOWN;
        }

        public int getStatusCode() {
            return statusCode;
        }

        public String getTitle() {
            return title;
        }

        public int getIconRes() {
            return iconRes;
        }

        public int getHistoryListTitleTextColor() {
            return historyListTitleTextColor;
        }

        public String getDesc() {
            return desc;
        }
    }


}
