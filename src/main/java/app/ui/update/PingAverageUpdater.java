/*
 * Posted on each polling pass while ping is still running, it writes the latest instantPing into
 * pingText and stores nothing on the current result.
 */
package app.ui.update;

import app.speedtest.PingTest;

import com.norsano.thunderspeedtest.ui.MainUIActivity;

public class PingAverageUpdater implements Runnable {
    public final MainUIActivity activity;
    public final PingTest pingTest;

    public PingAverageUpdater(MainUIActivity activity, PingTest pingTest) {
        this.activity = activity;
        this.pingTest = pingTest;
    }

    @Override
    public void run() {
        activity.pingText.setText(MainUIActivity.formatSpeed(activity, pingTest.instantPing));
    }
}
