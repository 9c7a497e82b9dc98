/*
 * Bonus rules screen. onCreate sets the layout, title and context before WCBaseActivity.onCreate,
 * which then runs loadData and initView in that order. When offline, loadData shows a no-network
 * toast. Otherwise it shows the loading dialog and starts BonusRuleLoadTask. initView then binds a
 * ProductListAdapter over rules to the list.
 */
package guangzhou.talk.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;

import guangzhou.qt.R;
import guangzhou.qt.adapter.ProductListAdapter;
import guangzhou.qt.commond.CommonUtil;

import java.util.ArrayList;

public class WCBonusRuleActivity extends WCBaseActivity {
	private Context context;
	private ListView listView;
	ArrayList rules = new ArrayList();
	ProductListAdapter adapter;

	@Override
	public final void initView() {
		listView = (ListView) findViewById(R.id.rule_list_view);
		listView.setOnItemClickListener(new BonusRuleItemClickListener(this));

		adapter = new ProductListAdapter(getApplicationContext(), rules);
		listView.setAdapter(adapter);
	}

	@Override
	public final void loadData() {
		if (!CommonUtil.isNetworkConnected(getApplicationContext())) {
			CommonUtil.showNoNetworkToast(context);
		} else {
			this.showLoading();
			new BonusRuleLoadTask(this).execute();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		this.setContentView(R.layout.wc_bonus_rule_main);
		super.setTitleBar("奖金规则");
		// Assigned before super.onCreate because loadData, called from there, passes context to
		// the no-network toast.
		context = this;
		super.onCreate(savedInstanceState);
	}
}
