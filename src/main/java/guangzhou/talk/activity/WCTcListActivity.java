/*
 * Presents two plan buttons, one for the included option and one for the independent option, each
 * launching WCIwant2Buy2Activity with a plan attached as an extra. loadData branches on the
 * "frommall" extra. When it is true and the device is online, loadData shows a loading indicator
 * and starts a TcListLoadTask. Otherwise it picks options out of WCIwant2Buy2Activity.packages,
 * or, when that is null, calls showMallPlans to build both buttons from the static setmealList.
 * The static plan fields outlive any one instance, so plans stored by showMallPlans are still seen
 * by later instances of this class.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import guangzhou.qt.commond.CommonUtil;
import guangzhou.qt.model.OrderList;
import guangzhou.qt.model.PackageBean;

import java.util.ArrayList;

public class WCTcListActivity extends WCBaseActivity {
    /**
     * The initial true is overwritten in loadData, where a missing extra gives false.
     */
    boolean fromMall = true;
    /**
     * Public and static, so it can be set from outside this class; showMallPlans reads it and acts
     * only when it holds exactly two entries.
     */
    public static ArrayList setmealList;
    public static OrderList phonePlan;
    public static OrderList independentPlan;
    private ArrayList setmeals;
    private PackageBean phoneOption;
    private PackageBean independentOption;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.tc_list_layout);
        setTitleBar("套餐详情");
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void setTitleBar(String sCaption) {
        BaseCloseListener finishListener = new BaseCloseListener(WCTcListActivity.this);
        View button = this.findViewById(R.id.back_button);

        if (button != null) {
            button.setOnClickListener(finishListener);
        }
        TcListShareClickListener shareClickListener = new TcListShareClickListener(WCTcListActivity.this);
        ImageButton btnShare = (ImageButton) findViewById(R.id.banner_share_button);

        if (btnShare != null) {
        	btnShare.setImageResource(R.drawable.btn_list_share_bg);
            btnShare.setVisibility(View.VISIBLE);
            btnShare.setOnClickListener(shareClickListener);
        }
        TextView titleText = (TextView) findViewById(R.id.title_text);

        if (titleText != null) {
            titleText.setText(sCaption);
        }
    }

    @Override
    public final void initView() {
        // When offline, the screen shows a toast and finishes. finish() does not return early, so
        // initView still completes normally.
        if (!CommonUtil.isNetworkConnected(this)) {
            CommonUtil.showNoNetworkToast(this);
            finish();
        }
    }

    @Override
    public final void loadData() {
        fromMall = this.getIntent().getBooleanExtra("frommall", false);
        if (fromMall) {
            // In mall mode, being offline loads nothing and shows no message here.
            if (CommonUtil.isNetworkConnected(this.getApplicationContext())) {
                showLoading();
                new TcListLoadTask(WCTcListActivity.this).execute();
            }
        } else {
            this.setmeals = WCIwant2Buy2Activity.packages;
            if (this.setmeals != null) {
                boolean enable2 = false;
                boolean enable1 = false;
                // Every entry is checked against both substrings, so one name can set both
                // options, and a later match overwrites an earlier one. With names "A39" and
                // "B39", the independent option ends up as "B39". setmealName must be non-null.
                for (int i = 0; i < this.setmeals.size(); i++) {
                    PackageBean packageBean = (PackageBean) this.setmeals.get(i);
                    if (packageBean.setmealName.contains("39")) {
                        this.independentOption = packageBean;
                        enable2 = true;
                    }
                    if (packageBean.setmealName.contains("89")) {
                        this.phoneOption = packageBean;
                        enable1 = true;
                    }
                }
                final Button button = (Button) findViewById(R.id.incolude_button);
                final Button button2 = (Button) findViewById(R.id.independent_button);
                // When no name matched "89", the included button gets a gray background and no
                // listener from this method.
                if (enable1) {
                    Intent intent = new Intent();
                    intent.setClass(getApplicationContext(), WCIwant2Buy2Activity.class);
                    // A phonePlan left by an earlier showMallPlans call takes priority and is sent
                    // under "tcIndependentBean". Otherwise the matched PackageBean goes under
                    // "tcInPhoneBean", so the receiving screen gets one key or the other.
                    if (this.phonePlan != null)
                        intent.putExtra("tcIndependentBean", this.phonePlan);
                    else {
                        intent.putExtra("tcInPhoneBean", this.phoneOption);
                    }
                    intent.putExtra("frommall", this.fromMall);
                    findViewById(R.id.incolude_button).setOnClickListener(new StartIntentClickListener(WCTcListActivity.this, intent));
                } else {
                	button.setBackgroundResource(R.drawable.btn_gray_bg);
                }
                if (enable2) {
                    Intent intent = new Intent();
                    intent.setClass(getApplicationContext(), WCIwant2Buy2Activity.class);
                    // The same choice applies to the independent button: a stored independentPlan
                    // wins over the matched option.
                    if (this.independentPlan != null)
                        intent.putExtra("tcIndependentBean", this.independentPlan);
                    else {
                        intent.putExtra("tcInPhoneBean", this.independentOption);
                    }
                    intent.putExtra("frommall", this.fromMall);
                    findViewById(R.id.independent_button).setOnClickListener(new StartIntentClickListener(WCTcListActivity.this, intent));

                } else {
                    button2.setBackgroundResource(R.drawable.btn_gray_bg);
                }
            } else {
                showMallPlans();
            }
        }
    }

    final void showMallPlans() {
        // Does nothing unless setmealList holds exactly two entries. Example: if entry 0's total
        // contains "39", it becomes independentPlan and entry 1 becomes phonePlan; otherwise the
        // roles are swapped. These assignments write the static fields.
        if ((setmealList != null) && (setmealList.size() == 2)) {
            String str;
            OrderList firstPlan = (OrderList) setmealList.get(0);
            if (firstPlan.total.contains("39")) {
                this.independentPlan = firstPlan;
                this.phonePlan = ((OrderList) setmealList.get(1));
            } else {
                this.phonePlan = firstPlan;
                this.independentPlan = ((OrderList) setmealList.get(1));
            }
            Intent independentIntent = new Intent();
            independentIntent.setClass(this.getApplicationContext(), WCIwant2Buy2Activity.class);
            // Both intents use the key "tcIndependentBean", and neither one sets "frommall".
            independentIntent.putExtra("tcIndependentBean", this.independentPlan);
            findViewById(R.id.independent_button).setOnClickListener(new StartIntentClickListener(WCTcListActivity.this, independentIntent));
            Intent phoneIntent = new Intent();
            phoneIntent.setClass(this.getApplicationContext(), WCIwant2Buy2Activity.class);
            phoneIntent.putExtra("tcIndependentBean", this.phonePlan);
            findViewById(R.id.incolude_button).setOnClickListener(new StartIntentClickListener(WCTcListActivity.this, phoneIntent));
            // The price label shows the independent plan's message after a "￥" sign.
            str = "￥" + this.independentPlan.message;
            setPriceLabel(this.titleView, "钱途价：", str, "");
            this.subtitleView.setText("搭配钱途3G手机购买更划算");
        }
    }
}
