/*
 * Shows a shop's branches as a checkable list titled 选择套餐 and keeps the selection to a single row.
 * The Shop arrives as the serializable "businessBean" extra, and its getBranches list feeds
 * BusinessCheckAdapter. Item clicks update the static checkedStates map, which other classes can
 * read. Confirm and cancel go to BusinessOrderClickListener and BusinessCloseListener, each given
 * this activity.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import guangzhou.qt.R;
import guangzhou.qt.model.Shop;
import guangzhou.qt.model.ShippingInfo;
import guangzhou.qt.view.TextPopup;

import java.util.List;
import java.util.Map;

/**
 * 选择套餐页面
 * 
 * 
 */

public class ChooseBussinessActivity extends Activity implements
		AdapterView.OnItemClickListener {

	private Button confirmButton;
	private Button cancelButton;
	private TextView titleView;
	private ListView listView;
	BusinessCheckAdapter adapter;
	Context context;
	TextPopup loadingDialog;
	private Shop businessBean;
	List businessList = null;
	/**
	 * Static and keyed by list position with Boolean values. onItemClick needs it non-null, with
	 * an entry for every index from 0 to size minus 1.
	 */
	public static Map checkedStates;
	public static String selectedPhone = "";
	ShippingInfo dataHelper = new ShippingInfo();
	public static boolean selectionMade = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		com.umeng.a.a.c(this);
		setContentView(R.layout.search_list);
		context = this;

		// Without extras, businessList stays null and the adapter is built with null.
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			businessBean = (Shop) bundle.getSerializable("businessBean");
			businessList = businessBean.getBranches();
		}

		confirmButton = (Button) findViewById(R.id.btn_confirm);
		cancelButton = (Button) findViewById(R.id.btn_cancel);
		titleView = (TextView) findViewById(R.id.list_title);

		listView = (ListView) this.findViewById(R.id.lv_share);
		listView.setOnItemClickListener(this);

		titleView.setText("选择套餐");

		adapter = new BusinessCheckAdapter(this, context, businessList,
				listView);

		listView.setAdapter(adapter);

		confirmButton.setOnClickListener(new BusinessOrderClickListener(this));
		cancelButton.setOnClickListener(new BusinessCloseListener(this));

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// A click with no row view is ignored.
		if (view != null) {
			// Relies on each row view carrying a BusinessHolder as its tag.
			BusinessHolder holder = (BusinessHolder) view.getTag();
			holder.itemCheck.toggle();// 改变CheckBox的状态
			// Clears every other checked position so at most one stays true. For example, with
			// position 1 checked and position 3 clicked, entry 1 becomes false and the adapter
			// redraws; entry 3 then takes the checkbox's new state.
			for (int i = 0; i < checkedStates.size(); i++) {
				if ((Boolean) checkedStates.get(i)) {
					if (position == i) {
						continue;
					} else {
						checkedStates.put(i, false);
						adapter.notifyDataSetChanged();
					}
				}
			}
			// Written after the loop so the clicked row's own state is kept. It can be false when
			// the user unticks the row that was already checked.
			checkedStates.put(position, holder.itemCheck.isChecked());
		}
	}

	// 友盟统计
	@Override
	protected void onPause() {
		super.onPause();
		com.umeng.a.a.a(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.a.a.b(this);
	}
}
