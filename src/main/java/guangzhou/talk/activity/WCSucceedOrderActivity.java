/*
 * Shows completed orders in a ListView and tracks paging state as the user scrolls. onCreate
 * builds an OrderDetailAdapter over the orders list, makes this activity the list's scroll
 * listener and posts a WaitForLayoutTask to the handler. onScroll advances pageIndex by one when
 * the last row is visible and canLoadMore is set, then clears the flag. onScrollStateChanged
 * records the last visible position, and onPause dismisses the loading dialog.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.AbsListView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import guangzhou.qt.adapter.OrderDetailAdapter;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.view.TextPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 成功的订单列表
 */
public class WCSucceedOrderActivity extends Activity implements
        AbsListView.OnScrollListener {

    private TextView titleText;
    private ImageButton backButton;
    Context context;
    private LinearLayout loadMoreView;
    private ProgressBar loadingBar;
    private ListView orderList;
    OrderDetailAdapter orderAdapter;
    TextPopup loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.umeng.a.a.c(this);
        setContentView(R.layout.qt_order_list);
        context = this;

        titleText = (TextView) findViewById(R.id.title_text);
        titleText.setText("已完成的订单");

        backButton = (ImageButton) this.findViewById(R.id.back_button);
        backButton.setOnClickListener(new FinishSucceedOrderListener(WCSucceedOrderActivity.this));

        orderList = (ListView) findViewById(R.id.order_list);
        orderList.setOnScrollListener(this);
        orderList.setOnItemClickListener(new NoOpItemClickListener(WCSucceedOrderActivity.this));
        this.loadingBar = ((ProgressBar) this.findViewById(R.id.load_more_header_bar));
        this.loadMoreView = ((LinearLayout) this.findViewById(R.id.load_more_header_container));
        // orders is created by its field initialiser before onCreate runs, so the adapter receives
        // that very list object.
        orderAdapter = new OrderDetailAdapter(context, orders, orderList);
        orderList.setAdapter(orderAdapter);
        WaitForLayoutTask waitForLayoutRunnable = new WaitForLayoutTask(WCSucceedOrderActivity.this);
        handler.post(waitForLayoutRunnable);
    }

    @Override
    protected void onPause() {
        super.onPause();
        com.umeng.a.a.a(this);
        CommonCTQT.dismissLoading(loadingDialog);
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.umeng.a.a.b(this);
    }

    Handler handler = new Handler();
    int retryLimit = 5;

    /**
     * Pages are numbered from 1.
     */
    private int pageIndex = 1;
    // 单页记录数
    private int pageSize = 20;

    private boolean loading = false;
    // 标记最后一个可视列表项的索引
    private int lastVisiblePosition = 0;
    // 标记是否还能加载更多
    private boolean canLoadMore = false;
    List orders = new ArrayList();

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // The last row is visible when its position equals getCount() - 1. For an empty list that
        // value is -1, which getLastVisiblePosition also returns when no rows are shown, hence the
        // totalItemCount check.
        if (view.getLastVisiblePosition() == view.getCount() - 1) {
            if (totalItemCount > 0) {
                if (this.canLoadMore) {
                    // Example: with canLoadMore true and pageIndex 1, the first bottom scroll
                    // event sets pageIndex to 2 and clears the flag. Further events at the bottom
                    // leave it at 2 until something sets canLoadMore again.
                    this.pageIndex += 1;
                }
                this.canLoadMore = false;
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Updated on every scroll state change, whether scrolling starts or stops.
        this.lastVisiblePosition = this.orderList.getLastVisiblePosition();
    }
}
