/*
 * Builds the job-filter screen with four rows: work area, posting time, work age and monthly
 * salary. On create it loads the saved choices from the "user_search" preferences into public
 * static id/name pairs and shows the names. Each row opens its own picker screen. When this screen
 * resumes, it reads the flags and values those pickers leave in static fields, updates the
 * matching labels, and then clears every flag. The static pairs are the shared state that the
 * pickers and the confirm listener work with.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import guangzhou.qt.R;

import java.util.ArrayList;
import java.util.List;

public class FilterActivity extends Activity {
	
	// 工作地区
	private TextView areaText;
	
	// 时间
	private TextView timeText;
	/**
	 * Posting-time labels from the time_options array; FliterTimeActivity loads the same array for
	 * its list.
	 */
	private String[] timeOptions;
	
	// 工作年限
	private TextView workAgeText;
	/**
	 * Work-age labels from the work_age_options array, the same array FliterWorkAgeActivity lists.
	 */
	private String[] workAgeOptions;
	
	// 月薪
	private TextView salaryText;
	
    // 确认
    private Button confirmButton;
	
	private ImageButton backButton;
	TextView areaRow;
	
	private LinearLayout filterContainer;
	
	private TextView titleText;
    public static boolean needsRefresh = false;
	
    Context context;
    
    // Filter limits
	public static String workAreaId = "0";
	public static String workAreaName = "不限";
	/**
	 * Kept apart from workAreaName/workAreaId so the no-limit area values stay available after the
	 * working pair is overwritten.
	 */
	public static String defaultAreaId = "0";
	public static String defaultAreaName = "不限";
	
	public static String timeId = "0";
	public static String timeName = "不限"; 
	
	public static String yearId = "0";
	public static String yearName = "不限"; 
	
	public static String moneyId = "0";
	public static String moneyName = "不限";
	
	List areaList = new ArrayList();
	
	String[] areaNames;
	String[] yearOptions;
	String[] salaryNames;
	String[] salaryValues;
	String[] areaIds;
	
	String emptyValue = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		com.umeng.a.a.c(this);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_filter);
		
		context = this;

		timeOptions = getResources().getStringArray(R.array.time_options);
		workAgeOptions = getResources().getStringArray(R.array.work_age_options);
		
		// The async option load starts before the views are bound below, so anything it does must
		// not depend on those fields being set when it starts.
		new LoadFilterOptionsTask(this).execute();
		
		areaText = (TextView)findViewById(R.id.areaText);
		areaRow = (TextView)findViewById(R.id.areaRow);
		timeText = (TextView)findViewById(R.id.timeText);
		workAgeText = (TextView)findViewById(R.id.workAgeText);
		salaryText = (TextView)findViewById(R.id.salaryText);
		
		confirmButton = (Button)findViewById(R.id.confirmButton);
	    
		filterContainer = (LinearLayout)findViewById(R.id.filterContainer);
	    
        backButton = (ImageButton)findViewById(R.id.backButton);
        
        titleText = (TextView) findViewById(R.id.titleTextView);
		
		confirmButton.setText(context.getString(R.string.fragment_home_filter_text));
        
        titleText.setText(context.getString(R.string.quanwen_filter));
        
        // Each pair below reads its key with default "", and an empty result becomes the no-limit
        // value. For example, a missing "timeFil" key gives timeId "0" and a missing "timeFilName"
        // gives timeName "不限".
        SharedPreferences prefs = context.getSharedPreferences("user_search", Activity.MODE_PRIVATE);
        
        // Get initial preferences
        workAreaId = prefs.getString("workAreaFil", "").equals("") ? "0" : prefs.getString("workAreaFil", ""); 
        workAreaName = prefs.getString("workAreaFilName", "").equals("") ? "不限" : prefs.getString("workAreaFilName", ""); 
        timeId = prefs.getString("timeFil", "").equals("") ? "0" : prefs.getString("timeFil", ""); 
        timeName = prefs.getString("timeFilName", "").equals("") ? "不限" : prefs.getString("timeFilName", ""); 
        yearId = prefs.getString("yearFil", "").equals("") ? "0" : prefs.getString("yearFil", ""); 
        yearName = prefs.getString("yearFilName", "").equals("") ? "不限" : prefs.getString("yearFilName", ""); 
        moneyId = prefs.getString("moneyFil", "").equals("") ? "0" : prefs.getString("moneyFil", ""); 
        moneyName = prefs.getString("moneyFilName", "").equals("") ? "不限" : prefs.getString("moneyFilName", ""); 
        
        // Labels show only the names; the ids stay in the static fields for whoever builds the
        // search.
        salaryText.setText(moneyName);
	   	areaText.setText(workAreaName);
	   	timeText.setText(timeName);
	   	workAgeText.setText(yearName);
        
        areaText.setOnClickListener(new OpenAreaFilterListener(this));
        // The area row and the area text have different listeners, so tapping the row is not the
        // same as tapping its text.
        areaRow.setOnClickListener(new ShowOptionsDialogListener(this));
        timeText.setOnClickListener(new OpenTimeFilterListener(this));
        workAgeText.setOnClickListener(new OpenWorkAgeFilterListener(this));
        salaryText.setOnClickListener(new OpenSalaryFilterListener(this));
        confirmButton.setOnClickListener(new ConfirmFilterListener(this));
        backButton.setOnClickListener(new CloseFilterListener(this));
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		com.umeng.a.a.a(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.a.a.b(this);
		
		// salarySelected is true only after the salary picker has set it; otherwise the salary
		// label keeps its current value.
		if (ChooseSalaryActivity.salarySelected) {
		   // the picker hands back the range's text; it is the jobPay the search sends
		   moneyName = ChooseSalaryActivity.selectedSalary;
		   moneyId = moneyName;
		   salaryText.setText(moneyName);
		}
		
		// The area, time and work-age pickers do not hand back a value here. When a picker's flag
		// is set, the label is redrawn from this class's static name, which is expected to hold
		// the new choice by now.
		if (FliterAreaActivity.needsRefresh) {
		   areaText.setText(workAreaName);
		}
		
		if (FliterTimeActivity.needsRefresh) {
		   timeText.setText(timeName);
		}
		
		if (FliterWorkAgeActivity.needsRefresh) {
		   workAgeText.setText(yearName);
		}
		
		// All four flags are cleared after the checks above, so a later resume without a new pick
		// does not redraw the labels. The flags must be read before they are cleared.
		FliterWorkAgeActivity.needsRefresh = false;
		FliterTimeActivity.needsRefresh = false;
		FliterAreaActivity.needsRefresh = false;
		ChooseSalaryActivity.salarySelected = false;
		// selectedSalary is emptied so a stale range cannot be reused on the next salary pick.
		ChooseSalaryActivity.selectedSalary = "";
	}

}
