/*
 * Base class for screens set up in two abstract steps. Its onCreate calls loadData and then
 * initView in one try block, and any Throwable from either shows an error toast and finishes the
 * screen. onCreate looks up txtTitle and txtSubTitle, so subclasses must call setContentView
 * before super.onCreate, as the subclasses here do. It also gives static helpers that colour or
 * style part of a TextView's text. One loading Dialog is kept in progressDialog: showLoading or
 * showLoadingDialog open it and dismissLoading closes it.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import guangzhou.qt.R;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.view.TextPopup;

import java.util.ArrayList;

public abstract class WCBaseActivity extends Activity {

	public TextPopup dialog;

	public TextView titleView;
	public TextView subtitleView;
	public static ArrayList setmealList;

	public abstract void initView();

	public abstract void loadData();

	/**
	 * The styled range runs from prefix.length() to fullText.length() - suffix.length(), which is
	 * exactly coloredText. For example, prefix "A:", coloredText "9.9" and suffix "x" give
	 * "A:9.9x", length 6, and the range 2 to 5 covers "9.9", which turns red, twice the size and
	 * bold.
	 */
	public static void showPrice(TextView tv, String prefix,
			String coloredText, String suffix) {
		String fullText = prefix + coloredText + suffix;
		SpannableString spannableString = new SpannableString(fullText);

		// 设置字体颜色为红色
		spannableString.setSpan(new ForegroundColorSpan(Color.RED),
				prefix.length(), fullText.length() - suffix.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		spannableString.setSpan(new RelativeSizeSpan(2f), prefix.length(),
				fullText.length() - suffix.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannableString.setSpan(new StyleSpan(Typeface.BOLD), prefix.length(),
				fullText.length() - suffix.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		tv.setText(spannableString);

	}

	/**
	 * Styling starts at index 4 and stops before the last character. For "ABCD123X" (length 8) the
	 * range 4 to 7 covers "123". Text of four characters gives start 4 and end 3, which setSpan
	 * rejects, so text must be at least five characters long.
	 */
	public static void setPriceText(TextView tv, String text, boolean isDraw) {
		SpannableString spannableString = new SpannableString(text);

		if (isDraw) {
			spannableString.setSpan(new StrikethroughSpan(), 0, text.length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		} else {
			// Only the non-struck form gets the red colour; the struck form keeps the view's own
			// colour.
			spannableString.setSpan(new ForegroundColorSpan(Color.RED), 4,
					text.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}

		// Bold is applied in both cases, over the same inner range.
		spannableString.setSpan(new StyleSpan(Typeface.BOLD), 4,
				text.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		tv.setText(spannableString);
	}

	/**
	 * Same range as showPrice, but colour only, with no size or bold change.
	 */
	public static void setPriceLabel(TextView tv, String prefix,
			String coloredText, String suffix) {
		String fullText = prefix + coloredText + suffix;
		SpannableString spannableString = new SpannableString(fullText);

		// 设置字体颜色为红色
		spannableString.setSpan(new ForegroundColorSpan(Color.RED),
				prefix.length(), fullText.length() - suffix.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		tv.setText(spannableString);

	}

	private Dialog progressDialog;

	public final void goBack() {

		startActivity(new Intent(getApplicationContext(), WCMallActivity.class));
		finish();
	}

	/**
	 * Makes the view visible before attaching the listener, so a view hidden by the layout shows
	 * once bound. viewId must exist in the current layout, or findViewById returns null and the
	 * next call throws.
	 */
	public final void bindClickListener(int viewId, View.OnClickListener listener) {
		View view = findViewById(viewId);
		view.setVisibility(View.VISIBLE);
		view.setOnClickListener(listener);
	}

	public void bindOpenTarget(int viewId, Class<?> c) {
		findViewById(viewId).setOnClickListener(
				new StartActivityClickListener(this, c));
	}

	/**
	 * String concatenation turns any object into text, and null becomes "null".
	 */
	public final void showToast(Object msg) {
		Toast.makeText(getApplicationContext(), msg + "", Toast.LENGTH_LONG)
				.show();
	}

	/**
	 * Each lookup is null-checked, so layouts without a back button or title still work; a back
	 * button found here gets a BaseCloseListener.
	 */
	public void setTitleBar(String text) {

		// 返回按钮
		View View_back = findViewById(R.id.backButton);
		if (View_back != null) {
			View_back.setOnClickListener(new BaseCloseListener(this));
		}

		TextView tv_title = (TextView) findViewById(R.id.titleText);
		if (tv_title != null) {
			tv_title.setText(text);
		}
	}

	public final void showLoadingDialog(String msg) {
		// Each call makes a new dialog and replaces progressDialog, so dismissLoading only
		// reaches the most recent one.
		progressDialog = new Dialog(this,
				android.R.style.Theme_Translucent_NoTitleBar);
		View loadingView = LayoutInflater.from(this).inflate(
				R.layout.dialog_loading, null);
		TextView tvMsg = (TextView) loadingView
				.findViewById(R.id.dialog_loading_tvlableMessage);
		tvMsg.setText(msg);
		progressDialog.setContentView(loadingView);
		progressDialog.show();
	}

	/**
	 * Same as showLoadingDialog but with a fixed message; it also replaces progressDialog.
	 */
	public final void showLoading() {
		progressDialog = new Dialog(this,
				android.R.style.Theme_Translucent_NoTitleBar);
		View loadingView = LayoutInflater.from(this).inflate(
				R.layout.dialog_loading, null);
		TextView tvMsg = (TextView) loadingView
				.findViewById(R.id.dialog_loading_tvlableMessage);
		tvMsg.setText("正在加载...");
		progressDialog.setContentView(loadingView);
		progressDialog.show();
	}

	/**
	 * Does nothing when no dialog has been shown yet or the latest one is already closed.
	 */
	public final void dismissLoading() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// loadData runs first, so a subclass can read intent data there and use it in initView.
		try {
			titleView = (TextView) findViewById(R.id.txtTitle);
			subtitleView = (TextView) findViewById(R.id.txtSubTitle);
			loadData();
			initView();
		} catch (Throwable e) {
			e.printStackTrace();
			Toast.makeText(getApplicationContext(), "网络传输出现错误",
					Toast.LENGTH_LONG).show();
			WCBaseActivity.this.finish();
		}
		com.umeng.a.a.c(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		com.umeng.a.a.a(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Works on the TextPopup field dialog, not on progressDialog.
		CommonCTQT.dismissLoading(dialog);
		com.umeng.a.a.b(this);
	}
}
