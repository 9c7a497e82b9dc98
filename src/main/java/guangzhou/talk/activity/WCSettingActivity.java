/*
 * Drives a management screen with seven clickable rows, three count badges and two amount labels.
 * onCreate looks up every view, gives each row its own listener, wires the back and home buttons,
 * and posts a WaitForLayoutRunnable3 to the handler. onResume starts a SettingLoadTask whenever
 * the device is online, and bindSettingInfo copies the loaded SettingSummary into the badges and
 * amounts. A back key press opens WCMallActivity, and onPause dismisses the loading dialog; the
 * com.umeng.a.a calls run in onCreate, onPause and onResume.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.commond.CommonUtil;
import guangzhou.qt.model.SettingSummary;
import guangzhou.qt.view.TextPopup;

public class WCSettingActivity extends Activity {

    private LinearLayout settingRow1, settingRow2, settingRow3, settingRow4, settingRow5, settingRow6, settingRow7;
    Context context;
    TextView infoText1, infoText2, infoText3, priceText1, priceText2;
    TextPopup dialog;
    private TextView titleText;
    private ImageButton homeButton, backButton;

    // Shows the order counts (hidden when "0") and the amounts next to the setting rows.
    static void bindSettingInfo(WCSettingActivity activity, SettingSummary summary) {
        // Each badge follows the same rule: it is hidden only when the count is exactly "0".
        // Otherwise it is made visible again before its text is set, so a badge hidden by an
        // earlier load reappears when its count changes.
        if ("0".equals(summary.getPayingCount())) {
            activity.infoText1.setVisibility(View.GONE);
        } else {
            activity.infoText1.setVisibility(View.VISIBLE);
            activity.infoText1.setText(summary.getPayingCount());
        }
        if ("0".equals(summary.getActivatingCount())) {
            activity.infoText2.setVisibility(View.GONE);
        } else {
            activity.infoText2.setVisibility(View.VISIBLE);
            activity.infoText2.setText(summary.getActivatingCount());
        }
        if ("0".equals(summary.getSucceedCount())) {
            activity.infoText3.setVisibility(View.GONE);
        } else {
            activity.infoText3.setVisibility(View.VISIBLE);
            activity.infoText3.setText(summary.getSucceedCount());
        }
        // Amounts are shown as given after a "￥ " prefix and, unlike the counts, are never hidden,
        // even when zero.
        activity.priceText1.setText("￥ " + summary.getCashDrawAmount());
        activity.priceText2.setText("￥ " + summary.getCallsRewardAmount());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        com.umeng.a.a.c(this);
        setContentView(R.layout.qt_setting);
        // context is this activity; onKeyDown uses it to build the Intent and onResume uses it for
        // the network check.
        context = this;
        backButton = (ImageButton) this.findViewById(R.id.back_button);
        backButton.setOnClickListener(new OpenMallClickListener(WCSettingActivity.this));
        homeButton = (ImageButton) this.findViewById(R.id.back_home_button);
        homeButton.setOnClickListener(new ShareFriendsClickListener2(WCSettingActivity.this));
        titleText = (TextView) this.findViewById(R.id.title_text);
        titleText.setText("管理");
        settingRow1 = (LinearLayout) this.findViewById(R.id.setting_row1);
        settingRow2 = (LinearLayout) this.findViewById(R.id.setting_row2);
        settingRow3 = (LinearLayout) this.findViewById(R.id.setting_row3);
        settingRow4 = (LinearLayout) this.findViewById(R.id.setting_row4);
        settingRow5 = (LinearLayout) this.findViewById(R.id.setting_row5);
        settingRow6 = (LinearLayout) this.findViewById(R.id.setting_row6);
        settingRow7 = (LinearLayout) this.findViewById(R.id.setting_row7);
        infoText1 = (TextView) this.findViewById(R.id.setting_info_text1);
        infoText2 = (TextView) this.findViewById(R.id.setting_info_text2);
        infoText3 = (TextView) this.findViewById(R.id.setting_info_text3);
        priceText1 = (TextView) this.findViewById(R.id.setting_price_text1);
        priceText2 = (TextView) this.findViewById(R.id.setting_price_text2);
        settingRow1.setOnClickListener(new OpenPayingOrdersClickListener(WCSettingActivity.this));
        settingRow2.setOnClickListener(new OpenActivatingOrdersClickListener(WCSettingActivity.this));
        settingRow3.setOnClickListener(new OpenSucceedOrdersClickListener(WCSettingActivity.this));
        settingRow4.setOnClickListener(new OpenCashDrawListClickListener(WCSettingActivity.this));
        settingRow5.setOnClickListener(new OpenCallsRewardClickListener(WCSettingActivity.this));
        settingRow6.setOnClickListener(new OpenAddressListClickListener(WCSettingActivity.this));
        settingRow7.setOnClickListener(new OpenAccountClickListener(WCSettingActivity.this));
        // Posting queues the runnable on the main thread's message queue, so it runs after
        // onCreate has returned rather than inside it.
        WaitForLayoutRunnable3 waitForLayoutRunnable =
                new WaitForLayoutRunnable3(WCSettingActivity.this);
        handler.post(waitForLayoutRunnable);
    }

    /**
     * Field initialisers run when the object is constructed, before onCreate, so handler is
     * already non-null when onCreate posts to it even though it is declared below. The no-argument
     * Handler binds to the looper of the creating thread.
     */
    Handler handler = new Handler();
    int retryLimit = 5;

    @Override
    public boolean onKeyDown(int key, KeyEvent keyEvent) {
        // Key code 4 is KeyEvent.KEYCODE_BACK. The mall screen is started and the event is still
        // passed on to super for its usual back-key handling.
        if (key == 4) {
            Intent intent = new Intent(context, WCMallActivity.class);
            startActivity(intent);
        }
        return super.onKeyDown(key, keyEvent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The loading dialog is dismissed on pause so it is not left showing after this screen
        // leaves the foreground.
        CommonCTQT.dismissLoading(dialog);
        com.umeng.a.a.a(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.umeng.a.a.b(this);
        // Data is reloaded on every resume, including the first one right after onCreate. When
        // offline, nothing is loaded and no message is shown.
        if (CommonUtil.isNetworkConnected(context)) {
            new SettingLoadTask(this).execute();
        }
    }
}
