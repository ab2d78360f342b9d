package c.d.d.v;

import java.util.HashSet;
import java.util.Set;

/** Lazily created shared holder of library versions */
public class d_2 {
    /**
     * Volatile so that the lazy init in c_2.a publishes a fully built instance.
     */
    public static volatile d_2 b = null;

    public final Set<b_2> a = new HashSet<>();
}
