// Stand-in for Google Mobile Ads' OnInitializationCompleteListener (obfuscated c.d.b.a.a.w.c_2).
package c.d.b.a.a.w;

public interface c_2 {
    void a(b_2 status);
}
