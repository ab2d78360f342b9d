// Stand-in for Realm's ColumnIndices (its obfuscated name is never written in the app): the
// schema's column info (d_2) per model class, made on first use.
package d.a.o0;

import d.a.b0;
import d.a.g0;

import io.realm.internal.Util;

import java.util.HashMap;
import java.util.Map;

public final class ColumnIndices {
    private final g0 schema;
    private final Map<Class<? extends b0>, d_2> infos = new HashMap<>();

    public ColumnIndices(g0 schema) {
        this.schema = schema;
    }

    public d_2 a(Class<? extends b0> modelClass) {
        return infos.computeIfAbsent(Util.c(modelClass), cls -> new d_2(schema.b(cls)));
    }
}
