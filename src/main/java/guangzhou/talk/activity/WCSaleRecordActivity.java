/*
 * Builds a sales-record screen made of a summary line and a vertical list of record rows, where
 * each row is filled from one Product. onCreate sets the layout and title before handing over to
 * the base class. initView looks up the summary TextView and the row container. When the device is
 * online, loadData shows a loading indicator and starts a SaleRecordLoadTask bound to this
 * activity. showSalesSummary and addRecordView are public and write into the views that initView
 * found, so they must only be called after initView has run.
 */
package guangzhou.talk.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import guangzhou.qt.commond.CommonUtil;
import guangzhou.qt.model.Product;

public class WCSaleRecordActivity extends WCBaseActivity {
    private TextView summaryText;
    private LinearLayout recordContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.sale_record_layout);
        setTitleBar("销售记录");
        super.onCreate(savedInstanceState);
    }

    public final void showSalesSummary(String salesCount, String totalRebate) {
        // Only the exact string "0" selects the encouragement text. Any other value, including
        // null, falls through to the styled branch, which then needs both arguments non-null
        // because their lengths are taken.
        if ("0".equals(salesCount)) {
            this.summaryText.setText("您还没有成功的销售记录，加油哦！");
        } else {
            // The span offsets below are computed from the lengths of these fixed pieces, so any
            // change to the wording here must be mirrored in every setSpan call.
            String summaryContent = "您已成功销售 " + salesCount + " 单,获得奖金 " + totalRebate + " 元";
            SpannableString summarySpan = new SpannableString(summaryContent);
            // The first highlight covers the sales count, and its end is counted back from the
            // text end. Example with salesCount "12" and totalRebate "30": the prefix is 7 chars,
            // the middle piece 8 and the suffix 2, so the text is 21 chars and the range is 7 to
            // 21 - 2 - 8 - 2 = 9, exactly "12".
            summarySpan.setSpan(new ForegroundColorSpan(Color.RED),
                    "您已成功销售 ".length(),
                    summarySpan.length() - " 元".length()
                            - " 单,获得奖金 ".length() - totalRebate.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // This uses the same range as the red span, so the count ends up red, 1.5 times larger
            // and bold; the three spans stack rather than replace each other.
            summarySpan.setSpan(new RelativeSizeSpan(1.5f),
                    "您已成功销售 ".length(),
                    summarySpan.length() - " 元".length()
                            - " 单,获得奖金 ".length() - totalRebate.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            summarySpan.setSpan(new StyleSpan(Typeface.BOLD),
                    "您已成功销售 ".length(),
                    summarySpan.length() - " 元".length()
                            - " 单,获得奖金 ".length() - totalRebate.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The second highlight covers the bonus amount. In the example it starts at 7 + 2 + 8
            // = 17 and ends at 21 - 2 = 19, spanning "30", and the same three styles are applied
            // to it.
            summarySpan.setSpan(new ForegroundColorSpan(Color.RED),
                    "您已成功销售 ".length() + salesCount.length() + " 单,获得奖金 ".length(),
                    summarySpan.length() - " 元".length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            summarySpan.setSpan(new RelativeSizeSpan(1.5f),
                    "您已成功销售 ".length() + salesCount.length() + " 单,获得奖金 ".length(),
                    summarySpan.length() - " 元".length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            summarySpan.setSpan(new StyleSpan(Typeface.BOLD),
                    "您已成功销售 ".length() + salesCount.length() + " 单,获得奖金 ".length(),
                    summarySpan.length() - " 元".length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            this.summaryText.setText(summarySpan);
        }
    }

    @Override
    public final void initView() {
        this.summaryText = (TextView) findViewById(R.id.sale_record_warning_summary_text);
        this.recordContainer = (LinearLayout) findViewById(R.id.sale_record_list);
    }

    @Override
    public final void loadData() {
        // When offline, only a toast is shown and no task starts, so the loading indicator never
        // appears.
        if (!CommonUtil.isNetworkConnected(this.getApplicationContext())) {
            CommonUtil.showNoNetworkToast(this);
        } else {
            showLoading();
            new SaleRecordLoadTask(WCSaleRecordActivity.this).execute();
        }
    }

    /**
     * Inflates one record row without a parent, fills five text fields from the product, appends
     * the row to the container and returns that same view. The view variable names do not match
     * the getters they receive (the second-line text gets getImage()), so go by the getter when
     * changing a field.
     */
    public final View addRecordView(int layout, Product product, int index) {
        View recordView = LayoutInflater.from(this).inflate(layout, null);
        ((TextView) recordView.findViewById(R.id.wc_sale_record_line_1_text_1)).setText(product.getName());
        TextView type = (TextView) recordView.findViewById(R.id.wc_sale_record_line_1_text_2);
        type.setText(product.getPrice());
        TextView dataAmount = (TextView) recordView.findViewById(R.id.wc_sale_record_line_2_text_1);
        dataAmount.setText(product.getImage());
        TextView payWay = (TextView) recordView.findViewById(R.id.wc_sale_record_line_2_text_2);
        payWay.setText(product.getDescription());
        TextView idCardNum = (TextView) recordView.findViewById(R.id.wc_sale_record_line_3_text_2);
        idCardNum.setText(product.getStock());
        // Only the row added with index 0 gets green text, and only on four fields; the name field
        // keeps its layout colour.
        if (index == 0) {
            type.setTextColor(Color.GREEN);
            dataAmount.setTextColor(Color.GREEN);
            payWay.setTextColor(Color.GREEN);
            idCardNum.setTextColor(Color.GREEN);
        }
        this.recordContainer.addView(recordView);
        return recordView;
    }
}
