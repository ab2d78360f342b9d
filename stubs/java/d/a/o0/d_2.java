// Stand-in for Realm's ColumnInfo (obfuscated d.a.o0.d_2): a model's column keys by Java field name.
package d.a.o0;

import io.realm.internal.Table;

public class d_2 {
    private final Table table;

    public d_2(Table table) {
        this.table = table;
    }

    public long key(String fieldName) {
        int column = table.column(fieldName);
        if (column < 0) {
            throw new IllegalArgumentException("No column for field " + fieldName);
        }
        return column;
    }
}
