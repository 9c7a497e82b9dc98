/*
 * Reuses FansAdapter unchanged, and because its getView is final, the family list always uses the
 * same row layout and the same BusinessItem fields.
 */
package guangzhou.qt.adapter;

import android.content.Context;
import android.widget.ListView;

import java.util.List;

/**
 * 亲情号码列表
 * Rows of the bound family numbers: the name (title) and the number (url), as the fans list shows them.
 */
public final class FamilyNumberAdapter extends FansAdapter {

	public FamilyNumberAdapter(Context context, List list, ListView listview) {
		super(context, list, listview);
	}
}
