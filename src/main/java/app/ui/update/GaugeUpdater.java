/*
 * Pushes the current download value onto the main screen's gauge, seek arc and text views; as a
 * Runnable it does this when run.
 */
package app.ui.update;

import android.annotation.SuppressLint;

import app.speedtest.DownloadTest;

import com.norsano.thunderspeedtest.R;
import com.norsano.thunderspeedtest.ui.MainUIActivity;

public class GaugeUpdater implements Runnable {
    public final DownloadTest result;
    public final MainUIActivity activity;

    public GaugeUpdater(MainUIActivity activity, DownloadTest result) {
        this.activity = activity;
        this.result = result;
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void run() {
        // result.percent is treated as a speed; the same float goes through speedToAngle and
        // formatSpeed.
        float pro = (float) result.percent;
        activity.gauge.setProgress(MainUIActivity.speedToAngle(activity, pro));
        // The seek arc takes the angle truncated to int, while the gauge keeps the float.
        activity.seekArc.setProgress((int) MainUIActivity.speedToAngle(activity, pro));
        activity.mainText.setText(MainUIActivity.formatSpeed(activity, pro));
        activity.downloadText.setText(MainUIActivity.formatSpeed(activity, pro));
        activity.progressTypeText.setText(activity.getString(R.string.download));
        activity.progressUnitText.setText(activity.getString(R.string.Mbps));
    }

}
