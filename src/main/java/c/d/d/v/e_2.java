/*
 * Generic single-method type: a maps a value of T to a String.
 */
package c.d.d.v;

public interface e_2<T> {
  String a(T version);
}
