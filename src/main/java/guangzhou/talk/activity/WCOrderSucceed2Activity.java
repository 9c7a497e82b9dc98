/*
 * Order-submitted screen that shows the submitted order numbers one per line. It replaces the
 * title bar: the left button is hidden and given a no-op listener, and the right button becomes a
 * white "完成" button. initView binds one button to open the pending-order list.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class WCOrderSucceed2Activity extends WCBaseActivity {

	private TextView orderNumText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout is set before setTitleBar because that method looks up the title bar views.
		// Both run before super.onCreate.
		setContentView(2130903111);

		setTitleBar("订单提交成功");

		orderNumText = (TextView) findViewById(2131100199);

		super.onCreate(savedInstanceState);
	}

	@Override
	public final void initView() {
		bindOpenTarget(2131099924, WCPayingOrderActivity.class);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// goBack runs, and the key event is still passed to the superclass afterwards.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			goBack();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public final void setTitleBar(String title) {

		View.OnClickListener noopClickListener = new OrderSucceed2NoopListener(this);

		// title部分
		View leftBtn = findViewById(2131099656);
		// Each title bar view is null-checked, so a layout that lacks one simply skips it.
		if (leftBtn != null) {
			leftBtn.setVisibility(View.INVISIBLE);
			leftBtn.setOnClickListener(noopClickListener);
		}

		View.OnClickListener clickListener = new OrderSucceed2ClickListener(this);

		Button rightBtn = (Button) findViewById(2131099657);
		if (rightBtn != null) {
			rightBtn.setText("完成");
			rightBtn.setTextColor(Color.WHITE);
			rightBtn.setTextSize(18);

			rightBtn.setVisibility(View.VISIBLE);
			rightBtn.setOnClickListener(clickListener);
		}

		TextView textView = (TextView) findViewById(2131099678);
		if (textView != null) {
			textView.setText(title);
		}
	}

	/**
	 * The base binding is not called. The click goes only to OrderSucceedNavigateListener with the
	 * target class.
	 */
	@Override
	public final void bindOpenTarget(int buttonId, Class target) {
		findViewById(buttonId).setOnClickListener(new OrderSucceedNavigateListener(this, target));
	}

	@Override
	public final void loadData() {

		Intent intent = this.getIntent();
		if (intent != null) {
			String orderNums = intent.getStringExtra("orderNum");
			if (orderNums != null) {

				// split takes a regex, so the pipe is escaped. "A|B|" yields "A" and "B", because
				// trailing empty strings are dropped, and the view shows "A\nB". A missing extra
				// leaves the text view unchanged.
				String[] numArray = orderNums.split("\\|");
				StringBuffer sb = new StringBuffer();
				for (int i = 0; i < numArray.length; i++) {
					sb.append(numArray[i]);
					if (i != numArray.length - 1) {
						sb.append("\n");
					}
				}

				String text = sb.toString();
				orderNumText.setText(text);
			}
		}
	}
}
