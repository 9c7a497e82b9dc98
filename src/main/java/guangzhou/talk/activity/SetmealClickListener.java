/*
 * Opens WCTcDetailActivity for one setmeal row built by LoadPkDetailTask. The row's index picks an
 * entry of the activity's rewardList at click time, and that entry's fields go into the intent as
 * extras.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

import guangzhou.qt.model.SetmealInfo;

final class SetmealClickListener implements View.OnClickListener {

	final LoadPkDetailTask loadTask;
	private final int index;
	
	SetmealClickListener(LoadPkDetailTask loadPkDetailTask, int i) {
		loadTask = loadPkDetailTask;
		index = i;
	}

	/**
     * 跳转到套餐详情页面
     */
	@Override
    public final void onClick(View v) {
		SetmealInfo info = loadTask.activity.rewardList.get(index);
    	Intent intent = new Intent();
    	intent.setClass(loadTask.activity, WCTcDetailActivity.class);
    	
    	intent.putExtra("setmealInfo", info.setmealInfo);
    	intent.putExtra("prefare", info.prefare);//首月资费
    	intent.putExtra("returnPlan", info.returnPlan);
    	intent.putExtra("setmealName", info.setmealName);//套餐名称
    	intent.putExtra("actPrice", info.actPrice);
    	intent.putExtra("price", info.price);
    	intent.putExtra("fare", info.fare);
    	intent.putExtra("flow", info.flow);

    	// busiId comes from the product, not the setmeal, so every setmeal row of one product
    	// sends the same value.
    	intent.putExtra("busiId", loadTask.activity.pkBean.getBusiId());
    	
    	loadTask.activity.startActivity(intent);
	}

}
