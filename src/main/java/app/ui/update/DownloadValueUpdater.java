package app.ui.update;

import android.util.Log;

import app.history.SpeedTestResult;
import app.speedtest.DownloadTest;

import com.norsano.thunderspeedtest.ui.MainUIActivity;

/**
 * Posted on every pass after download finishes with a nonzero rate. It shows
 * getFinalDownloadRate() and stores it on the result only while currentResult is set.
 */
public class DownloadValueUpdater implements Runnable {
    public final MainUIActivity activity;
    public final DownloadTest downloadTest;

    public DownloadValueUpdater(MainUIActivity activity, DownloadTest downloadTest) {
        this.activity = activity;
        this.downloadTest = downloadTest;
    }

    @Override
    public void run() {
        activity.downloadText.setText(MainUIActivity.formatSpeed(activity, downloadTest.getFinalDownloadRate()));
        SpeedTestResult currentResult = activity.currentResult;
        if (currentResult != null) {
            currentResult.setDownloadSpeed(downloadTest.getFinalDownloadRate());
        }
        Log.i("TAGGG Download", String.valueOf(downloadTest.getFinalDownloadRate()));
    }
}
