/*
 * Holds an immutable pair of a library name (a) and a version (b), both of which must be non-null.
 * Equality and hashing use both fields, and toString labels them as LibraryVersion fields.
 */
package c.d.d.v;

import c.a.a.a.a_2;

public final class b_2 {
  public final String a;
  public final String b;

  public b_2(String libraryName, String version) {
    if (libraryName == null) {
      throw new NullPointerException("Null libraryName");
    }
    this.a = libraryName;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.b = version;
  }

  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof b_2) {
      b_2 that = (b_2) obj;
      return a.equals(that.a) && b.equals(that.b);
    }
    return false;
  }

  public int hashCode() {
    // Mixes the two hashes with the constant 1000003, so pairs that equals treats as equal always
    // hash the same.
    return ((a.hashCode() ^ 1000003) * 1000003) ^ b.hashCode();
  }

  public String toString() {
    StringBuilder sb = a_2.k("LibraryVersion{libraryName=");
    sb.append(a);
    sb.append(", version=");
    return a_2.f(sb, b, "}");
  }
}
