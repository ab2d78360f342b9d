/*
 * Checks under Robolectric that c_2.a gathers every b_2 put into a ComponentRuntime set and gives
 * them in its a field as name/version pairs joined by single spaces, and that b_2 equality, hash
 * and toString follow the name and the version in that order, so swapping the two arguments gives
 * a different value.
 */
package c.d.d.v;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class LibraryVersionsTest {

    @Test
    public void gathersTheVersionsRegisteredInARealContainer() {
        // Runnable::run as the executor makes the container run its tasks on the calling thread.
        ComponentRuntime container = ComponentRuntime.builder(Runnable::run)
                .addComponent(Component.intoSet(new b_2("alpha", "1.0"), b_2.class))
                .addComponent(Component.intoSet(new b_2("beta", "2.3"), b_2.class))
                .build();

        c_2 first = c_2.a(container);
        // Limit -1 keeps trailing empty strings, so "alpha/1.0 beta/2.3 " would split into three
        // parts and fail the length check.
        String[] parts = first.a.split(" ", -1);
        // Compared as sets because set components come in no fixed order; the length check then
        // catches a pair given twice.
        assertEquals(new HashSet<>(Arrays.asList("alpha/1.0", "beta/2.3")), new HashSet<>(Arrays.asList(parts)));
        assertEquals(2, parts.length);
        assertSame(first.b, c_2.a(container).b);
    }

    @Test
    public void libraryVersionEqualityHashAndText() {
        b_2 version = new b_2("lib", "1.0");
        assertEquals(new b_2("lib", "1.0"), version);
        assertEquals(new b_2("lib", "1.0").hashCode(), version.hashCode());
        assertNotEquals(new b_2("1.0", "lib"), version);
        assertNotEquals(new b_2("1.0", "lib").hashCode(), version.hashCode());
        assertEquals("LibraryVersion{libraryName=lib, version=1.0}", version.toString());
    }
}
