/*
 * Checks up to two family phone numbers typed into the activity's nameEdit and phoneEdit fields,
 * joins them into a comma-separated list and starts SetFamilyBindTask with it. Checks run in
 * order: network, both fields empty, then each field's length. Any failure shows a toast and
 * returns before a task starts. When the activity's saved flag is set, nameEdit is never sent and
 * phoneEdit must be filled.
 */
package guangzhou.talk.activity;

import android.view.View;
import android.widget.Toast;

import guangzhou.qt.commond.CommonUtil;

final class SetFamilyBindClickListener implements View.OnClickListener {
 
	
	final SetFamilyActivity activity;
		
	SetFamilyBindClickListener(SetFamilyActivity activity){
		
		this.activity = activity;
	}	
	
	@Override
	public final void onClick(View v) {

		if(!CommonUtil.isNetworkConnected(activity.context)){
			CommonUtil.showNoNetworkToast(activity.context);
			
			return;
		}		
		 
		if("".equals(activity.nameEdit.getText().toString().trim())&&"".equals(activity.phoneEdit.getText().toString().trim())){
			
			Toast.makeText(activity.context, "请输入您要设置的亲情号码", 
    				Toast.LENGTH_SHORT).show();
    		
    		return;
		}
		
		// A filled field holds 8 to 12 characters; an empty one is left out.
		if(activity.nameEdit.getText().toString().trim().length()>12 || activity.nameEdit.getText().toString().trim().length()<8 && activity.nameEdit.getText().toString().trim().length()>0){
			
			Toast.makeText(activity.context, "请输入正确的电话号码", 
    				Toast.LENGTH_SHORT).show();
    		
    		return;
		}
		
		// Because && binds before ||, a 13-character entry fails the first test and a 5-character
		// one fails the second, while an empty field passes both.
		if(activity.phoneEdit.getText().toString().trim().length()>12 || activity.phoneEdit.getText().toString().trim().length()<8 && activity.phoneEdit.getText().toString().trim().length()>0){
			
			Toast.makeText(activity.context, "请输入正确的电话号码", 
    				Toast.LENGTH_SHORT).show();
    		
    		return;
		}
		
		String phoneList = "";
				
		// With saved set, nameEdit's text is dropped even if the field holds a number.
		if(!activity.saved && !"".equals(activity.nameEdit.getText().toString().trim())){	
			
			phoneList = activity.nameEdit.getText().toString().trim();
		}		
		
		if(!"".equals(activity.phoneEdit.getText().toString().trim())){
			
			if("".equals(phoneList)){
				phoneList = activity.phoneEdit.getText().toString().trim();
			}else{
				// Example: nameEdit "12345678" and phoneEdit "87654321" give "12345678,87654321".
				phoneList += "," + activity.phoneEdit.getText().toString().trim();
			}
			
			SetFamilyBindTask bindTask = new SetFamilyBindTask(activity);
			bindTask.execute(phoneList);
		}else{
			if(activity.saved){
				Toast.makeText(activity.context, "请输入您要设置的亲情号码", 
	    				Toast.LENGTH_SHORT).show();
	    		
	    		return;
			}else{
				SetFamilyBindTask bindTask = new SetFamilyBindTask(activity);
				bindTask.execute(phoneList);
			}
		}
	}
}
