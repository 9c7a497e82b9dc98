/*
 * Holds the index that LoadPkDetailTask gave one phone row. On click it reads that entry of the
 * activity's extraList, copies its configuration sections, five picture paths and pack into
 * extras, and opens WCPhoneDetaiActivity.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

import guangzhou.qt.model.PhoneBean;

/**
 * 跳转至手机详细配置信息页面
 */
final class PhoneConfigClickListener implements View.OnClickListener {

	final LoadPkDetailTask loadTask;
	/**
	 * Position in extraList, fixed when the row is built; it must still fall within the list as it
	 * stands at click time.
	 */
	private final int index;
	
	PhoneConfigClickListener(LoadPkDetailTask loadPkDetailTask, int i) {
		loadTask = loadPkDetailTask;
		index = i;
	}

	@Override
	public final void onClick(View v) {
		PhoneBean phone = loadTask.activity.extraList.get(index);
		Intent intent = new Intent();
		intent.putExtra("baseConfig", phone.baseConfig);
		intent.putExtra("display", phone.display);
		intent.putExtra("trans", phone.trans);
		intent.putExtra("saves", phone.saves);
		intent.putExtra("ent", phone.ent);
		intent.putExtra("battery", phone.battery);
		intent.putExtra("personal", phone.personal);
		intent.putExtra("networks", phone.networks);
		intent.putExtra("camera", phone.camera);
		intent.putExtra("picPath1", phone.picPath1);
		intent.putExtra("picPath2", phone.picPath2);
		intent.putExtra("picPath3", phone.picPath3);
		intent.putExtra("picPath4", phone.picPath4);
		intent.putExtra("picPath5", phone.picPath5);
		intent.putExtra("pack", phone.pack);
		// The phone's phoneType travels under the key "name".
		intent.putExtra("name", phone.phoneType);
		intent.setClass(loadTask.activity, WCPhoneDetaiActivity.class);
		loadTask.activity.startActivity(intent);
	}

}
