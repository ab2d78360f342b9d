/*
 * Test helper that launches the speed-test server program in a child JVM and redirects the app's
 * server base URL to it for the lifetime of the object. The constructor blocks until the child
 * prints its port. close() kills the child and puts the earlier base URL back.
 */
package app.speedtest;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Paths;

/**
 * Starts stubs/server/SpeedTestServer.java in its own JVM and points the app at it through
 * "speedtest.baseUrl"; close() stops it and restores the property.
 */
public final class StandInServer implements AutoCloseable {
    private final Process process;
    /**
     * Captured when the object is created, before the constructor overwrites the property.
     */
    private final String previousBaseUrl = System.getProperty("speedtest.baseUrl");

    public StandInServer() throws IOException {
        String source = System.getProperty("speedtest.serverSource");
        // Uses the java binary of the JVM running the tests and passes it a source file directly.
        // The child gets the keystore path and the servers.xml file next to the source. The
        // child's stderr goes to the test output, and its stdout is piped for reading.
        process = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(), source,
                "keystore=" + System.getProperty("tls.serverKeyStore"),
                "servers=" + Paths.get(source).resolveSibling("servers.xml"))
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        // Blocks until the child's first line arrives. The child must announce itself as "port=N"
        // before anything else.
        String first = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
        if (first == null || !first.startsWith("port=")) {
            process.destroy();
            throw new IOException("stand-in server did not start: " + first);
        }
        System.setProperty("speedtest.baseUrl", "https://127.0.0.1:" + first.substring(5));
    }

    @Override
    public void close() {
        process.destroy();
        System.setProperty("speedtest.baseUrl", previousBaseUrl);
    }
}
