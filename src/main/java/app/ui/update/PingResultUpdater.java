package app.ui.update;

import app.history.SpeedTestResult;
import app.speedtest.PingTest;

import com.norsano.thunderspeedtest.ui.MainUIActivity;

/**
 * Posted on every pass after ping finishes with a nonzero average. It shows averagePing and
 * records it only while currentResult is set.
 */
public class PingResultUpdater implements Runnable {
    public final MainUIActivity activity;
    public final PingTest pingTest;

    public PingResultUpdater(MainUIActivity activity, PingTest pingTest) {
        this.activity = activity;
        this.pingTest = pingTest;
    }

    @Override
    public void run() {
        activity.pingText.setText(MainUIActivity.formatSpeed(activity, pingTest.averagePing));
        SpeedTestResult currentResult = activity.currentResult;
        if (currentResult != null) {
            currentResult.setPing(pingTest.averagePing);
        }
    }
}
