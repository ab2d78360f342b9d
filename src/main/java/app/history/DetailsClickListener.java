/*
 * Opens the details screen for one history row: a click sends the result's timestamp as the "id"
 * extra to DetailsActivity, started from the adapter's context.
 */
package app.history;

import android.content.Intent;
import android.view.View;

import com.norsano.thunderspeedtest.ui.DetailsActivity;

public class DetailsClickListener implements View.OnClickListener {
    public final SpeedTestResult result;
    public final HistoryAdapter adapter;

    public DetailsClickListener(HistoryAdapter historyAdapter, SpeedTestResult result) {
        this.adapter = historyAdapter;
        this.result = result;
    }

    @Override
    public void onClick(View v) {
        long timestamp = this.result.realmGet$timestamp();
        try {
            Intent intent = new Intent(this.adapter.context, DetailsActivity.class);
            intent.putExtra("id", timestamp);
            this.adapter.context.startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
