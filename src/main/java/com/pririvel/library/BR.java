/*
 * Holds one unique int id per bindable property name, numbered 0 to 213 in the character-code
 * order of the names, so _all is 0 and zxLineId is 213. Most ids are literal compile-time
 * constants. Eighteen are blank finals whose values come from the static block at the end, and
 * each of those fills the gap its name takes in the sequence.
 */
package com.pririvel.library;

public class BR {
  /**
   * As a blank final, this is not a compile-time constant: other classes read it at run time
   * instead of copying the number, and it cannot serve as a switch case label. Its value, 0, comes
   * from the static block.
   */
  public static final int _all;

  /**
   * Set to 1 in the static block, the slot between _all and addAmount, because 'c' sorts before
   * 'd'.
   */
  public static final int actionbarBean;

  /**
   * First literal id, coming after the two ids that the static block assigns.
   */
  public static final int addAmount = 2;

  public static final int address = 3;

  public static final int addressCode = 4;

  public static final int addressee = 5;

  public static final int addresseePhone = 6;

  /**
   * Names are ordered by character code and 'P' precedes '_', so addresseePhone gets 6 and
   * addressee_phone gets 7.
   */
  public static final int addressee_phone = 7;

  public static final int agentOrderType = 8;

  public static final int amount = 9;

  public static final int bankaccount = 10;

  public static final int bankname = 11;

  public static final int baoCheAmount = 12;

  public static final int baseAmount = 13;

  public static final int bean = 14;

  public static final int bigType = 15;

  public static final int brand = 16;

  public static final int brandName = 17;

  public static final int byMeter = 18;

  public static final int canUseCoupon = 19;

  public static final int car = 20;

  public static final int carBrand = 21;

  public static final int carModel = 22;

  public static final int carStatus = 23;

  public static final int carType = 24;

  /**
   * carType takes 24 and card_introduce 25, because upper-case 'T' sorts before lower-case 'd'.
   */
  public static final int card_introduce = 25;

  public static final int card_name = 26;

  public static final int card_url = 27;

  public static final int certificate_no = 28;

  public static final int certificate_type = 29;

  public static final int certifyDateB = 30;

  public static final int checked = 31;

  public static final int city = 32;

  public static final int cityCode = 33;

  public static final int color = 34;

  public static final int company = 35;

  public static final int consigneeName = 36;

  public static final int consigneePhone = 37;

  public static final int content = 38;

  public static final int count = 39;

  public static final int county = 40;

  public static final int couponId = 41;

  public static final int couponName = 42;

  public static final int couponTitle = 43;

  public static final int couponType = 44;

  public static final int coupons = 45;

  public static final int cover_name = 46;

  public static final int createTime = 47;

  /**
   * Same rule as the addressee pair: createTime 47 comes before create_time 48.
   */
  public static final int create_time = 48;

  public static final int days = 49;

  public static final int description = 50;

  public static final int destination = 51;

  public static final int destinationName = 52;

  public static final int detailBean = 53;

  public static final int discount_introduce = 54;

  public static final int distance = 55;

  public static final int distanceAmount = 56;

  public static final int district = 57;

  public static final int driverId = 58;

  public static final int driverName = 59;

  public static final int driverOrderCount = 60;

  public static final int driverPhone = 61;

  public static final int edtMess = 62;

  public static final int edtPhone = 63;

  public static final int email = 64;

  public static final int emailbox = 65;

  public static final int end = 66;

  public static final int endAddress = 67;

  public static final int endAddressCode = 68;

  public static final int endCity = 69;

  public static final int endCityAdcode = 70;

  public static final int endCityCodeAppNative = 71;

  public static final int endCityNameAppNative = 72;

  public static final int endLatitude = 73;

  public static final int endLongitude = 74;

  public static final int endTime = 75;

  /**
   * Upper-case letters sort before lower-case ones, so endTime takes 75 and endlatitude 76.
   */
  public static final int endlatitude = 76;

  /**
   * Gets 77 in the static block, filling the gap between endlatitude 76 and gender 78.
   */
  public static final int error;

  public static final int gender = 78;

  public static final int headPortrait = 79;

  public static final int head_portrait = 80;

  public static final int id = 81;

  /**
   * Gets 82 in the static block, between id 81 and invoiceHeader 83.
   */
  public static final int img;

  public static final int invoiceHeader = 83;

  public static final int invoice_header = 84;

  public static final int invoice_time = 85;

  public static final int invoicetype = 86;

  public static final int isShowClearIdCard = 87;

  public static final int isShowClearRealName = 88;

  public static final int jiHuoAmount = 89;

  public static final int latitude = 90;

  /**
   * left through leftTvsize are four consecutive blank finals, given 91 to 94 in the static block,
   * between latitude 90 and level 95.
   */
  public static final int left;

  public static final int leftTv;

  public static final int leftTvcolor;

  public static final int leftTvsize;

  public static final int level = 95;

  public static final int list = 96;

  /**
   * Gets 97 in the static block, between list 96 and login_id 98.
   */
  public static final int load;

  public static final int login_id = 98;

  public static final int longitude = 99;

  public static final int macAddress = 100;

  public static final int mandatoryPhone = 101;

