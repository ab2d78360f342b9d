// Stand-in for Realm's RealmCache (obfuscated d.a.w): one open realm per configuration.
package d.a;

import java.util.HashMap;
import java.util.Map;

public final class w {
    private static final Map<y, q> REALMS = new HashMap<>();

    private w() {
    }

    public static synchronized <E extends d_2> E b(y config, Class<E> realmClass) {
        if (config == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        if (realmClass != q.class) {
            throw new IllegalArgumentException("Only Realm instances are supported: " + realmClass);
        }
        return realmClass.cast(REALMS.computeIfAbsent(config, q::new));
    }
}
