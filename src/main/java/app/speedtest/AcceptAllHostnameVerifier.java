/*
 * Answers hostname checks for TLS connections, such as those UploadWorker opens, with the answer
 * of whatever default HttpsURLConnection verifier is set at call time.
 */
package app.speedtest;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class AcceptAllHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String s, SSLSession sslSession) {
        // Delegates to the platform's default hostname check
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
    }
}
