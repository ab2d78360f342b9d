// Stand-in for Google Mobile Ads' LoadAdError (obfuscated c.d.b.a.a.k).
package c.d.b.a.a;

public class k extends a_2 {
    public k(int code, String message) {
        super(code, message);
    }
}
