/*
 * Shows the user's verification, bank card and Alipay state, and sends taps to the screens that
 * edit them. onCreate binds every view, attaches listener objects that each receive this activity,
 * and posts a LayoutWaitRunnable to the handler so it runs after onCreate returns. showAccountInfo
 * takes an AccountInfo and switches the panels by its status code. authStatus, authType and
 * authName hold state shared by the static helpers: openRandomCode reads authType and authName to
 * start WCRandomCodeActivity. onResume reloads through AccountLoadTask when one of the add screens
 * has left its static needRefresh flag set.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.model.AccountInfo;
import guangzhou.qt.view.TextPopup;

public class WCAccountActivity extends Activity {

    private LinearLayout layoutRealName;
    private LinearLayout layoutBank;
    private LinearLayout layoutAlipay;
    /**
     * Set to this in onCreate; the Intents in openRandomCode and the preferences write in
     * showAccountInfo are built from it.
     */
    Context context;
    /**
     * Not assigned by this file's methods; onPause passes whatever it holds to
     * CommonCTQT.dismissLoading, which gets null if nothing has set it.
     */
    TextPopup loadingDialog;
    private TextView titleView;
    private ImageButton backButton;
    LinearLayout layoutVerified;
    LinearLayout layoutUnverified;
    LinearLayout layoutIdInfo;
    private LinearLayout layoutBankInfo;
    LinearLayout layoutEmptyAuth;
    LinearLayout layoutAuthInfo;
    private LinearLayout layoutHelp;
    LinearLayout layoutAuthStart;
    TextView textName;
    TextView textIdNumber;
    TextView textAccount;
    TextView textAccountSuffix;
    TextView textAccountNumber;
    TextView textAlipay;
    TextView textStatus;
    Button buttonReauth;
    Button buttonAddBank;
    Button buttonAddAlipay;
    /**
     * Created during construction, so it is bound to the activity's main-thread Looper and posted
     * tasks run on the UI thread.
     */
    Handler handler = new Handler();
    int pageSize = 5;
    /**
     * Compared with "2" and "3" by openRandomCode; while it stays empty that method starts
     * nothing.
     */
    String authType = "";
    /**
     * Filled with the bank name only when a verified account has a non-empty card type; sent as
     * the "name" extra for type "2".
     */
    String authName = "";
    String authStatus = "";

    // Shows the account state: "0" not verified, "1" verified, "2" under review, "3" rejected
    static void showAccountInfo(WCAccountActivity activity, AccountInfo info) {
        // Stored before branching, so the latest code is kept even when it is none of 0–3 and no
        // view changes.
        activity.authStatus = info.getStatus();
        // Hides both add buttons, the card and Alipay details and the verified panel, and shows
        // the empty and start layouts; "2" and "3" repeat this same set and then also fill
        // textStatus.
        if ("0".equals(info.getStatus())) {
            activity.buttonAddBank.setVisibility(View.GONE);
            activity.buttonAddAlipay.setVisibility(View.GONE);
            activity.layoutIdInfo.setVisibility(View.GONE);
            activity.layoutEmptyAuth.setVisibility(View.VISIBLE);
            activity.layoutAuthInfo.setVisibility(View.GONE);
            activity.layoutAuthStart.setVisibility(View.VISIBLE);
            activity.layoutVerified.setVisibility(View.GONE);
            activity.layoutUnverified.setVisibility(View.VISIBLE);
        } else if ("1".equals(info.getStatus())) {
            // Records the verified state as "1" under key isSuperMan in the private user_info
            // preferences; commit writes synchronously on the UI thread.
            SharedPreferences.Editor editor = activity.context.getSharedPreferences("user_info", Context.MODE_PRIVATE).edit();
            editor.putString("isSuperMan", "1");
            editor.commit();
            activity.layoutVerified.setVisibility(View.VISIBLE);
            activity.layoutUnverified.setVisibility(View.GONE);
            // A six-character name shows its first four characters plus "...", while a
            // four-character name shows in full.
            if (info.getRealName().length() > 4) {
                activity.textName.setText(info.getRealName().substring(0, 4) + "...");
            } else {
                activity.textName.setText(info.getRealName());
            }
            activity.textIdNumber.setText(info.getIdNumber());
            // An empty card type means no bank card, so the card panel is hidden and
            // layoutEmptyAuth keeps whatever visibility it already had.
            if ("".equals(info.getBankCardType())) {
                activity.layoutIdInfo.setVisibility(View.GONE);
            } else {
                activity.authName = info.getBankName();
                // Threshold and cut differ: a four-character bank name shows two characters plus
                // "...", and a three-character name shows in full.
                if (info.getBankName().length() > 3) {
                    activity.textAccount.setText(info.getBankName().substring(0, 2) + "...");
                } else {
                    activity.textAccount.setText(info.getBankName());
                }
                // The card type always gets a "/" prefix; a six-character type shows as "/" plus
                // its first four characters and "...".
                if (info.getBankCardType().length() > 4) {
                    activity.textAccountSuffix.setText("/" + info.getBankCardType().substring(0, 4) + "...");
                } else {
                    activity.textAccountSuffix.setText("/" + info.getBankCardType());
                }
                activity.layoutIdInfo.setVisibility(View.VISIBLE);
                activity.textAccountNumber.setText(info.getBankCardNumber());
                activity.layoutEmptyAuth.setVisibility(View.GONE);
            }
            // An empty Alipay account hides its panel; otherwise the panel is shown and
            // layoutAuthStart is hidden.
            if ("".equals(info.getAlipayAccount())) {
                activity.layoutAuthInfo.setVisibility(View.GONE);
            } else {
                activity.layoutAuthInfo.setVisibility(View.VISIBLE);
                activity.textAlipay.setText(info.getAlipayAccount());
                activity.layoutAuthStart.setVisibility(View.GONE);
            }
        } else if ("2".equals(info.getStatus())) {
            activity.buttonAddBank.setVisibility(View.GONE);
            activity.buttonAddAlipay.setVisibility(View.GONE);
            activity.layoutIdInfo.setVisibility(View.GONE);
            activity.layoutEmptyAuth.setVisibility(View.VISIBLE);
            activity.layoutAuthInfo.setVisibility(View.GONE);
            activity.layoutAuthStart.setVisibility(View.VISIBLE);
            activity.layoutVerified.setVisibility(View.GONE);
            activity.layoutUnverified.setVisibility(View.VISIBLE);
            // Under review: a fixed status text is shown and the re-verify button stays hidden.
            activity.textStatus.setText("认证资料审核中");
            activity.buttonReauth.setVisibility(View.GONE);
        } else if ("3".equals(info.getStatus())) {
            activity.buttonAddBank.setVisibility(View.GONE);
            activity.buttonAddAlipay.setVisibility(View.GONE);
            activity.layoutIdInfo.setVisibility(View.GONE);
            activity.layoutEmptyAuth.setVisibility(View.VISIBLE);
            activity.layoutAuthInfo.setVisibility(View.GONE);
            activity.layoutAuthStart.setVisibility(View.VISIBLE);
            activity.layoutVerified.setVisibility(View.GONE);
            activity.layoutUnverified.setVisibility(View.VISIBLE);
            // Rejected: the server's status message is shown and the re-verify button is made
            // visible with its label.
            activity.textStatus.setText(info.getStatusMessage());
            activity.buttonReauth.setVisibility(View.VISIBLE);
            activity.buttonReauth.setText("重新认证");
        }
    }

    static void openRandomCode(WCAccountActivity activity) {
        // Only type "2" carries the bank name as "name"; "3" sends the type alone, and any other
        // value does nothing.
        if ("2".equals(activity.authType)) {
            Intent intent = new Intent(activity.context, WCRandomCodeActivity.class);
            intent.putExtra("type", activity.authType);
            intent.putExtra("name", activity.authName);
            activity.startActivity(intent);
        } else if ("3".equals(activity.authType)) {
            Intent intent = new Intent(activity.context, WCRandomCodeActivity.class);
            intent.putExtra("type", activity.authType);
            activity.startActivity(intent);
        }
    }

    @Override
    public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent)
    {
        // Back starts MainTabActivity and then still passes the key to super, so the default back
        // handling also runs.
        if (paramInt == KeyEvent.KEYCODE_BACK)
            this.startActivity(new Intent(this.context,
                    MainTabActivity.class));
        return super.onKeyDown(paramInt, paramKeyEvent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        com.umeng.a.a.c(this);
        this.setContentView(R.layout.w_accountmine);

        this.context = this;
        this.titleView = (TextView) this.findViewById(R.id.TitleText);
        this.titleView.setText("钱途达人");
        this.backButton = (ImageButton) this.findViewById(R.id.BtnBack);
        this.backButton.setOnClickListener(new OpenMainTabClickListener2(this));

        this.layoutRealName = (LinearLayout) this.findViewById(R.id.AccountMsgOutLL);
        this.layoutBank = (LinearLayout) this.findViewById(R.id.BankOutLL);
        this.layoutAlipay = (LinearLayout) this.findViewById(R.id.AlipayOutLL);

        this.layoutVerified = (LinearLayout) this.findViewById(R.id.INIVerifiedLay);
        this.layoutUnverified = (LinearLayout) this.findViewById(R.id.INUnVerifiedLay);
        this.layoutIdInfo = (LinearLayout) this.findViewById(R.id.BtnAccountAuthInfo);
        this.layoutBankInfo = (LinearLayout) this.findViewById(R.id.BtnAccountBankInfo);
        this.layoutEmptyAuth = (LinearLayout) this.findViewById(R.id.BtnAddNewBankCard);
        this.layoutAuthInfo = (LinearLayout) this.findViewById(R.id.AuthInfo);
        this.layoutHelp = (LinearLayout) this.findViewById(R.id.BtnHelp);
        this.layoutAuthStart = (LinearLayout) this.findViewById(R.id.BtnAuthentication);

        this.textName = (TextView) this.findViewById(R.id.TextRealName);
        this.textIdNumber = (TextView) this.findViewById(R.id.TextIdentification);
        this.textStatus = (TextView) this.findViewById(R.id.TextCertificationState);
        this.textAccount = (TextView) this.findViewById(R.id.TextOpenBank);
        this.textAccountSuffix = (TextView) this.findViewById(R.id.TextBankCardState);
        this.textAccountNumber = (TextView) this.findViewById(R.id.TextBankCardNum);
        this.textAlipay = (TextView) this.findViewById(R.id.TextZhiFuBaoNum);

        this.buttonReauth = (Button) this.findViewById(R.id.BtnReauthentication);
        this.buttonAddBank = (Button) this.findViewById(R.id.BtnAddBankCard);
        this.buttonAddAlipay = (Button) this.findViewById(R.id.BtnAddZhiFuBao);

        // Each listener object is given this activity; the bank button and the bank info panel
        // below use different listener classes.
        this.layoutRealName.setOnClickListener(new OpenSaleRecordClickListener(this));
        this.layoutBank.setOnClickListener(new OpenCashDrawClickListener(this));
        this.layoutAlipay.setOnClickListener(new AccountTypeClickListener(this));

        this.buttonReauth.setOnClickListener(new OpenAddAuthenClickListener(this));
        this.buttonAddBank.setOnClickListener(new TypeTwoClickListener(this));
        this.layoutBankInfo.setOnClickListener(new TypeTwoRetryClickListener(this));
        this.buttonAddAlipay.setOnClickListener(new TypeThreeClickListener(this));
        this.layoutHelp.setOnClickListener(new OpenBonusRuleClickListener(this));

        // Posted instead of being run directly, so it runs only after onCreate has bound every
        // view.
        LayoutWaitRunnable task = new LayoutWaitRunnable(this);
        handler.post(task);
    }


    @Override
    protected void onPause() {
        super.onPause();
        CommonCTQT.dismissLoading(loadingDialog);
        com.umeng.a.a.a(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        com.umeng.a.a.b(this);

        // The three flags are checked in order and at most one reload runs per resume; if two are
        // set, the other stays set and triggers a reload on a later resume.
        if (WCAddAuthenActivity.needRefresh) {
            AccountLoadTask task = new AccountLoadTask(this);
            task.execute(new String[0]);
            // The flag is cleared right after the task starts, so the next resume does not reload
            // again for the same change.
            WCAddAuthenActivity.needRefresh = false;
        }
        else if (WCAddBankActivity.needRefresh) {
            AccountLoadTask task = new AccountLoadTask(this);
            task.execute(new String[0]);
            WCAddBankActivity.needRefresh = false;
        }
        else if (WCAddAlipayActivity.needRefresh)
        {
            AccountLoadTask task = new AccountLoadTask(this);
            task.execute(new String[0]);
            WCAddAlipayActivity.needRefresh = false;
        }
    }
}
