/*
 * Fetches details for the selected search result on a worker thread, copies them into an entry of
 * the activity's jobsList, and then refreshes the result adapter. The request sends the selected
 * job's name and selectedIndex. On return, the reply's count field is used as the list position,
 * so the entry that gets updated is chosen by the reply rather than by the current selection.
 * Nothing is shown before or during the request.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;

import guangzhou.qt.api.UserService;
import guangzhou.qt.model.ProductInfo;

/** 查询列表项的具体内容* */
final class ItemDetailTask extends AsyncTask {
	final SearchActivity activity;

	ItemDetailTask(SearchActivity searchactivity) {
		activity = searchactivity;
	}

	@Override
	protected final Object doInBackground(Object aobj[]) {
		UserService userservice = (new UserService(activity.context));
		// selectedIndex goes to the service alongside the name; onPostExecute later uses the
		// reply's count as the index into jobsList.
		return userservice.loadJobDetail(
				activity.selectedJob.getName(),
				activity.selectedIndex);
	}

	@Override
	protected final void onPostExecute(Object obj) {
		ProductInfo productinfo = (ProductInfo) obj;
		// A null name leaves the list and adapter untouched. Otherwise each detail field is copied
		// onto the existing object in place, so the adapter keeps the same item references. For
		// example, a reply with count 3 updates jobsList entry 3, and that count must be a valid
		// position in the list.
		if (productinfo.getName() != null) {
			((ProductInfo) activity.jobsList.get(productinfo.getCount()))
					.setOrigin(productinfo.getOrigin());
			((ProductInfo) activity.jobsList.get(productinfo.getCount()))
					.setName(productinfo.getName());
			((ProductInfo) activity.jobsList.get(productinfo.getCount()))
					.setCode(productinfo.getCode());
			((ProductInfo) activity.jobsList.get(productinfo.getCount()))
					.setBrand(productinfo.getBrand());
			((ProductInfo) activity.jobsList.get(productinfo.getCount()))
					.setModel(productinfo.getModel());
			((ProductInfo) activity.jobsList.get(productinfo.getCount()))
					.setColor(productinfo.getColor());
			((ProductInfo) activity.jobsList.get(productinfo.getCount()))
					.setSize(productinfo.getSize());
			((ProductInfo) activity.jobsList.get(productinfo.getCount()))
					.setMaterial(productinfo.getMaterial());
			((ProductInfo) activity.jobsList.get(productinfo.getCount()))
					.setGrade(productinfo.getGrade());
			((ProductInfo) activity.jobsList.get(productinfo.getCount()))
					.setUnit(productinfo.getUnit());
			((ProductInfo) activity.jobsList.get(productinfo.getCount()))
					.setWeight(productinfo.getWeight());
			((ProductInfo) activity.jobsList.get(productinfo.getCount()))
					.setBarcode(productinfo.getBarcode());
			((ProductInfo) activity.jobsList.get(productinfo.getCount()))
					.setPrice(productinfo.getPrice());
			((ProductInfo) activity.jobsList.get(productinfo.getCount()))
					.setCost(productinfo.getCost());
			((ProductInfo) activity.jobsList.get(productinfo.getCount()))
					.setCreatedAt(productinfo.getCreatedAt());

			((ProductInfo) activity.jobsList.get(productinfo.getCount()))
					.setStatus(productinfo.getStatus());
			((ProductInfo) activity.jobsList.get(productinfo.getCount()))
					.setTag(productinfo.getTag());
			((ProductInfo) activity.jobsList.get(productinfo.getCount()))
					.setCategory(productinfo.getCategory());
			((ProductInfo) activity.jobsList.get(productinfo.getCount()))
					.setSubCategory(productinfo.getSubCategory());
			((ProductInfo) activity.jobsList.get(productinfo.getCount()))
					.setStock(productinfo.getStock());
			((ProductInfo) activity.jobsList.get(productinfo.getCount()))
					.setDescription(productinfo.getDescription());

			activity.resultAdapter.notifyDataSetChanged();
		}
	}

	@Override
	protected final void onPreExecute() {
	}
}
