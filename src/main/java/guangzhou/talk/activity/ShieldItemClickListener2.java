/*
 * Implements the item click callback for ShieldActivity's list with an empty body, so tapping a
 * row changes nothing.
 */
package guangzhou.talk.activity;

import android.view.View;
import android.widget.AdapterView;

final class ShieldItemClickListener2 implements AdapterView.OnItemClickListener {
	
	final ShieldActivity activity;
	
	ShieldItemClickListener2(ShieldActivity activity){
				
		this.activity =activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
		
	}
	

}
