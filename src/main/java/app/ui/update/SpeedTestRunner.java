/*
 * Runs one full speed test and posts every view change through runOnUiThread. It picks the server
 * nearest to the fetcher's own coordinates, builds one chart renderer each for ping, download and
 * upload, then starts the three tests in that order and polls them in a loop. While a test runs,
 * each pass posts its live updaters with the growing sample list; after it finishes, each later
 * pass posts its final-value updater. When all three have finished it posts TestFinisher and
 * returns, and if no server is found it posts LocationErrorNotifier instead.
 */
package app.ui.update;

import android.graphics.Color;
import android.location.Location;
import android.widget.LinearLayout;

import app.speedtest.DownloadTest;
import app.speedtest.PingTest;
import app.speedtest.ServerListFetcher;
import app.speedtest.SpeedTester;

import com.norsano.thunderspeedtest.R;
import com.norsano.thunderspeedtest.ui.MainUIActivity;

import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class SpeedTestRunner implements Runnable {
    public final MainUIActivity activity;

    public SpeedTestRunner(MainUIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // A fetcher is created and started only when the activity has none yet; later runs reuse
        // the one stored there.
        if (activity.serverListFetcher == null) {
            activity.serverListFetcher = new ServerListFetcher();
            activity.serverListFetcher.start();
        }
        //   Load server list based on nearest lat/longs
        ServerListFetcher fetcher = activity.serverListFetcher;
        HashMap<Integer, String> serverUrls = fetcher.serverUrls;
        HashMap<Integer, List<String>> serverDetails = fetcher.serverDetails;
        // Get closest server

        double selfLat = fetcher.selfLat;
        double selfLon = fetcher.selfLon;
        // tempdist starts as a large bound in metres, so any closer server replaces it; closest
        // stays 0 when the map is empty or no server beats the bound.
        double tempdist = 19349458;
        int closest = 0;
        double closestDistance = 0;
        activity.savedKeys = new HashSet<>();
        for (int current : serverUrls.keySet()) {
            if (activity.savedKeys.contains(serverDetails.get(current).get(5))) {
                continue;
            }

            Location source = new Location("Source");
            source.setLatitude(selfLat);
            source.setLongitude(selfLon);


            // Entries 0 and 1 are latitude and longitude as decimal strings; a malformed one makes
            // parseDouble throw and ends the run.
            List<String> details = serverDetails.get(current);
            Location dest = new Location("Dest");
            dest.setLatitude(Double.parseDouble(details.get(0)));
            dest.setLongitude(Double.parseDouble(details.get(1)));
            double distance = source.distanceTo(dest);


            // The strict comparison keeps the first server met in keySet order on a tie; for
            // distances 800, 300, 300 the second server wins with 300.
            if (tempdist > distance) {
                tempdist = distance;
                closestDistance = tempdist;
                closest = current;
            }
        }
        String closestAddr = serverUrls.get(closest);
        String uploadAddr = closestAddr == null ? null : closestAddr.replace("http://", "https://");
        final List<String> results = serverDetails.get(closest);


        // A missing details list or upload address means no server was chosen, so the error
        // notifier is posted and the run stops before any test starts.
        if (results == null || uploadAddr == null) {
            activity.runOnUiThread(new LocationErrorNotifier(this));
            return;
        }

        XYSeriesRenderer.FillOutsideLine.Type brush = XYSeriesRenderer.FillOutsideLine.Type.BOUNDS_ALL;
        activity.runOnUiThread(new ServerFlagUpdater(activity, results, closestDistance));


        // Each of the three charts gets its own series renderer and chart renderer built the same
        // way, differing only in colour; only the ping renderer sets b0 and c0 to true.
        LinearLayout pingLayout = (LinearLayout) activity.findViewById(R.id.chartPing);
        XYSeriesRenderer seriesping = new XYSeriesRenderer();
        XYSeriesRenderer.FillOutsideLine linecolorping = new XYSeriesRenderer.FillOutsideLine(brush);
        linecolorping.l = Color.parseColor("#e1bee7");
        seriesping.o.add(linecolorping);
        seriesping.s = false;

        seriesping.l = false;
        seriesping.k =  Color.parseColor("#e1bee7");
        seriesping.r = 5;

        XYMultipleSeriesRenderer chartping =new XYMultipleSeriesRenderer();
        chartping.W=0;
        chartping.X=0;
        chartping.q =Color.parseColor("#f3f3f4");
        chartping.p =Color.parseColor("#f3f3f4");

        chartping.b0=true;
        chartping.c0=true;

        chartping.I  =false;

        chartping.f0=Color.argb(0, 255, 0, 0);
        // Every chart updater for this test reuses this renderer, so it is built once here and not
        // per pass.
        chartping.D.add(seriesping);

        LinearLayout downloadLayout = (LinearLayout) activity.findViewById(R.id.chartDownload);
        XYSeriesRenderer seriesdownload = new XYSeriesRenderer();
        XYSeriesRenderer.FillOutsideLine linecolordown = new XYSeriesRenderer.FillOutsideLine(brush);
        linecolordown.l = Color.parseColor("#a3e9a4");
        seriesdownload.o.add(linecolordown);
        seriesdownload.s = false;

        seriesdownload.k =  Color.parseColor("#a3e9a4");
        seriesdownload.l = false;
        seriesdownload.r = 5;


        XYMultipleSeriesRenderer chartdownload =new XYMultipleSeriesRenderer();
        chartdownload.W=0;
        chartdownload.X=0;
        chartdownload.q =Color.parseColor("#f3f3f4");
        chartdownload.p =Color.parseColor("#f3f3f4");
        chartdownload.b0=false;
        chartdownload.c0=false;
        chartdownload.I  =false;
        chartdownload.f0=Color.argb(0, 255, 0, 0);
        chartdownload.D.add(seriesdownload);


        LinearLayout uploadLayout = (LinearLayout) activity.findViewById(R.id.chartUpload);

        XYSeriesRenderer seriesUpload = new XYSeriesRenderer();
        XYSeriesRenderer.FillOutsideLine linecolorupload = new XYSeriesRenderer.FillOutsideLine(brush);
        linecolorupload.l = Color.parseColor("#d0d9ff");
        seriesUpload.o.add(linecolorupload);
        seriesUpload.s = false;
        seriesUpload.k =  Color.parseColor("#d0d9ff");
        seriesUpload.l = false;
        seriesUpload.r = 5;



        XYMultipleSeriesRenderer chartupload =new XYMultipleSeriesRenderer();
        chartupload.W=0;
        chartupload.X=0;

        chartupload.q =Color.parseColor("#f3f3f4");
        chartupload.p =Color.parseColor("#f3f3f4");
        chartupload.b0=false;
        chartupload.c0=false;
        chartupload.I  =false;

        chartupload.f0=Color.argb(0, 255, 0, 0);
        chartupload.D.add(seriesUpload);


        // Posted before any chart updater, so on the UI thread's queue it runs first and clears
        // readouts and charts from the previous run.
        activity.runOnUiThread(new ResetViews(activity , pingLayout, downloadLayout, uploadLayout));

        // The runner thread fills these lists while chart updaters read them on the UI thread,
        // which is why those updaters iterate copies.
        List pingValues = new ArrayList();
        List downloadValues = new ArrayList();
        List uploadValues = new ArrayList();


        // Ping targets entry 6 of the details with any ":8080" removed.
        PingTest pingTest = new PingTest(results.get(6).replace(":8080", ""), 3);
        // The download base is the upload address with its last path segment removed: an address
        // ending in /speedtest/upload.php ends in /speedtest/. replace removes that segment text
        // wherever it appears.
        DownloadTest downloadTest = new DownloadTest(uploadAddr.replace(uploadAddr.split("/")[uploadAddr.split("/").length - 1], ""));


        SpeedTester uploadTest = new SpeedTester(uploadAddr);
        // Each flag latches once. The finished flags are set only at the end of a pass, so the
        // next test starts, and the first final value is posted, one pass after a test reports
        // finished.
        boolean pingTestStarted = false;
        boolean pingTestFinished = false;
        boolean downloadTestStarted = false;
        boolean downloadTestFinished = false;
        boolean uploadTestStarted = false;
        boolean uploadTestFinished = false;
        // Run ping, download and upload one after another, polling their state
        while (true) {
            if (!pingTestStarted) {
                pingTest.start();
                pingTestStarted = true;
            }
            // Download starts one pass after ping's flag latches, and upload one pass after
            // download's.
            if (pingTestFinished && !downloadTestStarted) {
                downloadTest.start();
                downloadTestStarted = true;
            }
            if (downloadTestFinished && !uploadTestStarted) {
                uploadTest.start();
                uploadTestStarted = true;
            }
            if (pingTestFinished) {

                // An averagePing of exactly 0.0 counts as a failed ping: only a console message is
                // printed, on every later pass.
                if (pingTest.averagePing == 0.0) {
                    System.out.println("Ping error...");
                } else {

                 activity.runOnUiThread(new PingResultUpdater(activity,pingTest));

                }
            } else {

                // While ping runs, each pass (about every 300 ms) appends instantPing and posts
                // the live readout and a full chart redraw.
                pingValues.add(pingTest.instantPing);
                activity.runOnUiThread(new PingAverageUpdater(activity ,pingTest));
                activity.runOnUiThread(new PingChartUpdater(activity ,pingValues, chartping, pingLayout));
            }
            // Download is looked at only after ping has finished, so downloadValues stays empty
            // during ping.
            if (pingTestFinished) {
                if (downloadTestFinished) {
                    if (downloadTest.getFinalDownloadRate() == 0.0) {
                        System.out.println("Download error...");
                    } else {

                        activity.runOnUiThread(new DownloadValueUpdater(activity ,downloadTest));
                    }
                } else {
                    downloadValues.add(downloadTest.instantDownloadRate);
                    activity.runOnUiThread(new GaugeUpdater(activity,downloadTest));
                    activity.runOnUiThread(new ChartViewAdder(activity ,downloadValues, chartdownload, downloadLayout));

                }
            }
            if (downloadTestFinished) {

                if (uploadTestFinished) {
                    if (uploadTest.round(uploadTest.speedMbps, 2) == 0.0) {
                        System.out.println("Upload error...");
                    } else {

                        activity.runOnUiThread(new UploadValueUpdater(activity ,uploadTest));
                    }
                } else {
                    // The charted sample comes from its own calculateSpeed() call, and
                    // UploadProgressUpdater calls it again, so the two may differ.
                    uploadValues.add(uploadTest.calculateSpeed());
                    activity.runOnUiThread(new UploadProgressUpdater(activity ,uploadTest));
                    activity.runOnUiThread(new UploadChartUpdater(activity ,uploadValues, chartupload, uploadLayout));
                }
            }
            // Uses the latched flag, so the run ends in the pass that posted UploadValueUpdater.
            if (pingTestFinished && downloadTestFinished && uploadTestFinished) {

                // TestFinisher receives the server details and distance to fill the result, and
                // the three layouts so it can clear them.
                activity.runOnUiThread(new TestFinisher(activity ,results, closestDistance, pingLayout, downloadLayout, uploadLayout));

                return;
            }

            // The flags are read from the tests only after this pass's posts, so a change in a
            // test's finished state is acted on in the next pass.
            if (pingTest.finished) {
                pingTestFinished = true;
            }
            if (downloadTest.finished) {
                downloadTestFinished = true;
            }
            if (uploadTest.finished) {
                uploadTestFinished = true;
            }

            // Passes run every 100 ms, slowed to 300 ms while ping is in progress.
            long sleepTime = 100;
            if(pingTestStarted && !pingTestFinished){
                sleepTime = 300;
            }
            // An interrupt only cuts the current sleep short; the loop keeps polling.
            try {
                Thread.sleep(sleepTime);
            } catch (InterruptedException e) {
            }
        }
    }


}
