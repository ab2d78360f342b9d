/*
 * Two static helpers split the building of a string: k starts a builder holding s, and f appends
 * two more pieces and returns the text, so f(k("x"), "y", "z") gives "xyz".
 */
package c.a.a.a;

/**
 * Outlined StringBuilder steps shared by generated toString methods.
 */
public class a_2 {
    /**
     * A new builder that already holds s.
     */
    public static StringBuilder k(String s) {
        StringBuilder sb = new StringBuilder();
        sb.append(s);
        return sb;
    }

    /**
     * Appends a and then b, and returns the builder's text.
     */
    public static String f(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }
}
