/*
 * Lists orders waiting to be received in a ListView backed by an OrderListAdapter over the orders
 * list. onCreate binds the views, attaches the adapter to the still-empty list and posts an
 * OrderLoadWaitRunnable to the handler, so it runs after onCreate returns. The activity is its own
 * scroll listener. Reaching the last row advances pageIndex by one only while hasMore is true,
 * then clears hasMore so further scroll events at the bottom do not advance it again.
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

import guangzhou.qt.adapter.OrderListAdapter;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.view.TextPopup;

import java.util.ArrayList;
import java.util.List;

public class WCActivatingOrderActivity extends Activity implements
        AbsListView.OnScrollListener {
    OrderListAdapter orderAdapter;
    Context context;
    TextPopup loadingDialog;
    private TextView titleView;
    private ImageButton backButton;
    private ListView listOrders;
    private ProgressBar progressBar;
    private LinearLayout layoutEmpty;
    Handler handler = new Handler();
    int maxRetries = 5;

    /**
     * Page counter that starts at 1 and changes only in onScroll.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    private boolean isLoading = false;
    private int lastVisible = 0;
    private boolean hasMore = false;

    /**
     * Handed to OrderListAdapter in onCreate; this file never replaces the list object.
     */
    List orders = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        com.umeng.a.a.c(this);
        this.setContentView(R.layout.orderlist);

        this.context = this;
        this.titleView = (TextView) this.findViewById(R.id.TitleText);
        this.titleView.setText("待收货的订单");
        this.backButton = (ImageButton) this.findViewById(R.id.BtnBack);
        this.backButton.setOnClickListener(new OrderCloseClickListener(this));

        listOrders = ((ListView) this.findViewById(R.id.ListOrder));
        listOrders.setOnScrollListener(this);
        listOrders.setOnItemClickListener(new OrderItemClickListener(this));
        progressBar = ((ProgressBar) this.findViewById(R.id.ProcessBottomLinearLayout));
        layoutEmpty = ((LinearLayout) this.findViewById(R.id.EmptyLinearLayout));

        orderAdapter = new OrderListAdapter(context,orders,listOrders);
        listOrders.setAdapter(orderAdapter);

        OrderLoadWaitRunnable task = new OrderLoadWaitRunnable(this);
        handler.post(task);
    }

    @Override
    protected void onPause() {
        super.onPause();
        com.umeng.a.a.a(this);
        // Closes any loading popup when the screen leaves the foreground.
        CommonCTQT.dismissLoading(loadingDialog);
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.umeng.a.a.b(this);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // On an empty list the last visible position and getCount() - 1 are both -1, so the
        // totalItemCount check keeps an empty list from counting as the bottom.
        if (view.getLastVisiblePosition() == view.getCount() - 1
                && totalItemCount > 0) {
            // Example: with hasMore true and pageIndex 1, reaching the bottom sets pageIndex to 2
            // and hasMore to false, and later bottom events leave it at 2.
            if (this.hasMore)
                this.pageIndex += 1;
            this.hasMore = false;
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Records the last visible row each time the scroll state changes.
        lastVisible = this.listOrders.getLastVisiblePosition();
    }
}
