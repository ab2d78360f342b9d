/*
 * Robolectric tests of the main screen's speed test. One test runs a full test against
 * StandInServer and samples the charts, labels and posted updates on each looper pass until
 * DetailsActivity starts. The others cover starting with no server, the gauge update for one
 * speed, and the formatting and rounding helpers.
 */
package app.ui.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.speedtest.DownloadTest;
import app.speedtest.SpeedTester;
import app.speedtest.StandInServer;

import com.norsano.thunderspeedtest.R;
import com.norsano.thunderspeedtest.ui.DetailsActivity;
import com.norsano.thunderspeedtest.ui.MainUIActivity;

import org.achartengine.GraphicalView;
import org.achartengine.model.XYSeries;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SpeedTestRunTest {

    private static MainUIActivity openMainScreen() throws InterruptedException {
        MainUIActivity main = Robolectric.buildActivity(MainUIActivity.class).setup().get();
        // Waits up to 20 s for the server-list thread that the screen started. join returns
        // quietly on timeout, so a slow fetch surfaces later as a failed assertion.
        main.serverListFetcher.join(20_000);
        return main;
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The newest chart in a container: its series' y values, or null when it has none. */
    private static List<Double> newestChart(LinearLayout container) {
        if (container.getChildCount() == 0) {
            return null;
        }
        XYSeries series = ((GraphicalView) container.getChildAt(0)).dataset.series.get(0);
        for (int i = 0; i < series.xValues.size(); i++) {
            assertEquals(i, series.xValues.get(i), 0);
        }
        return series.yValues;
    }

    @Test
    public void startRunsAWholeTestAgainstTheStandInServer() throws Exception {
        try (StandInServer ignored = new StandInServer()) {
            MainUIActivity main = openMainScreen();
            // Notes the kind of each update that the run posts from its thread.
            List<Class<?>> posted = Collections.synchronizedList(new ArrayList<>());
            // Every Handler post and send passes through sendMessageAtTime, so this override sees
            // each update the run posts from its worker thread, in order.
            ReflectionHelpers.setField(main, "mHandler", new Handler(Looper.getMainLooper()) {
                @Override
                public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
                    // Messages with no Runnable are noted as Message.class.
                    posted.add(msg.getCallback() == null ? Message.class : msg.getCallback().getClass());
                    return super.sendMessageAtTime(msg, uptimeMillis);
                }
            });
            main.startButton.performClick();
            // The button is disabled at once by the click, before any background work reports
            // back.
            assertFalse(main.startButton.isEnabled());

            LinearLayout[] charts = {main.findViewById(R.id.chartPing), main.findViewById(R.id.chartDownload),
                    main.findViewById(R.id.chartUpload)};
            int[] sampled = new int[3];
            String server = null;
            String distance = null;
            Intent opened = null;
            // The run may take up to 90 s of wall time. Each pass drains the looper and sleeps 50
            // ms.
            long end = System.currentTimeMillis() + 90_000;
            while (opened == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (opened == null) {
                    for (int c = 0; c < 3; c++) {
                        List<Double> values = newestChart(charts[c]);
                        if (values != null) {
                            // While a chart is on screen, its sample count only grows.
                            assertTrue(values.size() >= sampled[c]);
                            sampled[c] = values.size();
                            if (c == 2) {
                                // The upload chart starts from a 0 sample.
                                assertEquals(0.0, values.get(0), 0);
                            }
                        }
                    }
                    // The server name and distance are kept from the last pass in which the
                    // distance label showed kilometres.
                    if (main.distanceText.getText().toString().endsWith(" km")) {
                        server = main.networkText.getText().toString();
                        distance = main.distanceText.getText().toString();
                    }
                }
                Thread.sleep(50);
            }
            assertNotNull("the run did not end", opened);
            // The run ends in the pass that posts the final upload value.
            assertEquals(UploadValueUpdater.class, posted.get(posted.indexOf(TestFinisher.class) - 1));
            assertEquals("Berlin", server);
            double km = Double.parseDouble(distance.replace(" km", ""));
            assertTrue(km > 400 && km < 450);
            // Ping needs at least one sample, and download and upload need at least two each.
            assertTrue(sampled[0] > 0 && sampled[1] > 1 && sampled[2] > 1);
            for (LinearLayout chart : charts) {
                // Finishing a run removes every chart.
                assertEquals(0, chart.getChildCount());
            }
            assertTrue(main.startButton.isEnabled());
            assertNull(main.interstitialAd);

            assertEquals(DetailsActivity.class.getName(), opened.getComponent().getClassName());
            DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, opened).setup().get();
            assertTrue(Double.parseDouble(text(details, R.id.details_test_ping)) > 0);
            assertTrue(Double.parseDouble(text(details, R.id.details_download)) > 0);
            assertTrue(Double.parseDouble(text(details, R.id.details_test_upload)) > 0);
            assertEquals("Berlin", text(details, R.id.details_city_name));
            assertEquals("Loopback DE", text(details, R.id.detail_distance));
            assertEquals("127.0.0.1", text(details, R.id.details_sponsor));
        }
    }

    @Test
    public void noServerGivesTheLocationErrorAndReenablesStart() throws Exception {
        MainUIActivity main = openMainScreen();
        main.startButton.performClick();
        // Polls up to 100 times at 20 ms, about 2 s, for the button to come back.
        for (int i = 0; i < 100 && !main.startButton.isEnabled(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // No StandInServer is started here. The test expects the location error toast and the
        // start button relabelled for a restart.
        assertEquals(main.getString(R.string.location_error), ShadowToast.getTextOfLatestToast());
        assertTrue(main.startButton.isEnabled());
        assertEquals(main.getString(R.string.test_restart), main.startButton.getText().toString());
    }

    @Test
    public void gaugeAndArcShowTheAngleOfTheCurrentSpeed() throws Exception {
        MainUIActivity main = openMainScreen();
        // The URL is never contacted. Only the percent field feeds GaugeUpdater.
        DownloadTest download = new DownloadTest("https://127.0.0.1:1/");
        download.percent = 35;
        new GaugeUpdater(main, download).run();
        // 35 maps to 65 on both the float gauge and the integer arc, and the label shows "35.0"
        // under the Download heading.
        assertEquals(65f, main.gauge.progress, 0);
        assertEquals(65, main.seekArc.progress);
        assertEquals("35.0", main.mainText.getText().toString());
        assertEquals("Download", main.progressTypeText.getText().toString());
    }

    @Test
    public void formatSpeedNarrowsItsPrecisionAsTheValueGrows() throws Exception {
        MainUIActivity main = openMainScreen();
        assertEquals("3.46", MainUIActivity.formatSpeed(main, 3.456));
        assertEquals("-1.23", MainUIActivity.formatSpeed(main, -1.234));
        assertEquals("45.7", MainUIActivity.formatSpeed(main, 45.67));
        assertEquals("123", MainUIActivity.formatSpeed(main, 123.4));
    }

    @Test
    public void speedToAngleFollowsItsFourPieces() throws Exception {
        MainUIActivity main = openMainScreen();
        // Sample points on the four pieces: 5 → 25, 12.5 → 52.5, 35 → 65 and 100 → 80.
        assertEquals(25f, MainUIActivity.speedToAngle(main, 5), 0);
        assertEquals(52.5f, MainUIActivity.speedToAngle(main, 12.5), 0);
        assertEquals(65f, MainUIActivity.speedToAngle(main, 35), 0);
        assertEquals(80f, MainUIActivity.speedToAngle(main, 100), 0);
    }

    @Test
    public void uploadSpeedRoundsHalfUpAndIsMeasuredOverTheElapsedTime() {
        SpeedTester tester = new SpeedTester("https://127.0.0.1:1/upload.php");
        // 2.125 rounds half up to 2.13. NaN comes back as 0, and negative places throw
        // IllegalArgumentException.
        assertEquals(2.13, tester.round(2.125, 2), 0);
        assertEquals(0.0, tester.round(Double.NaN, 2), 0);
        try {
            tester.round(1, -1);
            throw new AssertionError("negative places accepted");
        } catch (IllegalArgumentException expected) {
        }
        // totalKilobytes is static, so setting it affects every SpeedTester. 6000 kilobytes with a
        // start 8000 ms back must give 6.0, within 0.05 to allow for the milliseconds that pass
        // before the call.
        SpeedTester.totalKilobytes = 6000;
        tester.startTime = System.currentTimeMillis() - 8000;
        assertEquals(6.0, tester.calculateSpeed(), 0.05);
    }
}
