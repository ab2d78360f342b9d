/*
 * Measures download throughput on its own thread by fetching image files one after another and
 * counting every byte read against the time since the run started. run() updates the volatile live
 * rate after each read. At the end it stores the total duration and sets finished. A caller polls
 * instantDownloadRate or percent while the test runs and calls getFinalDownloadRate once finished
 * is true. Any exception ends the whole loop, but the bytes counted so far are kept.
 */
package app.speedtest;

import java.io.InputStream;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * Downloads randomWxH.jpg files of growing size from directoryUrl (ending in "/") for about 8 s.
 * instantDownloadRate and percent both hold the rate so far in Mbps (10^6 bits per second).
 */
public class DownloadTest extends Thread {
    /**
     * Edge lengths of the square files, smallest first. The loop index climbs through them and
     * then stays on the last entry.
     */
    private static final int[] SIZES = {350, 500, 750, 1000, 1500, 2000, 2500, 3000, 3500, 4000};
    private static final long TEST_MILLIS = 8000;
    public final String directoryUrl;
    public volatile double instantDownloadRate = 0.0D;
    public volatile double percent = 0.0D;
    public volatile boolean finished = false;
    /**
     * Only the run thread writes these two fields. They are written before the volatile finished,
     * so a reader that has seen finished as true also sees their final values.
     */
    private long downloadedBytes = 0;
    private double totalSeconds = 0.0D;

    public DownloadTest(String directoryUrl) {
        this.directoryUrl = directoryUrl;
    }

    /**
     * Rate over the whole test in Mbps, 0 if nothing was downloaded.
     */
    public double getFinalDownloadRate() {
        // The long byte count times 8 gives bits, and dividing by 1e6 gives megabits, so
        // 10,000,000 bytes over 8.0 s gives 80 / 8 = 10 Mbps.
        return downloadedBytes == 0 || totalSeconds <= 0 ? 0.0D : downloadedBytes * 8 / 1e6 / totalSeconds;
    }

    @Override
    public void run() {
        long startTime = System.currentTimeMillis();
        // One 64 KiB buffer is reused for every read of every file.
        byte[] buffer = new byte[64 * 1024];
        try {
            // After the largest size, that file is fetched again until time is up.
            for (int i = 0; System.currentTimeMillis() - startTime < TEST_MILLIS; i = Math.min(i + 1, SIZES.length - 1)) {
                URL url = new URL(directoryUrl + "random" + SIZES[i] + "x" + SIZES[i] + ".jpg");
                HttpsURLConnection http = (HttpsURLConnection) url.openConnection();
                http.setSSLSocketFactory((SSLSocketFactory) SSLSocketFactory.getDefault());
                http.setHostnameVerifier(new AcceptAllHostnameVerifier());
                // Each timeout is 10 s, longer than the 8 s window, so a stalled connection can
                // stretch the run past TEST_MILLIS. totalSeconds still records the real elapsed
                // time.
                http.setConnectTimeout(10000);
                http.setReadTimeout(10000);
                try (InputStream in = http.getInputStream()) {
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        downloadedBytes += n;
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 0) {
                            // Bits divided by 1e3 and then by milliseconds is the same as megabits
                            // per second: 1,000,000 bytes after 800 ms gives 8000 / 800 = 10 Mbps.
                            instantDownloadRate = downloadedBytes * 8 / 1e3 / elapsed;
                            percent = instantDownloadRate;
                        }
                        // Stops mid-file once the time is up.
                        if (elapsed >= TEST_MILLIS) {
                            // The break leaves only the read loop. The outer loop's time check
                            // then fails, which ends the test.
                            break;
                        }
                    }
                }
                http.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Measured when the loop ends, whether it ran out of time or threw.
        totalSeconds = (System.currentTimeMillis() - startTime) / 1000.0;
        // Set even after a failure; getFinalDownloadRate() is then 0 if nothing arrived.
        finished = true;
    }
}
