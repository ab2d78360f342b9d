/*
 * Uploads for about eight seconds. Each pass of the loop opens a new HTTPS POST to url, sends one
 * 150 KiB zero-filled buffer, reads the response code, adds 150 to SpeedTester.totalKilobytes
 * under a lock on SpeedTester.class, then closes the connection. SpeedTester runs four of these on
 * a pool.
 */
package app.speedtest;

import java.io.DataOutputStream;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public class UploadWorker extends Thread {
    public URL url = null;
    private final int buffSize = 1024 * 150;

    public UploadWorker(URL testURL) {
        url = testURL;
    }

    @Override
    public void run() {
        long startTime = System.currentTimeMillis();
        double testDuration = 8D;
        try {
            byte[] buffer = new byte[buffSize];

            // Near zero here, so at least one upload is always attempted.
            double looptime = (System.currentTimeMillis() - startTime) / 1000D;
            //Keep uploading for time specified
            while (looptime < testDuration) {
                HttpsURLConnection http = (HttpsURLConnection) url.openConnection();
                http.setDoOutput(true); //Allow Outputs
                http.setRequestMethod("POST"); //Set Method to POST
                http.setRequestProperty("Connection", "Keep-Alive"); //Keep alive

                SSLSocketFactory sslsocketfactory = (SSLSocketFactory) SSLSocketFactory.getDefault();
                http.setSSLSocketFactory(sslsocketfactory);

                AcceptAllHostnameVerifier hostnameVerifier = new AcceptAllHostnameVerifier();
                http.setHostnameVerifier(hostnameVerifier);

                http.connect();

                DataOutputStream req = new DataOutputStream(http.getOutputStream());

                req.write(buffer, 0, buffSize); //upload buffsize bytes
                req.flush();

                //Grab the response code
                http.getResponseCode();

                //Update the totalkilobytes amount with buffsize; the four workers share the total
                synchronized (SpeedTester.class) {
                    // buffSize / 1024 is 150.0; the compound assignment narrows it to the int
                    // field, adding 150 per post.
                    SpeedTester.totalKilobytes +=
                            (double) buffSize / 1024d;
                }

                req.close();
                http.disconnect();

                looptime = (System.currentTimeMillis() - startTime) / 1000D;
                if (looptime >= testDuration)
                    break;
            }
        } catch (Exception e) {
            // Any failure ends this worker's whole loop, and kilobytes already added stay counted.
            e.printStackTrace();
        }
    }
}
