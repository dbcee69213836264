package com.sx.flyfish.utils.db.greenDao.table;

/**
 * 注意 默认的包名结构为table下
 */
public class FileTable {
}
