/*
 * Collects every b_2 registered in a ComponentContainer and joins them into one "name/version"
 * text in field a. It pairs that text with the shared d_2 registry, which is created once on first
 * use.
 */
package c.d.d.v;

import com.google.firebase.components.ComponentContainer;

import java.util.Iterator;
import java.util.Set;

public class c_2 {
  public static c_2 a(ComponentContainer container) {
    Set<b_2> allVersions = container.setOf(b_2.class);
    // Lazily create the shared registry with double-checked locking
    d_2 registry = d_2.b;
    // d_2.b is volatile, so a thread that sees it non-null also sees the built registry; the
    // second check stops two threads from each creating one.
    if (registry == null) {
      synchronized (d_2.class) {
        registry = d_2.b;
        if (registry == null) {
          registry = new d_2();
          d_2.b = registry;
        }
      }
    }
    return new c_2(allVersions, registry);
  }

  /**
   * Example: entries ("x","1") and ("y","2") give "x/1 y/2", in the set's iteration order; an
   * empty set gives "".
   */
  public static String b(Set<b_2> libraryVersionSet) {
    StringBuilder libraryVersionsStringBuilder = new StringBuilder();
    for (Iterator<b_2> iterator = libraryVersionSet.iterator();
        iterator.hasNext();
        ) {
      b_2 libraryVersion = iterator.next();
      libraryVersionsStringBuilder.append(libraryVersion.a);
      libraryVersionsStringBuilder.append('/');
      libraryVersionsStringBuilder.append(libraryVersion.b);
      if (iterator.hasNext()) {
        libraryVersionsStringBuilder.append(' ');
      }
    }
    return libraryVersionsStringBuilder.toString();
  }

  public final String a;
  public final d_2 b;

  public c_2(
      Set<b_2> libraryVersions, d_2 registry) {
    this.a = b(libraryVersions);
    this.b = registry;
  }
}
