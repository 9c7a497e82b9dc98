/*
 * Caches one job row's title and count TextViews for JobCountAdapter.
 */
package guangzhou.qt.adapter;

import android.widget.TextView;

public final class JobViewHolder {

    public JobViewHolder(JobCountAdapter jobcountadapter) {
        adapter = jobcountadapter;
    }

    public TextView titleView;
    public TextView countView;
    final JobCountAdapter adapter;
}
