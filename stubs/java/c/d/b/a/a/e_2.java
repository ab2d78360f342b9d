// Stand-in for Google Mobile Ads' AdRequest (obfuscated c.d.b.a.a.e_2) and its Builder (e_2.a_2):
// an empty request, nothing is targeted.
package c.d.b.a.a;

public class e_2 {
    public e_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
