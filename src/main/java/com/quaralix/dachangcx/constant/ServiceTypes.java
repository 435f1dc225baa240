/*
 * Names service categories as number and label pairs. BIG_ constants are top-level codes from 1 to
 * 7, each used exactly once but declared out of numeric order; SMALL_ constants are sub-type codes
 * from 37 to 57; TEXT_ strings are their display labels. The nested Constants class holds 0/1
 * booking-mode codes and the add-car type codes.
 */
package com.quaralix.dachangcx.constant;

public class ServiceTypes {

    /**
     * A generic label not tied to any numeric code in this class.
     */
    public static final String STR_OTHER = "其它";


    //--------------------------------------代驾------------------------------------------------------------------
    public static final int BIG_DAIJIA = 2;
    /**
     * The top-level and sub-type labels are the same text, so the label alone cannot tell the
     * level apart; compare the number instead.
     */
    public static final String TEXT_BIG_DAIJIA = "代驾";
    public static final int SMALL_DAIJIA = 40;
    public static final String TEXT_SMALL_DAIJIA = "代驾";
    //--------------------------------------出租车------------------------------------------------------------------

    public static final int BIG_CHUZUCHE = 3;
    public static final String TEXT_BIG_CHUZUCHE = "出租车";
    public static final int SMALL_CHUZUCHE = 42;
    public static final String TEXT_SMALL_CHUZUCHE = "出租车";

    //--------------------------------------顺风车、快车------------------------------------------------------------------

    public static final int BIG_SHUNFENGCHE = 5;
    public static final String TEXT_BIG_SHUNFENGCHE = "顺风车";

    public static final int BIG_KUAICHE = 4;
    public static final String TEXT_BIG_KUAICHE = "快车";

    public static final int SMALL_KUAICHE = 44;
    public static final String TEXT_SMALL_KUAICHE = "快车";


    //--------------------------------------城际专线------------------------------------------------------------------

    public static final int BIG_INTERCITY = 6;
    public static final String TEXT_BIG_ZHUANXIAN = "城际专线";

    public static final int SMALL_INTERCITY_CHENGJI = 47;
    public static final String TEXT_SMALL_ZHUANXIAN_CHENGJI = "城际";

    //--------------------------------------专车------------------------------------------------------------------

    public static final int BIG_CAR_HAILING = 1;
    public static final String TEXT_BIG_ZHUANCHE = "专车";

    public static final int SMALL_ZHUANCHE_YOUXINAG = 43;
    public static final int SMALL_ZHUANCHE_TEHUI = 45;
    public static final int SMALL_ZHUANCHE_HAOHUA = 37;
    public static final int SMALL_ZHUANCHE_NEW_ENERGY = 37;


    //---------------------------------------航空专线-----------------------------------------------------------------------------

    //航空专线
    public static final int BIG_HANGKONGZHUANXIAN = 7;
    public static final int SMALL_HANGKONGZHUANXIAN_JIEJI = 56;
    public static final String TEXT_SMALL_HANGKONGZHUANXIAN_JIEJI = "接机";
    public static final int SMALL_HANGKONGZHUANXIAN_SONGJI = 57;
    public static final String TEXT_SMALL_HANGKONGZHUANXIAN_SONGJI = "送机";
    public static final String TEXT_BIG_HANGKONGZHUANXIAN = "航空专线";
    //顺风车
    public static final String TEXT_SMALL_SHUNFENGCHE_KUACHENG = "跨城顺风车";
    public static final String TEXT_SMALL_SHUNFENGCHE_SHINEI = "市内顺风车";
    public static final int SMALL_SHUNFENGCHE_SHINEI = 49;
    public static final int SMALL_SHUNFENGCHE_KUACHENG = 50;
    public static final int SMALL_SHUNFENGCHE_DAIHUO = 51;
    public static final String TEXT_SMALL_SHUNFENGCHE_DAIHUO = "顺风车带货";
    //--------------------------------------------------------------------------------------------------------------------------

    public static class Constants {
        /**
         * Inside ServiceTypes, the simple name Constants resolves to this nested class, not to the
         * package-level Constants class, so refer to that one by its full name here.
         */
        public static final int PD_KUAICHE_BAOCHE = 0;
        public static final int PD_KUAICHE_PINCHE = 1;
        public static final String TEXT_KUAICHE_BAOCHE = "包车";
        public static final String TEXT_KUAICHE_PINCHE = "拼车";

        /**
         * The add-car type codes 55, 58 and 59 fall in the same range as the SMALL_ sub-types, but
         * none of them equals a SMALL_ value.
         */
        public static final int ADD_CAR_TYPE_SHUNFENGCHE = 55;
        public static final int ADD_CAR_TYPE_HANGKONGZHUANXIAN = 58;
        public static final String TEXT_ADD_CAR_TYPE_SHUNFENGCHE = "顺风车";
        public static final String TEXT_ADD_CAR_TYPE_HANGKONGZHUANXIAN = "航空专线";
        public static final String TEXT_ADD_CAR_TYPE_ZHUANXIAN = "城际专线";
        public static final int ADD_CAR_TYPE_ZHUANXIAN = 59;

        /**
         * The PD_ codes 0 and 1 repeat the values used for the other mode pair above, so a mode
         * value needs its service type to pick the right label.
         */
        public static final int PD_ZHUANXIAN_BAOCHE = 0;
        public static final int PD_ZHUANXIAN_PINCHE = 1;

        public static final String TEXT_ZHUANXIAN_BAOCHE = "包车";
        public static final String TEXT_ZHUANXIAN_PINCHE = "拼车";
    }


    public static final String TEXT_SMALL_ZHUANCHE_HAOHUA ="特惠型";
    public static final String TEXT_SMALL_ZHUANCHE_SHANGWU ="商务型";
    public static final String TEXT_SMALL_ZHUANCHE_SHUSHI ="优享型";
}
