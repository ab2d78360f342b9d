/*
 * Posted on each pass while upload runs. It calls calculateSpeed() once and shows that value on
 * the gauge, the seek arc and the main and upload readouts, labels the progress as upload in Mbps,
 * and records it on the current result when there is one.
 */
package app.ui.update;

import app.history.SpeedTestResult;
import app.speedtest.SpeedTester;

import com.norsano.thunderspeedtest.R;
import com.norsano.thunderspeedtest.ui.MainUIActivity;

public class UploadProgressUpdater implements Runnable {
    public final MainUIActivity activity;
    public final SpeedTester uploadTest;

    public UploadProgressUpdater(MainUIActivity activity, SpeedTester uploadTest) {
        this.activity = activity;
        this.uploadTest = uploadTest;
    }

    @Override
    public void run() {
        Float value;
        value = (float) uploadTest.calculateSpeed();
        activity.gauge.setProgress(MainUIActivity.speedToAngle(activity, value));
        // seekArc takes an int, so the fraction of the angle is dropped by the cast.
        activity.seekArc.setProgress((int) MainUIActivity.speedToAngle(activity, value));
        activity.mainText.setText(MainUIActivity.formatSpeed(activity, value));
        activity.uploadText.setText(MainUIActivity.formatSpeed(activity, value));
        activity.progressTypeText.setText(activity.getString(R.string.upload));
        activity.progressUnitText.setText(activity.getString(R.string.Mbps));

        // currentResult is null when no result is being recorded. The speed is then only displayed.
        SpeedTestResult currentResult = activity.currentResult;
        if (currentResult != null) {
            currentResult.setUploadSpeed(value);
        }
    }
}
