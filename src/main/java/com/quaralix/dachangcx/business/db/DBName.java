package com.quaralix.dachangcx.business.db;

/**
 * 数据库名称
 */
public class DBName {
    //乘客端数据库
    public static final String DB_NAME_CLIENT = "DB_NAME_CLIENT";
}
