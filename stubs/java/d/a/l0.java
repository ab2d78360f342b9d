// Stand-in for the interface Realm generates for SpeedTestResult's proxy (obfuscated d.a.l0):
// b ping, c host, d IP, e timestamp, f network, g upload, h ISP, i download.
package d.a;

public interface l0 {
    double b();

    String c();

    String d();

    long e();

    String f();

    double g();

    String h();

    double i();
}
