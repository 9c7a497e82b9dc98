/*
 * Date picker screen that opens on the date passed as the "date" extra, or on today. Changes go to
 * ChooseDateChangedListener, and confirm and cancel go to their own listeners. updateSelectedDate
 * turns a year, zero-based month and day into yyyy-MM-dd and stores it in the static selectedDate,
 * where other classes can read it.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.DatePicker;

import guangzhou.qt.R;

import java.util.Calendar;

/**
 * 
 * 日期选择
 * 
 */
public class ChooseDateActivity extends Activity {

	private Button okButton;
	private Button cancelButton;
	int year;
	int month;
	int day;
	public static String selectedDate = "";
	public static boolean dateChanged = false;
	private String initialDate = "";
	DatePicker datePicker;

	// 把日期格式化为 yyyy-MM-dd 并保存
	static void updateSelectedDate(int year, int month, int day) {
		// The month is zero-based as Calendar and DatePicker give it, so 1 is added and padding
		// tests month < 9. Month 8 becomes "09", month 9 becomes "10", and day 7 becomes "07".
		String monthStr = String.valueOf(month + 1);
		String dayStr = String.valueOf(day);
		if (month < 9) {
			monthStr = "0" + monthStr;
		}
		if (day < 10) {
			dayStr = "0" + dayStr;
		}
		selectedDate = year + "-" + monthStr + "-" + dayStr;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		com.umeng.a.a.c(this);
		setContentView(R.layout.chooser);
		
		// 获得传递值
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			initialDate = bundle.getString("date");
		}

		// This local shadows the static dateChanged flag inside onCreate.
		ChooseDateChangedListener dateChanged = new ChooseDateChangedListener(
				this);

		datePicker = (DatePicker) findViewById(R.id.date_picker);
		okButton = (Button) findViewById(R.id.btn_confirm);
		cancelButton = (Button) findViewById(R.id.btn_cancel);
		// A non-empty string is parsed; otherwise the picker starts on today.
		if (initialDate.length() > 0) {
			String calStr = initialDate;
			Calendar c = Calendar.getInstance();
			// Strings shorter than ten characters leave the calendar at today.
			if (calStr.length() >= 10) {
				// Spaces are removed first because fixed offsets follow: year at 0-4, month at
				// 5-7, day at 8-10. This expects a yyyy-MM-dd prefix.
				calStr = calStr.replace(" ", "");
				c.set(Calendar.YEAR,
						Integer.valueOf(calStr.substring(0, 4)).intValue());
				// For month 1, the calendar is set to month index 12 of the previous year. A
				// lenient Calendar rolls that over to January of the given year, the same result
				// as index 0.
				if (Integer.valueOf(calStr.substring(5, 7)).intValue() == 1) {
					c.set(Calendar.MONTH, 12);
					c.set(Calendar.YEAR,
							Integer.valueOf(calStr.substring(0, 4)).intValue() - 1);
				} else {
					c.set(Calendar.MONTH, Integer.valueOf(calStr
							.substring(5, 7)).intValue() - 1);
				}
				c.set(Calendar.DAY_OF_MONTH,
						Integer.valueOf(calStr.substring(8, 10)).intValue());
			}
			year = c.get(Calendar.YEAR);
			month = c.get(Calendar.MONTH);
			day = c.get(Calendar.DAY_OF_MONTH);

		} else {
			Calendar c = Calendar.getInstance();
			year = c.get(Calendar.YEAR);
			month = c.get(Calendar.MONTH);
			day = c.get(Calendar.DAY_OF_MONTH);
		}

		// The month passed here is zero-based, matching what Calendar returned.
		datePicker.init(year, month, day, dateChanged);
		okButton.setOnClickListener(new ConfirmDateClickListener(this));
		cancelButton.setOnClickListener(new CloseDateClickListener(this));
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
