// Stand-in for Google Mobile Ads' InitializationStatus (obfuscated c.d.b.a.a.w.b_2): carries nothing.
package c.d.b.a.a.w;

public class b_2 {
}
