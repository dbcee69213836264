/*
 * Holds the constant database file name and the schema version number.
 */
package com.sx.flyfish.utils.db;

public class DbConfig {

    public static final String DB_NAME = "root.db";      //数据库名字

    public static final int DB_VERSION = 1;                     //数据库版本号
}
