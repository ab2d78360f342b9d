/*
 * Fills the history list. Each row is inflated from layout_history_item and wrapped in a
 * HistoryViewHolder. Each bind fills the row with one SpeedTestResult's date, upload speed and
 * download speed, and adds a click listener that opens that result's details. The context passed
 * in is used for speed formatting, for the 24-hour setting and for launching the details screen.
 */
package app.history;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norsano.thunderspeedtest.R;

import d.a.f0;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class HistoryAdapter extends RecyclerView.Adapter {
    public final f0<SpeedTestResult> items;
    public final Context context;

    public HistoryAdapter(Context context, f0<SpeedTestResult> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        //noinspection ConstantConditions
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_history_item, null);
        return new HistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // A null entry falls back to timestamp 0L and speeds of 0.0 below.
        SpeedTestResult speedTestResult = this.items.get(position);
        boolean is24Hour = DateFormat.is24HourFormat(this.context);
        String dateTime = null;
        try {
            // Both patterns put the time before " - " and the weekday and date after it, following
            // the user's 12- or 24-hour setting.
            dateTime = (!is24Hour ? new SimpleDateFormat("hh:mm:ss a - E dd/MM/yy", Locale.getDefault()) : new SimpleDateFormat("HH:mm:ss - E dd/MM/yy", Locale.getDefault()))
                    .format(speedTestResult != null ? speedTestResult.realmGet$timestamp() : 0L);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Splitting on "-" leaves the time in split[0] and " weekday dd/MM/yy" (with a leading
        // space) in split[1], so the row shows only the date part.
        String[] split = dateTime.split("-");
        HistoryViewHolder viewHolder1 = (HistoryViewHolder) viewHolder;
        viewHolder1.dateView.setText(split[1]);
        viewHolder1.uploadView.setText(speedTestResult != null ? SpeedFormat.format(this.context, speedTestResult.realmGet$uploadSpeed()) :
                SpeedFormat.format(this.context, 0.0));
        ((HistoryViewHolder) viewHolder).downloadView.setText(speedTestResult != null ? SpeedFormat.format(this.context, speedTestResult.realmGet$downloadSpeed())
                : SpeedFormat.format(this.context, 0.0));
        ((HistoryViewHolder) viewHolder).detailsLayout.setOnClickListener(new DetailsClickListener(this, speedTestResult));
    }
}
