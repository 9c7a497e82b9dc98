/*
 * Re-fetches the details of the job the user last opened and writes them back into the list entry.
 * doInBackground asks UserService.loadJobDetail for selectedJob's name and selectedPosition, both
 * set by JobItemSelectListener. onPostExecute copies every field onto the matching
 * activity.jobList element and refreshes the adapter.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;

import guangzhou.qt.api.UserService;
import guangzhou.qt.model.ProductInfo;

final class JobBeanRefreshTask extends AsyncTask<Object, Object, Object> {
	final JobInfoActivity activity;

	JobBeanRefreshTask(JobInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(Object... arg0) {
		return new UserService(activity.context).loadJobDetail(activity.selectedJob.getName(), activity.selectedPosition);
	}

	@Override
	protected final void onPostExecute(Object result) {
		ProductInfo productInfo = (ProductInfo) result;
		// A null result, or one without a name, leaves the list untouched. The element updated is
		// jobList.get(productInfo.getCount()), not selectedPosition: a result whose count is 3
		// overwrites the fourth entry. The fields are set one by one on the existing object, so
		// the list keeps the same instance.
		if (productInfo != null && productInfo.getName() != null) {
			(activity.jobList.get(productInfo.getCount())).setOrigin(productInfo.getOrigin());
			(activity.jobList.get(productInfo.getCount())).setName(productInfo.getName());
			(activity.jobList.get(productInfo.getCount())).setCode(productInfo.getCode());
			(activity.jobList.get(productInfo.getCount())).setBrand(productInfo.getBrand());
			(activity.jobList.get(productInfo.getCount())).setModel(productInfo.getModel());
			(activity.jobList.get(productInfo.getCount())).setColor(productInfo.getColor());
			(activity.jobList.get(productInfo.getCount())).setSize(productInfo.getSize());
			(activity.jobList.get(productInfo.getCount())).setMaterial(productInfo.getMaterial());
			(activity.jobList.get(productInfo.getCount())).setGrade(productInfo.getGrade());
			
			(activity.jobList.get(productInfo.getCount())).setUnit(productInfo.getUnit());
			(activity.jobList.get(productInfo.getCount())).setWeight(productInfo.getWeight());
			(activity.jobList.get(productInfo.getCount())).setBarcode(productInfo.getBarcode());
			(activity.jobList.get(productInfo.getCount())).setPrice(productInfo.getPrice());
			(activity.jobList.get(productInfo.getCount())).setCost(productInfo.getCost());
			(activity.jobList.get(productInfo.getCount())).setCreatedAt(productInfo.getCreatedAt());
			(activity.jobList.get(productInfo.getCount())).setStatus(productInfo.getStatus());
			(activity.jobList.get(productInfo.getCount())).setTag(productInfo.getTag());
			(activity.jobList.get(productInfo.getCount())).setCategory(productInfo.getCategory());
			(activity.jobList.get(productInfo.getCount())).setSubCategory(productInfo.getSubCategory());
			(activity.jobList.get(productInfo.getCount())).setStock(productInfo.getStock());
			(activity.jobList.get(productInfo.getCount())).setDescription(productInfo.getDescription());
			
			// Needed so the ListView redraws the changed row, because the setters alone do not
			// refresh it.
			activity.adapter.notifyDataSetChanged();
		}
	}

	@Override
	protected final void onPreExecute() {
	}
}
