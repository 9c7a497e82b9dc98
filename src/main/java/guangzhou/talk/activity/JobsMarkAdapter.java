/*
 * Feeds the job-tag list on RegisterChooseJobsMarkActivity, one row per entry of jobMarkNames.
 * Each row's checked state is read from the static selectedMap, which the constructor rebuilds.
 * Rows are bound from the map on every getView call. JobsMarkConfirmListener later reads the same
 * map, so both rely on keys 0 to count minus one.
 */
package guangzhou.talk.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.HashMap;

final class JobsMarkAdapter extends BaseAdapter {
    /**
     * Holds the row that was bound most recently; getView overwrites it on each call.
     */
    JobsMarkViewHolder holder;
    final RegisterChooseJobsMarkActivity activity;

    public JobsMarkAdapter(RegisterChooseJobsMarkActivity activity, Context context) {
        this.activity = activity;
        // getView inflates rows and loads colors through activity.context, so it is set here
        // before any row is built.
        activity.context = context;
        initSelection();
    }

    // Marks every job tag as unchecked, or checked when its index is among the saved selection
    private void initSelection() {
        // A fresh map replaces any selection left by an earlier adapter, so only savedJobMarks and
        // selectedIds decide the starting state.
        RegisterChooseJobsMarkActivity.selectedMap = new HashMap<>();
        int i = 0;
        while (i < activity.jobMarkNames.length) {
            // When savedJobMarks is non-empty but selectedIds is empty, no entry is put for any
            // index. Example: selectedIds {"2", " 5"} gives true at keys 2 and 5, since trim
            // allows the space, and false at every other key.
            if (!"".equals(activity.savedJobMarks)) {
                if (activity.selectedIds.length > 0) {
                    RegisterChooseJobsMarkActivity.selectedMap.put(i, false);
                    for (int j = 0; j < activity.selectedIds.length; j++) {
                        if (i == Integer.parseInt(activity.selectedIds[j].toString().trim()))
                            RegisterChooseJobsMarkActivity.selectedMap.put(i, true);
                    }
                }
            } else {
                RegisterChooseJobsMarkActivity.selectedMap.put(i, false);
            }
            i++;
        }
    }

    public final boolean areAllItemsEnabled() {
        return false;
    }

    public final int getCount() {
        return activity.jobMarkNames.length;
    }

    public final Object getItem(int i) {
        return Integer.valueOf(i);
    }

    public final long getItemId(int i) {
        return i;
    }

    public final View getView(int i, View view, ViewGroup viewgroup) {
        holder = null;
        View view1;
        if (view == null) {
            holder = new JobsMarkViewHolder(activity);
            view1 = LayoutInflater.from(activity.context).inflate(R.layout.jobs_mark_item, null);
            holder.label = (TextView) view1.findViewById(2131100060);
            holder.checkBox = (CheckBox) view1.findViewById(2131100059);
            // The checkbox ignores its own taps; its state is set only from selectedMap each time
            // the row is bound.
            holder.checkBox.setClickable(false);
            view1.setTag(holder);
        } else {
            holder = (JobsMarkViewHolder) view.getTag();
            view1 = view;
        }
        // An exception while binding, such as unboxing a missing map entry, is swallowed, and the
        // row keeps whatever it last showed.
        try {
            holder.label.setText(activity.jobMarkNames[i]);
            holder.checkBox.setChecked((Boolean) RegisterChooseJobsMarkActivity.selectedMap.get(i));
            if (holder.checkBox.isChecked()) {
                holder.label.setBackgroundResource(R.drawable.jobs_mark_choice_on);
                holder.label.setTextColor(activity.context.getResources().getColor(R.color.white));
            } else {
                holder.label.setBackgroundResource(R.drawable.jobs_mark_choice_off);
                holder.label.setTextColor(activity.context.getResources().getColor(R.color.textbrown));
            }
        } catch (Exception ex) {
        }
        return view1;
    }

}
