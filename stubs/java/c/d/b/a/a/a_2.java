// Stand-in for Google Mobile Ads' AdError (obfuscated c.d.b.a.a.a_2): a code and a message.
package c.d.b.a.a;

public class a_2 {
    public final int code;
    public final String message;

    public a_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
