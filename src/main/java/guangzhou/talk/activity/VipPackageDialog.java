/*
 * Lists the VIP activity's packages with check boxes and lets the user pick one to continue to
 * SendVipActivity. The selection lives in the static VipActivity.appraisalMap, which the
 * PackageAdapter built in the constructor resets to all false. Item taps keep at most one entry
 * true. Confirm starts SendVipActivity for each checked entry and finishes the activity. Cancel
 * and the back key finish the owning activity as well.
 */
package guangzhou.talk.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import guangzhou.qt.R;

	// 选择套餐对话框
	final class VipPackageDialog extends Dialog implements android.view.View.OnClickListener, AdapterView.OnItemClickListener {
		final VipActivity activity;
		private Context context;
		PackageAdapter adapter;
	    private TextView titleText;
		private Button confirmButton;
		private Button cancelButton;
	    private ListView packageList;
		private Window window = null;

		public VipPackageDialog(VipActivity activity, Context context) {
			super(context, R.style.MyDialog);
			this.activity = activity;
			this.context = context;

			requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(R.layout.alertdialog5);
			confirmButton = (Button) findViewById(R.id.button_ok);
			cancelButton = (Button) findViewById(R.id.btn_cancel);
			titleText = (TextView) findViewById(R.id.tv_title1);
			packageList = (ListView) findViewById(R.id.listView);

			confirmButton.setOnClickListener(this);
			cancelButton.setOnClickListener(this);
			
			confirmButton.setText("确定");
			cancelButton.setText("取消");
			titleText.setText("选择套餐类型");
			// Creating the adapter here resets appraisalMap, so no package starts checked when the
			// dialog is built.
			adapter = new PackageAdapter(activity, context, activity.appraisalBean.getPackageList(), packageList);
			packageList.setAdapter(adapter);
			packageList.setOnItemClickListener(this);
			// The window takes 50% of the screen height and 95% of its width, so a 1080x1920
			// screen gives 960 by 1026 px.
			Display display = activity.getWindowManager().getDefaultDisplay();
			window = this.getWindow();	// 得到对话框  
			WindowManager.LayoutParams wl = window.getAttributes();
			wl.x = 0;
			wl.y = 0;
			//设置显示位置  
			wl.height = (int)(display.getHeight() * 0.5);
			//设置程序显示的高度
			wl.width = (int)(display.getWidth() * 0.95);
			//设置程序显示的宽度
			wl.alpha = 1.0f;
			//设置程序的透明度  
			window.setAttributes(wl);
		}

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.button_ok:
				// Walks indexes 0 to size-1. Because item taps keep at most one entry true, at
				// most one SendVipActivity is normally started. With nothing checked, confirm does
				// nothing and the dialog stays open.
				for(int i=0; i<VipActivity.appraisalMap.size(); i++) {
					if (VipActivity.appraisalMap.get(i)) {
						Intent intent = new Intent(activity, SendVipActivity.class);  
				        Bundle bundle = new Bundle();
				        // Passes both the whole bean and the chosen package as Serializable
				        // extras, under appraisalBean and orderPackageBean.
				        bundle.putSerializable("appraisalBean", activity.appraisalBean);
				        bundle.putSerializable("orderPackageBean", activity.appraisalBean.getPackageList().get(i));
				        intent.putExtras(bundle);
				        activity.startActivity(intent);
						// Finishes the VIP activity right after starting the next screen, so it is
						// removed from the back stack.
						activity.finish();
					}
				}
				break;
			case R.id.btn_cancel:
				activity.finish();
				break;
			default:
				break;
			}
		}
		
		@Override
		public void onItemClick(AdapterView<?> viewGroup, View view, int position, long l) {
			PackageViewHolder viewHolder = (PackageViewHolder)view.getTag();	//取得ViewHolder对象，这样就省去了通过层层的findViewById去实例化我们需要的cb实例的步骤
			viewHolder.checkBox.toggle();	//改变CheckBox的状态
			// Any other checked entry is flipped to false and the list is redrawn. With entry 1
			// checked, tapping row 3 leaves only 3 true. Tapping the checked row again unchecks it
			// and leaves none.
			for(int i=0; i<VipActivity.appraisalMap.size(); i++) {
				if (VipActivity.appraisalMap.get(i)) {
					if (position != i) {
						VipActivity.appraisalMap.put(i, !VipActivity.appraisalMap.get(i));	//将CheckBox的选中状况记录下来
						adapter.notifyDataSetChanged();
					}
				}
			}
			VipActivity.appraisalMap.put(position, viewHolder.checkBox.isChecked());	//将CheckBox的选中状况记录下来
		}
		
		// 对应 back
		public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent) {
			// Back also finishes the owning VIP activity; both branches return the default key
			// handling's result.
			if (paramInt == 4) {
				activity.finish();
				return super.onKeyDown(paramInt, paramKeyEvent);
			}
			return super.onKeyDown(paramInt, paramKeyEvent);
		}
	}
