package app.ui.update;

import app.speedtest.SpeedTester;

import com.norsano.thunderspeedtest.ui.MainUIActivity;

/**
 * Posted on each pass after upload finishes with a nonzero rounded rate; it shows speedMbps
 * rounded by round(..., 2) in uploadText and leaves the result untouched.
 */
public class UploadValueUpdater implements Runnable {
    public final MainUIActivity activity;
    public final SpeedTester uploadTest;

    public UploadValueUpdater(MainUIActivity activity, SpeedTester uploadTest) {
        this.activity = activity;
        this.uploadTest = uploadTest;
    }

    @Override
    public void run() {
        activity.uploadText.setText(MainUIActivity.formatSpeed(activity, uploadTest.round(uploadTest.speedMbps, 2)));
    }
}
