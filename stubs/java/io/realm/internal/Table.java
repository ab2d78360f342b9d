// Stand-in for Realm's Table: the rows of one model class, in memory. Columns come from the
// model's fields (named by @RealmField, else the field name; @PrimaryKey marks the key); rows are
// kept in insertion order under keys that start at 1.
package io.realm.internal;

import d.a.o0.i;

import io.realm.RealmFieldType;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

public class Table {
    public final long k = i.register(this);
    public final i l = new i();
    private final Field[] fields;
    private final String[] names;
    private final RealmFieldType[] types;
    private int primaryKey = -1;
    private final Map<Long, Object[]> rows = new LinkedHashMap<>();
    private long nextKey = 1;
    // Bumped on every write, so results know to evaluate again.
    int version;

    Table(Class<?> modelClass) {
        List<Field> stored = new ArrayList<>();
        for (Field field : modelClass.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                stored.add(field);
            }
        }
        fields = stored.toArray(new Field[0]);
        names = new String[fields.length];
        types = new RealmFieldType[fields.length];
        for (int c = 0; c < fields.length; c++) {
            Field field = fields[c];
            field.setAccessible(true);
            RealmField name = field.getAnnotation(RealmField.class);
            String given = name == null ? "" : !name.value().isEmpty() ? name.value() : name.name();
            names[c] = given.isEmpty() ? field.getName() : given;
            types[c] = typeOf(field.getType());
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                primaryKey = c;
            }
        }
    }

    /**
     * Only int, long, double, their boxed forms and String map to columns here; Realm also stores
     * boolean, float, Date, byte[] and linked objects, which throw in this stub.
     */
    private static RealmFieldType typeOf(Class<?> type) {
        if (type == long.class || type == Long.class || type == int.class || type == Integer.class) {
            return RealmFieldType.INTEGER;
        }
        if (type == double.class || type == Double.class) {
            return RealmFieldType.DOUBLE;
        }
        if (type == String.class) {
            return RealmFieldType.STRING;
        }
        throw new IllegalArgumentException("Unsupported field type " + type.getName());
    }

    /** Starts a query over all rows: the handle of its (empty) condition list. */
    public long nativeWhere(long tablePointer) {
        return i.register(new ArrayList<Predicate<Object[]>>());
    }

    /** The column with this name, or else with this Java field name; -1 if none. */
    public int column(String name) {
        for (int c = 0; c < names.length; c++) {
            if (names[c].equals(name)) {
                return c;
            }
        }
        for (int c = 0; c < fields.length; c++) {
            if (fields[c].getName().equals(name)) {
                return c;
            }
        }
        return -1;
    }

    public RealmFieldType type(int column) {
        return types[column];
    }

    /** The values of a row, or null if there is no row with this key. */
    public Object[] row(long key) {
        return rows.get(key);
    }

    /** Stores the model's field values as a new row, or over the row with the same primary key. */
    public long upsert(Object model) {
        Object[] values = new Object[fields.length];
        for (int c = 0; c < fields.length; c++) {
            try {
                Object value = fields[c].get(model);
                values[c] = value != null && types[c] == RealmFieldType.INTEGER ? ((Number) value).longValue() : value;
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        Long key = null;
        if (primaryKey >= 0) {
            for (Map.Entry<Long, Object[]> row : rows.entrySet()) {
                if (Objects.equals(row.getValue()[primaryKey], values[primaryKey])) {
                    key = row.getKey();
                    break;
                }
            }
        }
        if (key == null) {
            key = nextKey++;
        }
        rows.put(key, values);
        version++;
        return key;
    }

    /** Keys of the rows meeting every condition, in insertion order. */
    List<Long> find(List<Predicate<Object[]>> conditions) {
        List<Long> keys = new ArrayList<>();
        for (Map.Entry<Long, Object[]> row : rows.entrySet()) {
            if (conditions.stream().allMatch(condition -> condition.test(row.getValue()))) {
                keys.add(row.getKey());
            }
        }
        return keys;
    }
}
