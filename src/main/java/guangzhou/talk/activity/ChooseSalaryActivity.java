/*
 * Salary range picker titled 选择月薪范围 that shows the add_option_salary_txt array in a SalaryAdapter.
 * Item clicks go to SalaryItemClickListener and back presses to CloseSalaryClickListener. The
 * result fields selectedSalary and salarySelected are static so other screens can read them.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import guangzhou.qt.R;

/**
 * 
 * 选择月薪范围
 * 
 */

public class ChooseSalaryActivity extends Activity {

	private ImageButton backButton;
	private TextView titleView;
	private ListView listView;
	Context context;
	String[] options;
	/**
	 * Unlike the education and work-age pickers, this starts as null, not an empty string, until
	 * something assigns it.
	 */
	public static String selectedSalary;
	public static boolean salarySelected;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		com.umeng.a.a.c(this);
		setContentView(R.layout.rank);
		context = this;

		options = this.getResources().getStringArray(
				R.array.add_option_salary_txt);

		backButton = (ImageButton) this.findViewById(R.id.back);
		titleView = (TextView) findViewById(R.id.share_title);
		titleView.setText("选择月薪范围");
		listView = (ListView) this.findViewById(R.id.lv_share);

		backButton.setOnClickListener(new CloseSalaryClickListener(this));
		listView.setOnItemClickListener(new SalaryItemClickListener(this));

		// Built from the same options array, so a list position maps straight to an index into
		// options.
		SalaryAdapter adapter = new SalaryAdapter(this, context, options);

		listView.setAdapter(adapter);
	}

	// 友盟统计
	@Override
	protected void onPause() {
		super.onPause();
		com.umeng.a.a.a(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.a.a.b(this);
	}
}
