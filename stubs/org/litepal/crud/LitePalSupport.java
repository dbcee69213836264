// 替身：LitePal 的 org.litepal.crud.LitePalSupport：模型基类，save() 把对象存进与类同名的表。
// 列取自对象的非 static、非 transient 的简单类型字段（String/int/long/boolean/double/float 及其包装类）；
// 主键列 id：模型自己有整数字段 id 时用它（非 0 时按 id 覆盖同一行），否则自增。
// 基类的字段都是 transient，Gson 序列化子类时不会带上它们。
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LitePalSupport {
    private static final String ID = "id";
    private transient long baseObjId;

    public LitePalSupport() {
    }

    public boolean save() {
        try {
            SQLiteDatabase db = LitePal.getDatabase();
            ensureTable(db, getClass());
            ContentValues values = new ContentValues();
            for (Field field : columnFields(getClass())) {
                field.setAccessible(true);
                Object value = field.get(this);
                String column = field.getName();
                if (ID.equalsIgnoreCase(column)) {
                    if (value != null && ((Number) value).longValue() != 0) values.put(ID, ((Number) value).longValue());
                } else if (value == null) {
                    values.putNull(column);
                } else if (value instanceof Boolean) {
                    values.put(column, (Boolean) value ? 1 : 0);
                } else if (value instanceof Number) {
                    if (value instanceof Double || value instanceof Float) values.put(column, ((Number) value).doubleValue());
                    else values.put(column, ((Number) value).longValue());
                } else {
                    values.put(column, value.toString());
                }
            }
            if (!values.containsKey(ID) && baseObjId > 0) values.put(ID, baseObjId);
            // Always INSERT OR REPLACE, so a known id replaces the whole row, where the library's
            // save runs an UPDATE for an already saved object.
            long rowId = db.insertWithOnConflict(tableName(getClass()), null, values, SQLiteDatabase.CONFLICT_REPLACE);
            if (rowId == -1) return false;
            baseObjId = rowId;
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName();
    }

    /** 建表，并补上表中还没有的列 */
    public static void ensureTable(SQLiteDatabase db, Class<?> modelClass) {
        String table = tableName(modelClass);
        db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (" + ID + " INTEGER PRIMARY KEY AUTOINCREMENT)");
        Set<String> existing = new HashSet<>();
        try (Cursor cursor = db.rawQuery("PRAGMA table_info(" + table + ")", null)) {
            while (cursor.moveToNext()) existing.add(cursor.getString(cursor.getColumnIndexOrThrow("name")).toLowerCase());
        }
        // Missing columns are added on every call with no version check; the library alters tables
        // only when the litepal.xml version is raised.
        for (Field field : columnFields(modelClass)) {
            String column = field.getName();
            if (existing.contains(column.toLowerCase())) continue;
            Class<?> type = field.getType();
            String sqlType = type == String.class ? "TEXT"
                    : type == double.class || type == Double.class || type == float.class || type == Float.class ? "REAL"
                    : "INTEGER";
            db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + column + " " + sqlType);
        }
    }

    /** 可存为列的字段；字段 id 只在是整数类型时算作主键 */
    private static List<Field> columnFields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) continue;
                Class<?> type = field.getType();
                boolean integer = type == int.class || type == Integer.class || type == long.class || type == Long.class;
                if (ID.equalsIgnoreCase(field.getName()) ? integer : isSimple(type)) fields.add(field);
            }
        }
        return fields;
    }

    /**
     * Narrower than the library, which also maps short, byte, char, Date and byte[] fields; such
     * fields get no column and are not stored here.
     */
    private static boolean isSimple(Class<?> type) {
        return type == String.class || type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == boolean.class || type == Boolean.class || type == double.class || type == Double.class
                || type == float.class || type == Float.class;
    }
}
