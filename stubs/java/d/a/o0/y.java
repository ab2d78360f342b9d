// Stand-in for Realm's Row (obfuscated d.a.o0.y).
package d.a.o0;

public interface y {
    /** The row's key. */
    long t();

    /** The value stored in a column. */
    Object getValue(long columnKey);
}
