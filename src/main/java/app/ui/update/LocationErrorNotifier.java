/*
 * Runs on the UI thread after SpeedTestRunner finds no usable server, and resets the activity
 * through resetAfterError with the location_error string.
 */
package app.ui.update;

import com.norsano.thunderspeedtest.R;
import com.norsano.thunderspeedtest.ui.MainUIActivity;

public class LocationErrorNotifier implements Runnable {
    public final SpeedTestRunner task;

    public LocationErrorNotifier(SpeedTestRunner task) {
        this.task = task;
    }

    @Override
    public void run() {
        MainUIActivity.resetAfterError(task.activity, task.activity.getString(R.string.location_error));
    }
}
