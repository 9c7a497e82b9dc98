/*
 * Reuses PhoneListGalleryAdapter's cell building, feeding it the detail activity as context and
 * that activity's picPaths list.
 */
package guangzhou.talk.activity;

/**
 * One gallery cell per picture path of the phone shown, as on the phone list.
 */
final class PhoneDetailGalleryAdapter extends PhoneListGalleryAdapter {

	PhoneDetailGalleryAdapter(final WCPhoneDetaiActivity activity) {
		super(activity, activity.picPaths);
	}
}
