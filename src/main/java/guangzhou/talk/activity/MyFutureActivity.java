/*
 * Profile editing screen. onCreate wires each row to its own picker or dialog listener, shows a
 * profile passed in as "townsMan", starts loading the option lists and posts a layout wait. Picker
 * screens hand their choices back through static flags and values, both here and on the Choose*
 * and MyAreaActivity screens; onResume copies them onto the rows and clears the flags, so each
 * choice is applied only once. A new avatar is picked or captured, cropped by the system, saved as
 * a JPEG and uploaded by PhotoUploadThread, which reports back through setUploadStatus.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.commond.ImageLoader;
import guangzhou.qt.database.DatabaseHelper;
import guangzhou.qt.model.UserProfile2;
import guangzhou.qt.view.TextPopup;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 编辑我的资料. The pickers it opens hand their results back through static fields, which
 * onResume copies onto the screen.
 */
public class MyFutureActivity extends Activity {

	// Set by the city pickers opened with "register"="myfuture"
	public static boolean pendingPick = false;
	public static String pickedCity = "";
	public static String pickedCityCode = "";
	/**
	 * Set together with pickedCity; onResume applies pickedCity only while this is true and then
	 * clears it.
	 */
	public static boolean hasPickedCity = false;
	// Job tags: indexes and names joined with ";"
	public static String pickedLabel = "";
	public static String pickedValue = "";
	/**
	 * onResume shows pickedValue on the occupation row only while this is true, then clears it.
	 */
	public static boolean hasPickedValue = false;
	// Hometown as the picker shows it, sent as the first (hometown) field of the profile update
	public static String userId = "";

	/**
	 * Set to this in onCreate and handed to helpers that take a Context.
	 */
	Context context;
	DatabaseHelper dataHelper;
	/**
	 * user_info preferences, opened in mode 0 (MODE_PRIVATE).
	 */
	SharedPreferences userPrefs;
	SharedPreferences versionPrefs;
	/**
	 * onCreate posts WaitLayoutRunnable on this handler.
	 */
	Handler handler = new FutureHandler(this);
	/**
	 * Never created in this class; onPause dismisses it through CommonCTQT.dismissLoading.
	 */
	TextPopup loadingDialog;
	/**
	 * Starts empty and is replaced by the "townsMan" extra when there is one; showProfile reads
	 * every row from it.
	 */
	UserProfile2 profile = new UserProfile2();
	private ImageLoader imageLoader;

	private ImageButton backButton;
	private Button submitButton;
	private TextView titleView;
	ImageView avatarView;
	TextView photoHint;
	TextView genderText;
	TextView dateText;
	TextView hometownText;
	TextView areaText;
	TextView occupationText;
	TextView salaryText;
	TextView heightText;
	TextView workAgeText;
	// nickname
	EditText introEdit;
	// signature
	EditText nicknameEdit;
	// real name
	EditText contactEdit;
	// company
	EditText emailEdit;

	/**
	 * Profile sex code: "0" shows 女 and "1" shows 男; any other value leaves the gender row
	 * unchanged.
	 */
	String genderCode = "";
	/**
	 * Taken from the profile or from ChooseSalaryActivity, and kept beside the row text.
	 */
	String salaryValue = "";
	/**
	 * Work area id from the profile or from MyAreaActivity; showProfile maps it to a name through
	 * choiceKeys and choiceLabels.
	 */
	String areaCode = "";
	// Path of the uploaded avatar, "" until an upload succeeds
	String pendingText = "";
	/**
	 * File name under the external storage root that request 2 crops and that is deleted after
	 * every crop result.
	 */
	String photoFileName = "";
	String defaultAvatarName = "avatar";
	// Work areas: ids and names at the same index
	String[] choiceKeys = new String[0];
	/**
	 * Empty until filled, and while it is empty showProfile leaves the raw area id on the row.
	 */
	String[] choiceLabels = new String[0];
	// Delay in milliseconds between layout checks
	int maxPhotos = 100;
	int progressCurrent = 0;
	int progressTotal = 100;
	// 3 uploaded, 4 upload failed
	int uploadStatus = 0;

	// 上传头像，返回服务器的响应
	static String uploadPhoto(String name, File file) throws IOException {
		// Delegates to TalkTureActivity.uploadFile; an IOException goes to the caller.
		return TalkTureActivity.uploadFile(name, file);
	}

	// 隐藏软键盘
	void hideSoftInput() {
		// With no focused view there is no keyboard window to hide, so nothing happens.
		View focus = getCurrentFocus();
		if (focus != null) {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
			focus.clearFocus();
		}
	}

	// Called from the upload thread
	void setUploadStatus(int status) {
		// reload acts on the value 4 by starting a new upload.
		uploadStatus = status;
	}

