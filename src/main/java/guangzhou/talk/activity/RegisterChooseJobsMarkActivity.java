/*
 * Lets the user pick up to five job categories from a grid. Names come from a string array
 * resource, and earlier choices are read from the "user_jobmark" preferences as a ';'-separated
 * list into selectedIds. Each tap toggles the cell's check box, restyles its label, records the
 * state in the static selectedMap by position and refreshes the remaining-count hint. Confirming
 * and closing are handled by separate listeners.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.Map;

/**
 * 选择职位类别Activity
 * 
 */
public class RegisterChooseJobsMarkActivity extends Activity implements
		AdapterView.OnItemClickListener
{
	/**
	 * Stays null when nothing was saved.
	 */
	String[] selectedIds;

	String[] jobMarkNames;
	
	private Button confirmButton;

	private ImageButton backButton;

	Context context = null;

	public int count = 0;

	GridView gridView = null;

	JobsMarkAdapter adapter = null;

	/**
	 * Static and keyed by grid position; onItemClick reads keys 0 to size-1, so it needs an entry
	 * for each of those positions.
	 */
	public static Map<Integer, Boolean> selectedMap;

	public String jobMarkIds = "";

	String savedJobMarks = "";

	private TextView hintView;

	/**
	 * Scratch counter, reset to 0 at the end of every item click so each click counts from zero.
	 */
	private int checkedCount = 0;

	private TextView titleView;

	public static boolean jobsChanged = false;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		com.umeng.a.a.c(this);
		setContentView(R.layout.jobs_checked);
		context = this;
		this.jobMarkNames = context.getResources().getStringArray(
				R.array.register_jobmark);
		SharedPreferences settings = context
				.getSharedPreferences("user_jobmark", 0);
		String jobMarkid = settings.getString("jobmarkid", "").equals("") ? ""
				: settings.getString("jobmarkid", "");
		savedJobMarks = jobMarkid;
		if (!"".equals(savedJobMarks))
		{
			// For example, a saved value "2;5;7" gives {"2","5","7"}.
			selectedIds = savedJobMarks.split(";");
		}
		gridView = (GridView) findViewById(R.id.registered_interest_grid_view);
		confirmButton = (Button) findViewById(R.id.register_login_button);
		backButton = (ImageButton) findViewById(R.id.login_top_back_button);
		hintView = (TextView) findViewById(R.id.tag_hint);
		titleView = (TextView) findViewById(R.id.head_title);

		confirmButton.setText(context.getString(R.string.registered_sure));
		titleView.setText(context.getString(R.string.registered_activity_title));
		adapter = new JobsMarkAdapter(this, context);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(this);
		confirmButton.setOnClickListener(new JobsMarkConfirmListener(this));
		backButton.setOnClickListener(new JobsMarkCloseListener(this));

	}

	public void onItemClick(AdapterView parent, View view, int position, long id)
	{
        JobsMarkViewHolder holder = (JobsMarkViewHolder) view.getTag();
        holder.checkBox.toggle();
        if (holder.checkBox.isChecked())
        {
        	holder.label.setBackgroundResource(R.drawable.register_checked_bg_blue);
        	holder.label.setTextColor(context.getResources().getColor(R.color.btn_text));
        }
        else
        {
        	holder.label.setBackgroundResource(R.drawable.register_checked_marked);
        	holder.label.setTextColor(context.getResources().getColor(R.color.text_color_middle));
        }
        selectedMap.put(position, holder.checkBox.isChecked());

        // Recounts every checked entry instead of keeping a running total, so the hint stays right
        // however many toggles came before.
        for (int i = 0; i < selectedMap.size(); i++)
        {
            if ((Boolean) selectedMap.get(i))
            {
                checkedCount++;
            }
        }
        // With 3 checked the hint offers 2 more; with 6 or more, 5 - checkedCount is negative and
        // 0 is shown instead.
        if (5 - checkedCount >= 0)
        {
        	hintView.setText("最多可以选择5个类别，现在你还可以选择"
                    + String.valueOf(5 - checkedCount) + "个");
        }
        else
        {
        	hintView.setText("最多可以选择5个类别，现在你还可以选择" + "0个");	
        }
        checkedCount = 0;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean flag;
		// Back closes the screen directly and reports the key as handled; other keys get the
		// default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			finish();
			flag = true;	
		}
		else
		{
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}
	@Override
	protected void onPause()
	{
		super.onPause();
		com.umeng.a.a.a(this);
	}
	@Override
	protected void onResume()
	{
		super.onResume();
		com.umeng.a.a.b(this);
	}

	
}
