/*
 * Shows the chosen server on the UI thread: entry 2 of its details becomes the network name, the
 * distance is converted from metres to kilometres, and the flag icon uses the drawable named by
 * the lowercase of entry 4 in the application's package.
 */
package app.ui.update;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.data.ResourceCompat;

import androidx.core.content.ContextCompat;

import com.norsano.thunderspeedtest.MyApplication;
import com.norsano.thunderspeedtest.R;
import com.norsano.thunderspeedtest.ui.MainUIActivity;

import java.text.DecimalFormat;
import java.util.List;

public class ServerFlagUpdater implements Runnable {
    public final MainUIActivity activity;
    public final List result;
    public final double distance;

    public ServerFlagUpdater(MainUIActivity activity, List result, double distance) {
        this.activity = activity;
        this.result = result;
        this.distance = distance;
    }

    @Override
    public void run() {
        activity.networkText.setText((String) result.get(2));
        DecimalFormat df = new DecimalFormat("#.##");
        // The "#.##" pattern keeps at most two decimals, so 12345.6 m becomes 12.3456 and is shown
        // as "12.35 km".
        activity.distanceText.setText(String.format("%s km", df.format(distance / 1000)));
        String flagName = (String) result.get(4);
        int identifier = MyApplication.instance.getResources()
                .getIdentifier(flagName.toLowerCase(), "drawable", MyApplication.instance.getPackageName());
        Drawable drawable;
        try {
            // getIdentifier returns 0 when no drawable has that name; getDrawable then throws, and
            // the catch falls back to abc_automatic_select.
            drawable = ContextCompat.getDrawable(activity, identifier);
        } catch (Exception e) {
            e.printStackTrace();
            drawable = ResourceCompat.getCompatDrawable(activity, R.drawable.abc_automatic_select);
        }
        ((ImageView) activity.findViewById(R.id.flag_icon)).setImageDrawable(drawable);
    }
}
