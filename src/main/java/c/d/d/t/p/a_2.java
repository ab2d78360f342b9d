/*
 * Declares one static field a of its own type, starting at null.
 */
package c.d.d.t.p;

public class a_2 {
    public static a_2 a = null;
}