	// A failed avatar upload is tried again
	void reload() {
		// Only the failed state retries, so taps while an upload is running (status 0) or after
		// success start nothing; the status is reset to 0 before the new thread starts.
		if (uploadStatus == 4) {
			uploadStatus = 0;
			new PhotoUploadThread(this).start();
		}
	}

	// Fills the screen from profile
	void showProfile() {
		// userId holds the hometown text; onResume overwrites it with a picked city.
		userId = profile.getHometown();
		hometownText.setText(profile.getHometown());
		genderCode = profile.getSex();
		if (genderCode.equals("0")) {
			genderText.setText("女");
		} else if (genderCode.equals("1")) {
			genderText.setText("男");
		}
		dateText.setText(profile.getBirthday());
		introEdit.setText(profile.getNickname());
		nicknameEdit.setText(profile.getUserTag());
		contactEdit.setText(profile.getTrueName());
		emailEdit.setText(profile.getCompany());
		// The occupation row shows the profile's category ids text exactly as it is received.
		occupationText.setText(profile.getCategoryIds());
		areaCode = profile.getLiveAddress();
		areaText.setText(areaCode);
		// Linear search. With duplicate ids the last match wins, and with no match, or lists not
		// yet loaded, the raw id set above stays.
		for (int i = 0; i < choiceKeys.length; i++) {
			if (choiceKeys[i].equals(areaCode)) {
				areaText.setText(choiceLabels[i]);
			}
		}
		salaryValue = profile.getIncome();
		salaryText.setText(salaryValue);
		heightText.setText(profile.getHigh());
		workAgeText.setText(profile.getWorkAge());
		// A non-null result is shown at once; a null result leaves the current background, and
		// DrawableBackgroundCallback is the object handed to the loader.
		Drawable d = imageLoader.loadDrawable(profile.getPicPath(), null, avatarView, 0,
				new DrawableBackgroundCallback(this));
		if (d != null) {
			avatarView.setBackgroundDrawable(d);
		}
	}

