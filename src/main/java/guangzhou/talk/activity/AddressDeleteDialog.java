/*
 * Confirmation dialog for removing the address being edited. Confirm, when the network is up,
 * starts a background removal call with the address id, raises the shared refresh flag and closes
 * the form; the dialog is dismissed on either button. The removal result arrives after the form
 * has closed, so its only visible effect is a toast when the server refuses. Without network the
 * form still closes, after a network error notice.
 */
package guangzhou.talk.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import guangzhou.qt.commond.CommonUtil;
import guangzhou.qt.api.UserService;
import guangzhou.qt.model.ApiMessage;

final class AddressDeleteDialog extends Dialog
        implements View.OnClickListener {
    private Button confirmButton;
    private Button cancelButton;
    private TextView tipText;
    private Window window = null;
    final WCAddAddressActivity activity;
    private Context context;

    public AddressDeleteDialog(WCAddAddressActivity activity, Context paramContext) {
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
        this.tipText.setText("是否确认删除收货地址？");
        Display display = activity.getWindowManager().getDefaultDisplay();
        window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        // Sized from the display at 35% of its height and 95% of its width; for example, a
        // 1920x1080 portrait screen gives 672 by 1026 pixels.
        lp.height = (int) (display.getHeight() * 0.35);
        lp.width = (int) (display.getWidth() * 0.95);
        lp.alpha = 1.0f;
        window.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cardsure_bt:
                if (CommonUtil.isNetworkAvailable(context)) {
                    // The removal runs in the background, queued before the list's reload that the
                    // refresh flag starts; a refused removal shows why.
                    new AsyncTask<Object, Object, ApiMessage>() {
                        protected ApiMessage doInBackground(Object... params) {
                            // Reads activity.address when the worker thread runs, so an address
                            // must be set on the form when confirm is pressed.
                            return new UserService(context).postRemoveAddress(activity.address.getId());
                        }

                        protected void onPostExecute(ApiMessage result) {
                            // Any code other than "0000" is a failure; "02" gets a fixed
                            // connection-error text, and other codes show the server's message.
                            if (!"0000".equals(result.getResultCode())) {
                                Toast.makeText(context, "02".equals(result.getResultCode())
                                        ? "删除失败，与服务器连接出现错误" : result.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }.execute();
                    // Set right after the task is queued rather than on success, so the list is
                    // told to refresh even if the removal later fails.
                    WCAddAddressActivity.needRefresh = true;
                } else {
                    CommonUtil.showNetworkError(context);
                }
                // Runs on both branches, so the form closes whether or not the network was
                // available.
                activity.finish();
                // falls through to dismiss the dialog
            case R.id.cardcancel_bt:
                dismiss();
                break;
        }
    }
}
