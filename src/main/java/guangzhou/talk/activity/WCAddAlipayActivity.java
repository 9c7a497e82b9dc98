/*
 * Form for entering an Alipay account: the submit button and the back button hand this activity to
 * their listener classes. needRefresh is public and static; WCAccountActivity checks it on resume,
 * reloads if it is true and clears it.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.view.TextPopup;

public class WCAddAlipayActivity extends Activity {
    public static boolean needRefresh = false;
    Context context;
    TextPopup loadingDialog;
    private TextView titleView;
    private ImageButton backButton;
    TextView textAccount;
    private Button buttonSave;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Non-blank text opens a discard dialog and consumes the key; blank text calls finish
            // and still passes the key to super.
            if (!this.textAccount.getText().toString().trim().equals("")) {
                AlipayDiscardDialog dialog = new AlipayDiscardDialog(this, this.context);
                dialog.show();
                return true;
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.umeng.a.a.c(this);
        this.setContentView(R.layout.w_addalipay);

        this.context = this;
        this.titleView = (TextView) this.findViewById(R.id.TitleText);
        this.titleView.setText("支付宝账户");
        this.backButton = (ImageButton) this.findViewById(R.id.BtnBack);
        this.backButton.setOnClickListener(new AlipayBackClickListener(this));
        this.textAccount = (TextView) this.findViewById(R.id.AddNewZhiFubao);
        this.buttonSave = (Button) this.findViewById(R.id.BtnSubmit);
        this.buttonSave.setOnClickListener(new AlipaySubmitClickListener(this));
    }

    @Override
    protected void onPause() {
        super.onPause();
        com.umeng.a.a.a(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Closes any loading popup left open when the screen returns to the foreground.
        CommonCTQT.dismissLoading(loadingDialog);
        com.umeng.a.a.b(this);

    }
}
