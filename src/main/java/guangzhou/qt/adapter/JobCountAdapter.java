/*
 * Renders Feedback items as job rows: getView inflates job_item once per new row, keeps its title
 * and count TextViews in a JobViewHolder stored as the row's tag, and refills both on every call.
 */
package guangzhou.qt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import guangzhou.qt.R;
import guangzhou.qt.model.Feedback;

import java.util.List;

public final class JobCountAdapter extends ArrayAdapter {
    private Context context;
    private LayoutInflater inflater;
    ListView listView;

    public JobCountAdapter(Context context, List list, ListView listview) {
        super(context, 0, list);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        listView = listview;
    }

    @Override
    public final long getItemId(int position) {
        // Every row reports id 0.
        return 0L;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup viewgroup) {
        JobViewHolder jobviewholder;
        if (convertView == null) {
            jobviewholder = new JobViewHolder(this);
            convertView = inflater.inflate(R.layout.job_item, null);
            jobviewholder.titleView = (TextView) convertView.findViewById(R.id.jobTitle);
            jobviewholder.countView = (TextView) convertView.findViewById(R.id.positionCount);
            convertView.setTag(jobviewholder);
        } else {
            // Recycled rows reuse the holder set when they were inflated.
            jobviewholder = (JobViewHolder) convertView.getTag();
        }
        // The list is expected to hold Feedback objects; any other element type fails this cast.
        Feedback feedback = (Feedback) getItem(position);
        jobviewholder.titleView.setText(feedback.getTitle());
        // The count gets the suffix 个职位 appended, so a count of 12 shows as 12个职位.
        jobviewholder.countView.setText((new StringBuilder(String.valueOf(feedback.getCount()))).append("个职位").toString());
        return convertView;
    }

}