	private void startCrop(Uri uri) {
		// System crop intent with a 1:1 aspect and 200x200 output, returned as a Bitmap in the
		// "data" extra because of return-data; its answer comes back as request 3.
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 200);
		intent.putExtra("outputY", 200);
		intent.putExtra("return-data", true);
		startActivityForResult(intent, 3);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request 1 delivers a Uri in data and request 2 crops the file named photoFileName; both
		// lead into the crop, whose result arrives as request 3.
		switch (requestCode) {
		case 1:
			if (data != null) {
				startCrop(data.getData());
			}
			break;
		case 2:
			startCrop(Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/" + photoFileName)));
			break;
		case 3:
			// 裁剪后的图片存为外部存储的 DCIM/photo.jpeg 并上传
			if (data != null && data.getExtras() != null) {
				// Because of return-data, the crop hands back the bitmap itself, not a file.
				Bitmap bitmap = (Bitmap) data.getExtras().getParcelable("data");
				if (bitmap != null) {
					try {
						File file = new File(Environment.getExternalStorageDirectory() + "/DCIM/photo.jpeg");
						// createNewFile returns false when the file already exists, and
						// FileOutputStream then overwrites it; a missing DCIM directory throws,
						// which the catch below handles.
						file.createNewFile();
						FileOutputStream out = new FileOutputStream(file);
						// JPEG quality 60 of 100. The stream is flushed and closed before the
						// upload thread starts, so the file is complete when the thread reads it.
						bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
						out.flush();
						out.close();
						// The cropped bitmap is shown at once, before the upload finishes.
						avatarView.setBackgroundDrawable(new BitmapDrawable(bitmap));
						new PhotoUploadThread(this).start();
					} catch (IOException e) {
						// On failure nothing is uploaded and the avatar stays as it was, because
						// the background is set only after the file is written.
						e.printStackTrace();
					}
				}
			}
			// The source photo is removed after every crop result, with or without a bitmap.
			File photo = new File(Environment.getExternalStorageDirectory() + "/" + photoFileName);
			if (photo.exists()) {
				photo.delete();
			}
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		com.umeng.a.a.c(this);
		setContentView(R.layout.activity_myfutrue);
		context = this;
		dataHelper = new DatabaseHelper(context);
		// Mode 0 is MODE_PRIVATE.
		userPrefs = getSharedPreferences("user_info", 0);
		versionPrefs = getSharedPreferences("version", 0);
		imageLoader = new ImageLoader();

		titleView = (TextView) findViewById(R.id.myfuture_title);
		titleView.setText("编辑资料");
		backButton = (ImageButton) findViewById(R.id.myfuture_back);
		submitButton = (Button) findViewById(R.id.myfuture_submit);
		avatarView = (ImageView) findViewById(R.id.myfuture_avatar);
		photoHint = (TextView) findViewById(R.id.myfuture_photo_hint);
		introEdit = (EditText) findViewById(R.id.myfuture_nickname);
		nicknameEdit = (EditText) findViewById(R.id.myfuture_sign);
		contactEdit = (EditText) findViewById(R.id.myfuture_truename);
		emailEdit = (EditText) findViewById(R.id.myfuture_company);
		genderText = (TextView) findViewById(R.id.myfuture_gender);
		dateText = (TextView) findViewById(R.id.myfuture_birthday);
		hometownText = (TextView) findViewById(R.id.myfuture_hometown);
		areaText = (TextView) findViewById(R.id.myfuture_area);
		occupationText = (TextView) findViewById(R.id.myfuture_jobmark);
		salaryText = (TextView) findViewById(R.id.myfuture_salary);
		heightText = (TextView) findViewById(R.id.myfuture_high);
		workAgeText = (TextView) findViewById(R.id.myfuture_workage);

		// Each row gets its own listener holding this activity; the pickers they open report back
		// through the static fields read in onResume.
		backButton.setOnClickListener(new FinishClickListener2(this));
		submitButton.setOnClickListener(new SubmitNicknameClickListener(this));
		avatarView.setOnClickListener(new AvatarDialogClickListener(this));
		photoHint.setOnClickListener(new ReloadClickListener(this));
		genderText.setOnClickListener(new GenderDialogClickListener(this));
		dateText.setOnClickListener(new OpenDateClickListener(this));
		hometownText.setOnClickListener(new CityPickClickListener(this));
		areaText.setOnClickListener(new OpenMyAreaClickListener(this));
		occupationText.setOnClickListener(new OpenJobMarkClickListener(this));
		salaryText.setOnClickListener(new OpenSalaryClickListener(this));
		heightText.setOnClickListener(new OpenHighClickListener(this));
		workAgeText.setOnClickListener(new OpenWorkAgeClickListener(this));
		((ScrollView) findViewById(R.id.myfuture_scroll)).setOnTouchListener(new TouchHideListener(this));

		// A profile handed over by the opener is shown at once
		UserProfile2 townsMan = (UserProfile2) getIntent().getSerializableExtra("townsMan");
		// showProfile runs here before LoadOptionListTask starts, while choiceKeys is still empty,
		// so at this point the area row shows the raw id.
		if (townsMan != null) {
			profile = townsMan;
			showProfile();
		}

		new LoadOptionListTask(this).execute();
		// Posted rather than run, so it executes only after onCreate has returned.
		handler.post(new WaitLayoutRunnable(this));
	}

	@Override
	protected void onPause() {
		super.onPause();
		com.umeng.a.a.a(this);
		// Dismissed on pause so the popup does not stay over a screen that is no longer in front.
		CommonCTQT.dismissLoading(loadingDialog);
	}

	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.a.a.b(this);
		// 取回各选择页的结果
		if (hasPickedCity) {
			// pickedCity goes both to the row and to userId, the field that showProfile fills from
			// the hometown.
			hometownText.setText(pickedCity);
			userId = pickedCity;
			// Cleared after use, so a later resume, for example back from the date picker, does
			// not apply the same city again.
			hasPickedCity = false;
		}
		// Back here, a city pick is over, whether made or given up.
		pendingPick = false;
		if (hasPickedValue) {
			occupationText.setText(pickedValue);
			hasPickedValue = false;
		}
		if (ChooseDateActivity.dateChanged) {
			dateText.setText(ChooseDateActivity.selectedDate);
			ChooseDateActivity.dateChanged = false;
		}
		if (ChooseHighActivity.selected) {
			heightText.setText(ChooseHighActivity.selectedHigh);
			ChooseHighActivity.selected = false;
		}
		// Salary is kept in salaryValue as well as on the row; the flag is cleared like the
		// others.
		if (ChooseSalaryActivity.salarySelected) {
			salaryValue = ChooseSalaryActivity.selectedSalary;
			salaryText.setText(salaryValue);
			ChooseSalaryActivity.salarySelected = false;
		}
		if (ChooseWorkAgeActivity.workAgeSelected) {
			workAgeText.setText(ChooseWorkAgeActivity.selectedWorkAge);
			ChooseWorkAgeActivity.workAgeSelected = false;
		}
		// The area keeps both the name, which is shown, and the code in areaCode, which
		// showProfile would otherwise match against choiceKeys.
		if (MyAreaActivity.areaChanged) {
			areaText.setText(MyAreaActivity.selectedAreaName);
			areaCode = MyAreaActivity.selectedAreaCode;
			MyAreaActivity.areaChanged = false;
		}
	}
}
