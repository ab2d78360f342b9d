/*
 * Downloads two XML documents on its own thread: a config whose client element gives this device's
 * coordinates, and a list of server elements. Each server becomes one entry in two maps that share
 * the server's key. Readers poll the volatile fields. While the fetch runs, and after it fails,
 * they see the initial empty maps and coordinates of 0.
 */
package app.speedtest;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Fetches the device's own location and the list of test servers in the public speed-test XML
 * format. Both come from the base URL in the system property "speedtest.baseUrl" (default the
 * public service): BASE/speedtest-config.php and BASE/speedtest-servers-static.php. The maps are
 * built locally and published at the end, details before urls, so a reader that sees the new
 * serverUrls also sees the matching serverDetails. A failed fetch leaves them empty.
 */
public class ServerListFetcher extends Thread {
    public static final String DEFAULT_BASE_URL = "https://www.speedtest.net";
    /**
     * Maps a server key to its full url attribute, and is used alongside serverDetails.
     */
    public volatile HashMap<Integer, String> serverUrls = new HashMap<>();
    /**
     * Per server: 0 latitude, 1 longitude, 2 name, 3 sponsor, 4 country code, 5 host of its url,
     * 6 "host:8080".
     */
    public volatile HashMap<Integer, List<String>> serverDetails = new HashMap<>();
    public volatile double selfLat = 0.0D;
    public volatile double selfLon = 0.0D;

    @Override
    public void run() {
        String base = System.getProperty("speedtest.baseUrl", DEFAULT_BASE_URL);
        try {
            // If the config has no client element, item(0) returns null and reading its
            // coordinates throws later. That happens after the loop, so neither map is published.
            Element client = (Element) fetch(base + "/speedtest-config.php").getElementsByTagName("client").item(0);
            NodeList servers = fetch(base + "/speedtest-servers-static.php").getElementsByTagName("server");

            HashMap<Integer, String> urls = new HashMap<>();
            HashMap<Integer, List<String>> details = new HashMap<>();
            for (int i = 0; i < servers.getLength(); i++) {
                Element server = (Element) servers.item(i);
                String url = server.getAttribute("url");
                int key;
                try {
                    // A non-numeric id falls back to the element's position. If keys repeat,
                    // whether as real ids or as a fallback index that equals an id, the later
                    // server replaces the earlier one in both maps.
                    key = Integer.parseInt(server.getAttribute("id"));
                } catch (NumberFormatException e) {
                    key = i;
                }
                List<String> info = new ArrayList<>();
                info.add(server.getAttribute("lat"));
                info.add(server.getAttribute("lon"));
                info.add(server.getAttribute("name"));
                info.add(server.getAttribute("sponsor"));
                info.add(server.getAttribute("cc"));
                // A url attribute that is not a valid URL throws here and abandons the whole list,
                // not just this server.
                info.add(new URL(url).getHost());
                info.add(server.getAttribute("host"));
                urls.put(key, url);
                details.put(key, info);
            }
            // The coordinates are parsed before the maps are published, so a bad lat or lon leaves
            // serverDetails and serverUrls empty.
            selfLat = Double.parseDouble(client.getAttribute("lat"));
            selfLon = Double.parseDouble(client.getAttribute("lon"));
            serverDetails = details;
            serverUrls = urls;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the address with 10 s connect and read timeouts and returns the root element of the
     * parsed XML. getElementsByTagName on that root then searches all of its descendants.
     */
    private static Element fetch(String address) throws Exception {
        URLConnection connection = new URL(address).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try (InputStream in = connection.getInputStream()) {
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
        }
    }
}
