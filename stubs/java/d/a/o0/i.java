// Stand-in for Realm's NativeContext (obfuscated d.a.o0.i). It also keeps the process-wide
// registry that turns the long "native" handles of tables, queries, orderings and results
// into the Java objects behind them (nothing is freed; there are few).
package d.a.o0;

import java.util.HashMap;
import java.util.Map;

public final class i {
    private static final Map<Long, Object> HANDLES = new HashMap<>();
    private static long next = 1;

    public static synchronized long register(Object target) {
        HANDLES.put(next, target);
        return next++;
    }

    public static synchronized Object resolve(long handle) {
        Object target = HANDLES.get(handle);
        if (target == null) {
            throw new IllegalStateException("Unknown handle " + handle);
        }
        return target;
    }
}
