/*
 * Robolectric tests that drive TestFinisher the way a finished run does and then check what other
 * screens show. Each helper run saves a result under its id and returns the intent it started. The
 * tests then open DetailsActivity from that intent, or HistoryActivity directly, and read the text
 * fields and the chart data. The tests cover number formatting, replacing a result saved again
 * under the same id, newest-first ordering in the history list, and a details screen with an
 * unknown id or no id at all.
 */
package app.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.update.TestFinisher;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.LineDataSet;

import com.norsano.thunderspeedtest.R;
import com.norsano.thunderspeedtest.ui.DetailsActivity;
import com.norsano.thunderspeedtest.ui.HistoryActivity;
import com.norsano.thunderspeedtest.ui.MainUIActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Results saved by TestFinisher, read back by History and Details. The store lives for the
 * process, so each test uses its own ids, and the history test ids lie after every other.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedResultsTest {
    /**
     * A fresh main screen is built before every test. It supplies currentResult and startButton,
     * which TestFinisher reads and resets.
     */
    private MainUIActivity main;
    private Application app;

    @Before
    public void openMainScreen() {
        app = RuntimeEnvironment.getApplication();
        // setup() takes the activity through create, start, resume and the first layout.
        main = Robolectric.buildActivity(MainUIActivity.class).setup().get();
    }

    /** Finishes a run the way the runner does: values on currentResult, then TestFinisher. */
    private Intent finishRun(long id, double download, double upload, double ping, String server) {
        // The id doubles as the key in the saved store and as the time shown as the test date.
        SpeedTestResult result = new SpeedTestResult(id);
        result.setDownloadSpeed(download);
        result.setUploadSpeed(upload);
        result.setPing(ping);
        main.currentResult = result;
        LinearLayout charts = new LinearLayout(main);
        // The seven strings follow the server detail order of latitude, longitude, name, sponsor,
        // country code, host and host:8080. The same throwaway layout stands in for all three
        // chart containers. The 1534 reappears in Details as "1.534".
        new TestFinisher(main, Arrays.asList("1.5", "2.5", server, "Some ISP", "xx", "host.example", "host.example:8080"),
                1534, charts, charts, charts).run();
        // Runs the work that TestFinisher posted, so the save and the start of Details have
        // happened before the intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the most recent start and consumes it, or null if nothing was started.
        return shadowOf(app).getNextStartedActivity();
    }

    private DetailsActivity details(Intent intent) {
        return Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aFinishedRunIsSavedAndShownInDetails() {
        Intent opened = finishRun(1_600_000_000_000L, 45.67, 3.456, 123.4, "Berlin");
        assertEquals(DetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1_600_000_000_000L, opened.getLongExtra("id", 0));

        DetailsActivity shown = details(opened);
        // One decimal below 100, two below 10 and a rounded integer above: 45.67 shows "45.7",
        // 3.456 shows "3.46" and 123.4 shows "123".
        assertEquals("45.7", text(shown, R.id.details_download));
        assertEquals("3.46", text(shown, R.id.details_test_upload));
        assertEquals("123", text(shown, R.id.details_test_ping));
        // The details fields hold the finish arguments under their own ids: the 1534 value, the
        // server name, the ISP string and the host.
        assertEquals("1.534", text(shown, R.id.details_country_name));
        assertEquals("Berlin", text(shown, R.id.details_city_name));
        assertEquals("Some ISP", text(shown, R.id.detail_distance));
        assertEquals("host.example", text(shown, R.id.details_sponsor));
        // Only the date suffix is compared. It is built in the default locale from the same id.
        assertTrue(text(shown, R.id.details_test_date).endsWith(
                new SimpleDateFormat(" - E dd/MM/yy", Locale.getDefault()).format(1_600_000_000_000L)));
        // After finishing, the main screen has dropped its current result and lets the user start
        // again.
        assertNull(main.currentResult);
        assertEquals(true, main.startButton.isEnabled());

        List<BarDataSet> bars = shown.barChart.data.dataSets;
        // One bar per measure at x 0, 2 and 4, carrying the raw values rather than the formatted
        // text.
        float[][] expected = {{0, 45.67f}, {2, 3.456f}, {4, 123.4f}};
        for (int i = 0; i < 3; i++) {
            assertEquals(expected[i][0], bars.get(i).entries.get(0).x, 0);
            assertEquals(expected[i][1], bars.get(i).entries.get(0).y, 0);
        }
        assertEquals("Ping", bars.get(2).label);
        // Two seconds of looper time let the chart's entry animation run to its final phase.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1f, shown.barChart.mAnimator.getPhaseY(), 0);
    }

    @Test
    public void savingTheSameIdAgainReplacesIt() {
        finishRun(1_600_000_100_000L, 1, 2, 3, "First");
        Intent opened = finishRun(1_600_000_100_000L, 4, 5, 6, "Second");
        DetailsActivity shown = details(opened);
        assertEquals("Second", text(shown, R.id.details_city_name));
        // The second run's 4 is below 10, so it shows with two decimals as "4.00". This shows that
        // the stored values were replaced too, not only the name.
        assertEquals("4.00", text(shown, R.id.details_download));
    }

    @Test
    public void historyListsResultsNewestFirstAndOpensTheirDetails() {
        long base = 4_000_000_000_000L;
        // Saved out of time order, so the newest-first list cannot simply follow insertion order.
        finishRun(base + 1000, 10, 1, 5, "Old");
        finishRun(base + 3000, 30, 3, 5, "New");
        finishRun(base + 2000, 20, 2, 5, "Middle");

        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.recycle_view);
        RecyclerView.Adapter adapter = list.getAdapter();
        // Rows are expected newest first. 30 shows "30.0" and 3 shows "3.00".
        String[][] expected = {{"30.0", "3.00"}, {"20.0", "2.00"}, {"10.0", "1.00"}};
        List<LineDataSet> lines = ((LineChart) history.findViewById(R.id.lineChart)).data.dataSets;
        LineDataSet download = lines.get(0);
        LineDataSet upload = lines.get(1);
        // The line chart holds one point per list row, in the same order as the rows.
        assertEquals(adapter.getItemCount(), download.entries.size());
        assertEquals(adapter.getItemCount(), upload.entries.size());
        for (int i = 0; i < 3; i++) {
            HistoryViewHolder row = (HistoryViewHolder) adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(row, i);
            assertEquals(expected[i][0], row.downloadView.getText().toString());
            assertEquals(expected[i][1], row.uploadView.getText().toString());
            assertEquals(Float.parseFloat(expected[i][0]), download.entries.get(i).y, 0);
            assertEquals(Float.parseFloat(expected[i][1]), upload.entries.get(i).y, 0);
            // A click on the middle row must open Details for that row's id and not for the first
            // or last row.
            if (i == 1) {
                row.detailsLayout.performClick();
                Intent opened = shadowOf(app).getNextStartedActivity();
                assertEquals(DetailsActivity.class.getName(), opened.getComponent().getClassName());
                assertEquals(base + 2000, opened.getLongExtra("id", 0));
            }
        }
    }

    @Test
    public void detailsWithoutAMatchOrWithoutAnIdShowNothing() {
        // The id 42 was never saved, so the fields stay empty. Without any id, the screen also
        // stays empty and open rather than finishing.
        Intent unknown = new Intent(app, DetailsActivity.class).putExtra("id", 42L);
        assertEquals("", text(details(unknown), R.id.details_download));
        DetailsActivity empty = details(new Intent(app, DetailsActivity.class));
        assertEquals("", text(empty, R.id.details_download));
        assertEquals(false, empty.isFinishing());
    }
}
