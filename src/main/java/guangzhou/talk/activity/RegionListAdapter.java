/*
 * List adapter that shows one plain text row per string in items, using the list_item_13 layout
 * with its icon hidden. Rows are recycled through a RegionViewHolder stored in each view's tag.
 */
package guangzhou.talk.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * @description 地区列表加载适配器
 * @description 只有地区名称
 */
public final class RegionListAdapter extends BaseAdapter {
	final MyAreaActivity activity;
	private Context context;
	private LayoutInflater inflater;
	/**
	 * Backing strings, one per row. getCount returns their length, so the array must be non-null.
	 */
	String[] items;

	public RegionListAdapter(MyAreaActivity myAreaActivity, Context itemsContext, String[] itemArray) {
		activity = myAreaActivity;
		// 管理资源的一个对象，context.getSystemService
		// 可以获得一个key变量，即这个例子中的 Context.LAYOUT_INFLATER_SERVICE
		// 把xml 布局文件实例化成View 对象的作用。
		inflater = (LayoutInflater) itemsContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		context = itemsContext;
		items = itemArray;
	}

	// 获得某一位置的数据
	public final Object getItem(int arg0) {
		// Always returns null, and getItemId always returns 0, so callers read rows from items by
		// position instead.
		return null;
	}

	// 获得唯一标识
	public final long getItemId(int arg0) {
		return 0;
	}

	// 获得总共条目数
	public final int getCount() {
		return items.length;
	}

	// 创建与位置相关的视图
	public final View getView(int arg0, View arg1, ViewGroup arg2) {
		RegionViewHolder holder = null;
		
		// A recycled view already carries its holder in the tag; a new row is inflated only when
		// no view is offered for reuse.
		if (arg1 == null) {
			holder = new RegionViewHolder(this);
			arg1 = inflater.inflate(R.layout.list_item_13, null);// 实例化一个布局文件，转换为View
																	// 形式.
			// 通过arg1这个view实例，获得xml 布局文件中的资源的实例，
			holder.textView = (TextView) arg1.findViewById(R.id.category_name);
			holder.imageView = (ImageView) arg1.findViewById(R.id.icon_view);
			// The icon is hidden once at inflation, and recycled rows keep it hidden.
			holder.imageView.setVisibility(View.GONE);

			arg1.setTag(holder);
		} else {
			holder = (RegionViewHolder) arg1.getTag();
		}

		holder.textView.setText(items[arg0]);				
		return arg1;
	}
}
