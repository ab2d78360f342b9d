/*
 * Runs on the UI thread once all three tests have finished. It copies the server details onto the
 * current result and resets every readout, chart, arc, gauge and label to idle. It then shows a
 * loaded interstitial ad if there is one, saves the result with Realm and opens DetailsActivity
 * for it. Finally it re-enables the start button and clears currentResult.
 */
package app.ui.update;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import app.data.RealmManager;
import app.history.SpeedTestResult;

import com.norsano.thunderspeedtest.R;
import com.norsano.thunderspeedtest.ui.DetailsActivity;
import com.norsano.thunderspeedtest.ui.MainUIActivity;

import java.util.List;

public class TestFinisher implements Runnable {
    public final MainUIActivity activity;
    public final List results;
    public final double distance;
    public final LinearLayout pingLayout;
    public final LinearLayout downloadLayout;
    public final LinearLayout uploadLayout;

    public TestFinisher(MainUIActivity activity, List results, double distance, LinearLayout pingLayout, LinearLayout downloadLayout, LinearLayout uploadLayout) {
        this.activity = activity;
        this.results = results;
        this.distance = distance;
        this.pingLayout = pingLayout;
        this.downloadLayout = downloadLayout;
        this.uploadLayout = uploadLayout;
    }

    @Override
    public void run() {
        SpeedTestResult currentResult = activity.currentResult;
        if (currentResult != null) {
            // Entries 2, 3 and 5 of the details become host, ISP and IP address; the network name
            // gets the distance in kilometres as a plain string, so 2500.0 m is stored as "2.5".
            currentResult.setHostName((String) results.get(2));
            currentResult.setNetworkName(String.valueOf(distance / 1000));
            currentResult.setIspName((String) results.get(3));
            currentResult.setIpAddress((String) results.get(5));

        }

        activity.pingText.setText(MainUIActivity.formatSpeed(activity, 0));
        pingLayout.removeAllViews();
        activity.downloadText.setText(MainUIActivity.formatSpeed(activity, 0));
        downloadLayout.removeAllViews();
        activity.uploadText.setText(MainUIActivity.formatSpeed(activity, 0));
        uploadLayout.removeAllViews();
        activity.mainText.setText(activity.getString(R.string.points));
        activity.distanceText.setText(activity.getString(R.string.points));
        activity.networkText.setText(activity.getString(R.string.points));
        // The arc and the gauge both return to 0, so the next run starts from rest.
        activity.seekArc.setProgress(0);
        activity.gauge.setProgress(0);
        activity.startButton.setText(R.string.test_restart);

        // The ad is shown before DetailsActivity is started below.
        if (activity.interstitialAd != null) {
            activity.interstitialAd.show(activity);

        }
        // progressBar can be null, so it is hidden only when present.
        ProgressBar progressBar = activity.progressBar;
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        if (activity.currentResult != null) {

            // Save the result (insert or update by primary key) in one write transaction
            RealmManager realmManager = RealmManager.getInstance();
            realmManager.realm.beginTransaction();
            // copyToRealmOrUpdate inserts a new row or overwrites the one with the same primary
            // key, so saving the same result twice does not duplicate it.
            realmManager.realm.copyToRealmOrUpdate(activity.currentResult);
            realmManager.realm.commitTransaction();


            try {
                Intent intent = new Intent(activity, DetailsActivity.class);
                // DetailsActivity receives the result's timestamp under "id"; if starting it
                // throws, the trace is printed and the reset still completes.
                intent.putExtra("id", activity.currentResult.realmGet$timestamp());
                activity.startActivity(intent);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Clearing currentResult last ends recording. Update runnables still queued then skip their
        // setters.
        activity.startButton.setEnabled(true);
        activity.currentResult = null;
    }
}