  public static final int mess = 102;

  public static final int model = 103;

  public static final int modelName = 104;

  /**
   * Gets 105 in the static block, between modelName 104 and name 106.
   */
  public static final int msg;

  public static final int name = 106;

  public static final int nickName = 107;

  public static final int nick_name = 108;

  public static final int no = 109;

  /**
   * Gets 110 in the static block, between no 109 and notice_id 111.
   */
  public static final int noData;

  public static final int notice_id = 111;

  public static final int notice_purchase = 112;

  public static final int notice_use = 113;

  public static final int orderBean = 114;

  public static final int orderIMEI = 115;

  public static final int orderIMSI = 116;

  public static final int orderId = 117;

  public static final int orderIds = 118;

  public static final int orderIp = 119;

  public static final int orderParams = 120;

  public static final int original_price = 121;

  public static final int outCityAmount = 122;

  public static final int params = 123;

  public static final int payChannel = 124;

  public static final int pdFlag = 125;

  public static final int people = 126;

  public static final int peopleNum = 127;

  public static final int percent = 128;

  public static final int percentAmount = 129;

  public static final int phone = 130;

  public static final int picture = 131;

  public static final int pinCheAmount = 132;

  public static final int plateNo = 133;

  public static final int plateNumber = 134;

  public static final int poi = 135;

  public static final int port = 136;

  public static final int postAddress = 137;

  public static final int post_code = 138;

  public static final int praise = 139;

  public static final int present_price = 140;

  /**
   * provice sorts before province because 'c' precedes 'n', giving them 141 and 142.
   */
  public static final int provice = 141;

  public static final int province = 142;

  public static final int purchase_end_time = 143;

  public static final int purchase_start_time = 144;

  public static final int queryWord = 145;

  public static final int qyphoneaddress = 146;

  public static final int read_flag = 147;

  public static final int realAmount = 148;

  public static final int realDistance = 149;

  public static final int realPay = 150;

  public static final int real_name = 151;

  public static final int recordType = 152;

  public static final int remarks = 153;

  public static final int requiredTime = 154;

  public static final int reservationAddress = 155;

  public static final int reservationName = 156;

  public static final int reservation_address = 157;

  public static final int rider = 158;

  /**
   * right through rightTvsize receive 159 to 162 in the static block, between rider 158 and
   * screate_time 163.
   */
  public static final int right;

  public static final int rightTv;

  public static final int rightTvcolor;

  public static final int rightTvsize;

  public static final int screate_time = 163;

  public static final int sendFlag = 164;

  public static final int serviceType = 165;

  public static final int service_type = 166;

  public static final int setOutFlag = 167;

  public static final int setOutTime = 168;

  public static final int setOutTimeNative = 169;

  /**
   * setOutTime 168 comes before its longer form setOutTimeNative 169, and both come before
   * setouttime 170, since 'O' precedes 'o'.
   */
  public static final int setouttime = 170;

  public static final int shareFlag = 171;

  public static final int smallType = 172;

  public static final int start = 173;

  public static final int startAddress = 174;

  public static final int startAddressCode = 175;

  public static final int startCity = 176;

  public static final int startCityAdcode = 177;

  public static final int startCityCodeAppNative = 178;

  public static final int startCityNameAppNative = 179;

  public static final int startLatitude = 180;

  public static final int startLongitude = 181;

  public static final int startTime = 182;

  public static final int start_time = 183;

  public static final int status = 184;

  public static final int stype = 185;

  public static final int taxnumber = 186;

  public static final int time = 187;

  public static final int timeAmount = 188;

  public static final int timeEnd = 189;

  public static final int timeStart = 190;

  public static final int times_use = 191;

  /**
   * title, titlecolor and titlesize receive 192 to 194 in the static block, after times_use 191.
   */
  public static final int title;

  public static final int titlecolor;

  public static final int titlesize;

  /**
   * Literal ids resume here, right after titlesize 194.
   */
  public static final int totalAmount = 195;

  public static final int totalPeople = 196;

  public static final int tracelCardBean = 197;

  public static final int transportation = 198;

  public static final int trip = 199;

  public static final int trip_num = 200;

  public static final int tripnumber = 201;

  public static final int type = 202;

  public static final int typeName = 203;

  public static final int urgent_name = 204;

  public static final int urgent_phone = 205;

  public static final int url = 206;

  public static final int userName = 207;

  public static final int viewMode = 208;

  public static final int viewModel = 209;

  public static final int vin = 210;

  public static final int vipActivityFlag = 211;

  public static final int yhAmount = 212;

  /**
   * Last and highest id.
   */
  public static final int zxLineId = 213;

  static {
    // Runs once, when the class is initialised and before any of these fields can be read. Every
    // value here must land in an unused slot, or two names would share an id.
    _all = 0;
    actionbarBean = 1;
    error = 77;
    img = 82;
    left = 91;
    leftTv = 92;
    leftTvcolor = 93;
    leftTvsize = 94;
    load = 97;
    msg = 105;
    noData = 110;
    right = 159;
    rightTv = 160;
    rightTvcolor = 161;
    rightTvsize = 162;
    title = 192;
    titlecolor = 193;
    titlesize = 194;
  }
}
