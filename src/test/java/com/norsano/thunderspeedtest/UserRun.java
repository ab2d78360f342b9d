/*
 * Drives the whole app under Robolectric, pumping the main looper by hand between real sleeps so
 * background network threads and the UI updates they post take turns. print walks a view tree and
 * writes every text view that has an id, while waitForNextScreen polls for the intent the previous
 * screen started. Robolectric records started activities without launching them, so run builds
 * each next screen itself from that intent. The progress line, chart sets and history rows are
 * read straight from the activities' and charts' fields.
 */
package com.norsano.thunderspeedtest;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.speedtest.StandInServer;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.norsano.thunderspeedtest.ui.DetailsActivity;
import com.norsano.thunderspeedtest.ui.HistoryActivity;
import com.norsano.thunderspeedtest.ui.MainUIActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Not part of the test suite: `mvn test -Dtest=UserRun` starts the stand-in server and the app
 * from its manifest, presses Start, waits for the run to end, opens Details, then History, and
 * prints what each screen shows. It plays the host and the user only.
 */
@RunWith(RobolectricTestRunner.class)
public class UserRun {

    /** Every text view of a screen with its resource name, in layout order. */
    private static void print(String screen, View view) {
        // Children are visited depth first in index order, which is layout order; a ViewGroup
        // itself is never printed.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(screen, ((ViewGroup) view).getChildAt(i));
            }
        } else if (view instanceof TextView && view.getId() != View.NO_ID) {
            System.out.println(screen + "  " + view.getResources().getResourceEntryName(view.getId()) + ": "
                    + ((TextView) view).getText());
        }
    }

    private static Intent waitForNextScreen() throws InterruptedException {
        // 1800 polls of at least 50 ms each allow about 90 seconds before giving up.
        for (int i = 0; i < 1800; i++) {
            // Idling runs the work posted to the main thread, which is where a new screen gets
            // started.
            shadowOf(Looper.getMainLooper()).idle();
            // The recorded intent is removed as it is returned, so each started screen is handed
            // out only once.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            // A real sleep gives background threads time between idles, since idle runs only
            // main-looper work.
            Thread.sleep(50);
        }
        throw new AssertionError("no screen opened");
    }

    @Test
    public void run() throws Exception {
        // try-with-resources closes the server even when a wait times out or an assertion throws.
        try (StandInServer ignored = new StandInServer()) {
            // setup takes the activity through create, start and resume.
            MainUIActivity main = Robolectric.buildActivity(MainUIActivity.class).setup().get();
            print("Main", main.getWindow().getDecorView());
            // join returns after 20 s even if the thread is still running, so a slow fetch does
            // not stop the run here.
            main.serverListFetcher.join(20_000);
            System.out.println("Main: pressing Start");
            main.startButton.performClick();
            long shown = 0;
            // The loop takes a re-enabled Start button as the end of the run and idles so the
            // updates posted to the main looper are applied.
            while (!main.startButton.isEnabled()) {
                shadowOf(Looper.getMainLooper()).idle();
                // Prints at most every 2 s; shown starts at 0, so the first pass always prints.
                if (System.currentTimeMillis() - shown > 2000) {
                    shown = System.currentTimeMillis();
                    System.out.println("Main  server " + main.networkText.getText() + ", " + main.distanceText.getText()
                            + " | " + main.progressTypeText.getText() + " " + main.mainText.getText() + " "
                            + main.progressUnitText.getText() + " | gauge " + main.gauge.progress
                            + " | ping " + main.pingText.getText() + ", download " + main.downloadText.getText()
                            + ", upload " + main.uploadText.getText());
                }
                Thread.sleep(50);
            }
            print("Main", main.getWindow().getDecorView());

            // Idling inside the wait lets the main screen start Details once the run has ended.
            DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, waitForNextScreen()).setup().get();
            print("Details", details.getWindow().getDecorView());
            // Only each set's first entry is printed, so every bar set is expected to hold at
            // least one.
            for (BarDataSet bar : details.barChart.data.dataSets) {
                System.out.println("Details  bar " + bar.label + ": " + bar.entries.get(0).y);
            }

            // Opening History goes through the drawer menu, and its intent is picked up the same
            // way as Details.
            main.navigationView.getMenu().performIdentifierAction(R.id.menu_history, 0);
            Activity history = Robolectric.buildActivity(HistoryActivity.class, waitForNextScreen()).setup().get();
            RecyclerView list = history.findViewById(R.id.recycle_view);
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                // Rows are created and bound by hand, one fresh holder per position with view type
                // 0, so every item prints whether or not the list laid it out.
                RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
                list.getAdapter().bindViewHolder(row, i);
                print("History row " + i, row.itemView);
            }
            // Each line set prints its points as (x, y) pairs in entry order.
            for (LineDataSet line : ((LineChart) history.findViewById(R.id.lineChart)).data.dataSets) {
                StringBuilder points = new StringBuilder();
                for (Entry entry : line.entries) {
                    points.append(" (").append(entry.x).append(", ").append(entry.y).append(')');
                }
                System.out.println("History  line " + line.label + ":" + points);
            }
        }
    }
}
