/*
 * Runs on the UI thread before the tests start. It sets the ping, download and upload readouts to
 * a formatted zero and removes every view from the three chart containers, so charts from an
 * earlier run do not stay under the new ones.
 */
package app.ui.update;

import android.widget.LinearLayout;

import com.norsano.thunderspeedtest.ui.MainUIActivity;

public class ResetViews implements Runnable {
    public final MainUIActivity activity;
    public final LinearLayout pingLayout;
    public final LinearLayout downloadLayout;
    public final LinearLayout uploadLayout;

    public ResetViews(MainUIActivity activity, LinearLayout pingLayout, LinearLayout downloadLayout, LinearLayout uploadLayout) {
        this.activity = activity;
        this.pingLayout = pingLayout;
        this.downloadLayout = downloadLayout;
        this.uploadLayout = uploadLayout;
    }

    @Override
    public void run() {
        activity.pingText.setText(MainUIActivity.formatSpeed(activity, (double) 0));
        pingLayout.removeAllViews();
        activity.downloadText.setText(MainUIActivity.formatSpeed(activity, (double) 0));
        downloadLayout.removeAllViews();
        activity.uploadText.setText(MainUIActivity.formatSpeed(activity, (double) 0));
        uploadLayout.removeAllViews();
    }
}
