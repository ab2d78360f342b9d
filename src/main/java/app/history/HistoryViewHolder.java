/*
 * Holds the four views of one history row, looked up once by id when the row is inflated so that
 * later binds can set them directly.
 */
package app.history;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norsano.thunderspeedtest.R;

public class HistoryViewHolder extends RecyclerView.ViewHolder {
    final public LinearLayout detailsLayout;
    final public TextView dateView;
    final public TextView downloadView;
    final public TextView uploadView;

    /**
     * itemView must come from a layout that contains these four ids, or the lookups give null.
     */
    public HistoryViewHolder(View itemView) {
        super(itemView);
        detailsLayout = itemView.findViewById(R.id.test_details_main_layout);
        dateView = itemView.findViewById(R.id.test_date);
        downloadView = itemView.findViewById(R.id.test_download);
        uploadView = itemView.findViewById(R.id.test_upload);
    }
}
