/*
 * Measures latency on its own thread by running the system ping command once per round and reading
 * each round trip time from its output. instantPing changes as each answer is parsed, and
 * averagePing is written once after all rounds. finished is set last, so a poller should read
 * averagePing only after it sees finished.
 */
package app.speedtest;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Pings host count times with the system ping command, one round per process. instantPing is the
 * latest round trip in ms, averagePing the mean of the rounds that answered (0 if none did).
 */
public class PingTest extends Thread {
    /**
     * Matches the round trip in a ping reply line such as "time=12.3 ms". Lines without it,
     * including lost replies, are skipped.
     */
    private static final Pattern TIME = Pattern.compile("time=([0-9.]+) ms");
    public final String host;
    public final int count;
    public volatile double instantPing = 0.0D;
    public volatile double averagePing = 0.0D;
    public volatile boolean finished = false;

    public PingTest(String host, int count) {
        this.host = host;
        this.count = count;
    }

    @Override
    public void run() {
        double total = 0.0D;
        int answered = 0;
        try {
            for (int i = 0; i < count; i++) {
                // Sends one packet and waits at most 2 s for the reply. stderr is merged into
                // stdout so that one reader drains both and error text cannot block the process.
                Process process = new ProcessBuilder("ping", "-c", "1", "-W", "2", host)
                        .redirectErrorStream(true).start();
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        Matcher m = TIME.matcher(line);
                        if (m.find()) {
                            instantPing = Double.parseDouble(m.group(1));
                            total += instantPing;
                            answered++;
                        }
                    }
                }
                // The process is awaited only after its output has been read to the end, so the
                // next round starts only after this one has exited.
                process.waitFor();
            }
            // When count is 0 or no round answered, the average stays 0 rather than dividing by
            // zero. Replies of 10.0 and 14.0 ms plus one lost round give 24 / 2 = 12.0.
            if (answered > 0) {
                averagePing = total / answered;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Set even after a failure; averagePing then stays 0.
        finished = true;
    }
}
