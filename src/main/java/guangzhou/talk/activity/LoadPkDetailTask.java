/*
 * Loads a product's setmeal and phone lists off the UI thread and builds one tappable row per
 * entry in two layouts of WCPkDetailActivity. doInBackground fetches by the activity's pkBean
 * busiId. onPostExecute, on the UI thread, copies the names into the activity's pendingViews and
 * loadedViews and the lists into rewardList and extraList, then inflates the rows. Each row's
 * listener keeps only its index and reads rewardList or extraList at click time, so those lists
 * must stay as set here.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import guangzhou.qt.R;
import guangzhou.qt.model.PhoneBean;
import guangzhou.qt.model.ProductDetail;
import guangzhou.qt.model.SetmealInfo;
import guangzhou.qt.commond.CommonUtil;
import guangzhou.qt.api.UserService;

public final class LoadPkDetailTask extends AsyncTask<Object, Object, Object> {

	final WCPkDetailActivity activity;

	public LoadPkDetailTask(WCPkDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		return 
        new UserService(activity).loadPhoneSetmeals(activity.pkBean.getBusiId());
	}

	@Override
	protected final void onPostExecute(Object result) {
		ProductDetail productDetail = (ProductDetail) result;
		super.onPostExecute(productDetail);
		// The loading indicator is dismissed before any parsing, so it also goes away on a null
		// result or when parsing fails.
		activity.dismissLoading();
        try {
        	if (null != productDetail) {

            	LinearLayout wlayout = null;
            	int length = 0;
                
                // 套餐列表
                activity.rewardList = productDetail.imageList;
                for (SetmealInfo info : activity.rewardList) {
                	activity.pendingViews.add(info.setmealName);
                	// These fields are overwritten on every pass, so titleText and subtitleText
                	// end up holding the last setmeal's fare and flow, which
                	// ShareMessageClickListener puts into its SMS text.
                	activity.titleText = info.fare;
                	activity.subtitleText = info.flow;
                }
                // 机型列表
                activity.extraList = productDetail.specList;
                for (PhoneBean info : activity.extraList) {
                	activity.loadedViews.add(info.phoneType);
                }

                // 添加套餐
                wlayout = (LinearLayout) activity.findViewById(R.id.who_dangdang);
                
                if (null != activity.pendingViews && activity.pendingViews.size() > 0) {
                	length = activity.pendingViews.size();
                    // Row i gets listener index i into rewardList, which lines up only while
                    // pendingViews held nothing before the loop above appended to it. With 3
                    // entries, rows 0 and 1 show the arrow and row 2 hides it.
                    for (int i = 0; i < length; i++) {
                    	View inner = CommonUtil.inflateLayout(activity.getBaseContext());
                    	TextView nameView = (TextView)inner.findViewById(R.id.theTitle);
                    	ImageView rightArrow = (ImageView) inner.findViewById(R.id.rightArrow);
                    	// 最后一个不显示箭头
                    	if (i == length - 1) {
                    		rightArrow.setVisibility(View.GONE);
                    	} else {
                    		rightArrow.setVisibility(View.VISIBLE);
                    	}
                        nameView.setText(activity.pendingViews.get(i));
                        nameView.setOnClickListener(new SetmealClickListener(this, i));
                        wlayout.addView(inner);
	                }
                }
				
                // 添加机型
                wlayout = (LinearLayout) activity.findViewById(R.id.apps_dangdang);
                if (null != activity.loadedViews && activity.loadedViews.size() > 0) {
                	length = activity.loadedViews.size();
                    // Same arrow rule as the setmeal rows; here index i reads extraList when
                    // PhoneConfigClickListener runs.
                    for (int i = 0; i < length; i++) {
                    	View inner = CommonUtil.inflateLayout(activity.getBaseContext());
                    	TextView nameView = (TextView)inner.findViewById(R.id.theTitle);
                    	ImageView rightArrow = (ImageView) inner.findViewById(R.id.rightArrow);
                    	// 最后一个不显示箭头
                    	if (i == length - 1) {
                    		rightArrow.setVisibility(View.GONE);
                    	} else {
                    		rightArrow.setVisibility(View.VISIBLE);
                    	}
                    	nameView.setText(activity.loadedViews.get(i));
                    	nameView.setOnClickListener(new PhoneConfigClickListener(this, i));
                        wlayout.addView(inner);
	                }
                }
        	}
        } catch (Exception e) {
			// Any exception while building, such as a null list in the response, shows a
			// backend-data-error toast and closes the screen.
			Toast.makeText(activity.getApplicationContext(), "后台数据错误！", Toast.LENGTH_LONG).show();
			activity.finish();
		}
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
	}

}
