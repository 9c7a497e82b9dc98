/*
 * Background step of the start screen. doInBackground reverse-geocodes the activity's location
 * into a city name, stores it and asks UserService.loadAreaList for matching areas. onPostExecute,
 * on the main thread, copies the first match into the welcome statics and then routes. Routing
 * happens even when the lookup yields nothing.
 */
package guangzhou.talk.activity;

import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;

import guangzhou.qt.api.UserService;
import guangzhou.qt.model.KeyValue;

import java.util.List;

/**
 * Finds the city of the current position (Guangzhou when there is none), looks it up on the
 * server for its id, then routes the welcome screen on.
 */
final class WelcomeCityTask extends AsyncTask {
	final WelcomeActivity activity;

	WelcomeCityTask(WelcomeActivity activity) {
		this.activity = activity;
	}

	protected final Object doInBackground(Object... params) {
		// The name stays at this default when there is no location, when the geocoder throws, or
		// when the first address has no locality.
		String name = "广州";
		if (activity.location != null) {
			try {
				List addresses = new Geocoder(activity.context).getFromLocation(
						activity.location.getLatitude(), activity.location.getLongitude(), 1);
				if (addresses != null && addresses.size() > 0
						&& ((Address) addresses.get(0)).getLocality() != null) {
					name = ((Address) addresses.get(0)).getLocality();
				}
			} catch (Exception e) {
			}
		}
		// Stored before the server call, so the name is kept even when no areas come back.
		WelcomeActivity.cityName = name;
		return UserService.loadAreaList(name);
	}

	protected final void onPostExecute(Object result) {
		List cities = (List) result;
		// The first match becomes the current city; without one the defaults stay.
		if (cities != null && cities.size() > 0) {
			// The key becomes the area id used by queries and the value the display name; any
			// further matches are ignored.
			KeyValue city = (KeyValue) cities.get(0);
			WelcomeActivity.defaultChannel = city.getKey();
			WelcomeActivity.defaultCity = city.getValue();
		}
		WelcomeActivity.route(activity);
	}
}
