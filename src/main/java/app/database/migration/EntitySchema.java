package app.database.migration;

import android.database.Cursor;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.live.earth.map.cam.street.view.application.Application;

/**
 * SQL for the kept database code's statements whose text is a hidden string and decodes to nothing, taken from what
 * Room's compiler derives from the entities' annotations (those annotations are not kept at run time): the tables of
 * a schema class (a @Database such as WorldCamSchema) as an in-memory database of it holds them.
 */
public final class EntitySchema {
    private static final Map<Class<?>, Map<String, String>> TABLES = new HashMap<>();
    private static final List<Class<?>> COLUMN_TYPES = java.util.Arrays.asList(String.class, boolean.class, Boolean.class,
            double.class, Double.class, float.class, Float.class, long.class, Long.class, int.class, Integer.class);

    private EntitySchema() {
    }

    /** Runs a schema statement; one that decoded to nothing creates the schema's tables instead, or is left out without a schema. */
    public static void exec(SupportSQLiteDatabase db, String sql, Class<? extends RoomDatabase> schema) {
        if (!sql.isEmpty()) {
            db.execSQL(sql);
        } else if (schema != null) {
            for (String create : tables(schema).values()) {
                db.execSQL(create);
            }
        }
    }

    /**
     * The binder's insert statement; one that decoded to nothing is built for the schema's table with the columns in
     * the order in which the binder binds them: each field of the entity is set on its own, and the parameter that
     * changes is that field's column (named after the field, as the entity's table has it).
     */
    public static String orInsert(String sql, MainRepository binder, Class<?> entity, Class<? extends RoomDatabase> schema) {
        if (!sql.isEmpty()) {
            return sql;
        }
        try {
            Map<Integer, Object> base = bound(binder, entity.getDeclaredConstructor().newInstance());
            String[] order = new String[base.size()];
            for (Field field : columns(entity)) {
                if (!COLUMN_TYPES.contains(field.getType())) {
                    continue; // a field Room stores in no column (a list without a type converter)
                }
                Object probe = entity.getDeclaredConstructor().newInstance();
                field.set(probe, marked(field));
                for (Map.Entry<Integer, Object> entry : bound(binder, probe).entrySet()) {
                    if (!Objects.equals(entry.getValue(), base.get(entry.getKey()))) {
                        order[entry.getKey() - 1] = "`" + field.getName() + "`";
                    }
                }
            }
            String[] marks = Collections.nCopies(order.length, "?").toArray(new String[0]);
            for (int i = 0; i < order.length; i++) {
                // an auto-generated key bound as 0 gets a new value, as Room's own statement has it
                if (tables(schema).get(table(schema)).contains(order[i] + " INTEGER PRIMARY KEY AUTOINCREMENT")) {
                    marks[i] = "nullif(?, 0)";
                }
            }
            return "INSERT OR REPLACE INTO `" + table(schema) + "` (" + String.join(",", order) + ") VALUES (" + String.join(",", marks) + ")";
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String selectAll(Class<? extends RoomDatabase> schema) {
        return "SELECT * FROM `" + table(schema) + "`";
    }


    public static String deleteAll(Class<? extends RoomDatabase> schema) {
        return "DELETE FROM `" + table(schema) + "`";
    }

    private static String table(Class<? extends RoomDatabase> schema) {
        return tables(schema).keySet().iterator().next();
    }

    /** Table name -> CREATE statement, as sqlite_master of an in-memory database of the schema holds them. */
    private static synchronized Map<String, String> tables(Class<? extends RoomDatabase> schema) {
        Map<String, String> tables = TABLES.get(schema);
        if (tables == null) {
            tables = new LinkedHashMap<>();
            RoomDatabase database = Room.inMemoryDatabaseBuilder(Application.instance, schema).build();
            try (Cursor cursor = database.getOpenHelper().getReadableDatabase().query("SELECT name, sql FROM sqlite_master"
                    + " WHERE type = 'table' AND name NOT IN ('room_master_table', 'android_metadata', 'sqlite_sequence')")) {
                while (cursor.moveToNext()) {
                    tables.put(cursor.getString(0), cursor.getString(1));
                }
            } finally {
                database.close();
            }
            TABLES.put(schema, tables);
        }
        return tables;
    }

    private static List<Field> columns(Class<?> entity) {
        List<Field> fields = new ArrayList<>();
        for (Field field : entity.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static Object marked(Field field) {
        Class<?> type = field.getType();
        if (type == String.class) {
            return field.getName();
        }
        if (type == boolean.class || type == Boolean.class) {
            return true;
        }
        if (type == double.class || type == Double.class) {
            return 1.0;
        }
        if (type == float.class || type == Float.class) {
            return 1.0f;
        }
        return type == long.class || type == Long.class ? (Object) 1L : (Object) 1;
    }

    private static Map<Integer, Object> bound(MainRepository binder, Object entity) {
        Map<Integer, Object> values = new HashMap<>();
        binder.bind(new SupportSQLiteStatement() {
            public void bindNull(int index) { values.put(index, null); }
            public void bindLong(int index, long value) { values.put(index, value); }
            public void bindDouble(int index, double value) { values.put(index, value); }
            public void bindString(int index, String value) { values.put(index, value); }
            public void bindBlob(int index, byte[] value) { values.put(index, java.util.Arrays.toString(value)); }
            public void clearBindings() { values.clear(); }
            public void close() { }
            public void execute() { }
            public int executeUpdateDelete() { return 0; }
            public long executeInsert() { return -1; }
            public long simpleQueryForLong() { return 0; }
            public String simpleQueryForString() { return null; }
        }, entity);
        return values;
    }
}
