// 替身：LitePal（org.litepal.guolindev:core，Maven 仓库未提供）的入口 LitePal：
// 基于 android.database.sqlite 的小实现，数据库 litepal.db，每个模型类一张表（表名为类名）。
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.crud.LitePalSupport;

import java.util.Arrays;

public class LitePal {
    static final String DB_NAME = "litepal.db";
    private static Context sContext;
    private static SQLiteOpenHelper sHelper;

    public static void initialize(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        sHelper = null; // 换了 Context（如重新启动的应用）时重新打开它的数据库
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (sContext == null) throw new IllegalStateException("LitePal 未初始化，请先调用 LitePal.initialize(context)");
        if (sHelper == null) {
            // No litepal.xml is read: name and version are fixed and both callbacks are empty, so
            // tables appear only through LitePalSupport.ensureTable on first save or deleteAll.
            sHelper = new SQLiteOpenHelper(sContext, DB_NAME, null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return sHelper.getWritableDatabase();
    }

    /**
     * 删除 modelClass 表中满足条件的行，返回删除的行数
     *
     * @param conditions 第一个是 where 子句（如 "name = ?"），其余是它的参数；不传则删除全部
     */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        SQLiteDatabase db = getDatabase();
        LitePalSupport.ensureTable(db, modelClass);
        String where = conditions != null && conditions.length > 0 ? conditions[0] : null;
        String[] args = conditions != null && conditions.length > 1
                ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        return db.delete(LitePalSupport.tableName(modelClass), where, args);
    }
}
