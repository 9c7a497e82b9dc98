/*
 * Shows one plan's details, filled entirely from intent extras read in onCreate, which is why
 * loadData has nothing to fetch. When the busiId extra is exactly "0", setTitleBar adds a share
 * button and initView shows the purchase button and a price block. Any other value, including an
 * absent extra, leaves the share button alone and hides the other two. Three detail fields are
 * rendered from HTML extras, and any exception while doing so shows an error toast and closes the
 * screen.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class WCTcDetailActivity extends WCBaseActivity {
    int position;
    private String setmealInfo;
    private String prefare;
    private String returnPlan;

    private LinearLayout priceLayout;
    String setmealName = "";
    String actPrice = "";
    String price = "";
    String fare = "";
    String flow = "";
    private String busiId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // All extras are read before setTitleBar and the base onCreate, because both setTitleBar
        // and initView branch on busiId. Any extra that is absent is null.
        setContentView(R.layout.tc_detail_layout);
        Intent intent = this.getIntent();
        // position falls back to -1 when the extra is missing.
        position = this.getIntent().getIntExtra("position", -1);

        setmealInfo = intent.getStringExtra("setmealInfo");
        prefare = intent.getStringExtra("prefare");
        returnPlan = intent.getStringExtra("returnPlan");
        setmealName = intent.getStringExtra("setmealName");
        actPrice = intent.getStringExtra("actPrice");
        price = intent.getStringExtra("price");
        fare = intent.getStringExtra("fare");
        flow = intent.getStringExtra("flow");
        busiId = intent.getStringExtra("busiId");

        setTitleBar("套餐详情");
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void setTitleBar(String sCaption) {
        // Every view here is null-checked, so the method also works on a layout without a back
        // button, share button or title.
        BaseCloseListener finishListener = new BaseCloseListener(WCTcDetailActivity.this);
        View button = this.findViewById(R.id.back_button);

        if (button != null) {
            button.setOnClickListener(finishListener);
        }
        // equals is called on the literal, so a null busiId just skips the share button.
        if ("0".equals(busiId)) {
            TcDetailShareClickListener shareClickListener = new TcDetailShareClickListener(WCTcDetailActivity.this);
            ImageButton btnShare = (ImageButton) findViewById(R.id.banner_share_button);
            
            if (btnShare != null) {
            	btnShare.setImageResource(R.drawable.btn_list_share_bg);
                btnShare.setVisibility(View.VISIBLE);
                btnShare.setOnClickListener(shareClickListener);
            }
        }
        TextView titleText = (TextView) findViewById(R.id.title_text);

        if (titleText != null) {
            titleText.setText(sCaption);
        }
    }

    /**
     * Empty because every value shown comes from the intent extras.
     */
    @Override
    public final void loadData() {

    }

    @Override
    public final void initView() {
        this.priceLayout = ((LinearLayout) findViewById(R.id.next_layout));
        View v = findViewById(R.id.tc_detail_purchase_button);

        if ("0".equals(busiId)) {
            v.setVisibility(View.VISIBLE);
            v.setOnClickListener(new TcDetailBuyClickListener(WCTcDetailActivity.this));
            priceLayout.setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.title_2_text1)).setText(setmealName);
            ((TextView) findViewById(R.id.price_1_text1)).setText("全天" + fare + "," + flow + "流量,送千元话费");
            TextView exPriceText = (TextView) findViewById(R.id.price_2_text1);
            String exPriceStr = actPrice;
            exPriceStr = "活动价：" + exPriceStr + "元";
            TextView nextPriceText = (TextView) findViewById(R.id.price_2_text2);
            String nextPriceStr = price;
            nextPriceStr = "钱途价：" + nextPriceStr + "元";
            // Example: actPrice "0" hides the activity price and shows only "钱途价：<price>元"; any
            // other value shows both lines, passing true for the second. actPrice must be non-null
            // here because equals is called on it and this check is outside the try block.
            if (actPrice.equals("0")) {
                //只显示原价
                exPriceText.setVisibility(View.GONE);
                setPriceText(nextPriceText, nextPriceStr, false);
            } else {
                //显示活动价、原价
                exPriceText.setVisibility(View.VISIBLE);
                setPriceText(exPriceText, exPriceStr, false);
                setPriceText(nextPriceText, nextPriceStr, true);
            }
        } else {
            priceLayout.setVisibility(View.GONE);
            v.setVisibility(View.GONE);
        }
        // Only these three HTML conversions are guarded. An exception from any of them shows the
        // toast and finishes the activity, leaving the remaining fields unset.
        try {
        	
            ((TextView) findViewById(R.id.detail_1_text2)).setText(Html.fromHtml(setmealInfo));
            ((TextView) findViewById(R.id.detail_3_text2)).setText(Html.fromHtml(prefare));
            ((TextView) findViewById(R.id.detail_5_text2)).setText(Html.fromHtml(returnPlan));

        } catch (Exception e) {
            Toast.makeText(WCTcDetailActivity.this.getApplicationContext(), "后台数据错误！", Toast.LENGTH_LONG).show();
            WCTcDetailActivity.this.finish();
        }
    }
}
