/*
 * Discard confirmation for the Alipay form, built on the same layout and sizing as the address
 * dialogs. Confirm finishes the form and falls through to close the dialog; cancel only closes it,
 * so the typed account stays. Clicks on views other than the two buttons match no case and do
 * nothing.
 */
package guangzhou.talk.activity;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

final class AlipayDiscardDialog extends Dialog
        implements View.OnClickListener {
    private Button confirmButton;
    private Button cancelButton;
    private TextView tipText;
    private Window window = null;
    final WCAddAlipayActivity activity;
    private Context context;

    public AlipayDiscardDialog(WCAddAlipayActivity activity, Context paramContext) {
        super(paramContext, R.style.Theme_Light_Dialog);
        this.activity = activity;
        context = paramContext;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.cardsave_dialog);
        this.confirmButton = ((Button) findViewById(R.id.cardsure_bt));
        this.cancelButton = ((Button) findViewById(R.id.cardcancel_bt));
        this.tipText = ((TextView) findViewById(R.id.cardtip));
        this.confirmButton.setText("确定");
        this.cancelButton.setText("取消");
        this.confirmButton.setOnClickListener(this);
        this.cancelButton.setOnClickListener(this);
        this.tipText.setText("您的银行帐户信息还未保存，是否确认放弃编辑？");
        Display display = activity.getWindowManager().getDefaultDisplay();
        window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        // Height is 35% and width 95% of the display; on a 2400x1080 portrait screen that is 840
        // by 1026 pixels.
        lp.height = (int) (display.getHeight() * 0.35);
        lp.width = (int) (display.getWidth() * 0.95);
        lp.alpha = 1.0f;
        window.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cardsure_bt:
                // Both steps are needed, because finishing alone would leave the dialog attached
                // to a closing window.
                activity.finish();
                // falls through to dismiss the dialog
            case R.id.cardcancel_bt:
                dismiss();
                break;
        }
    }
}
