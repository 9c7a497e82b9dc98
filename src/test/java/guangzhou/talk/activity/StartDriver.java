/*
 * Replays a scripted session against the app on a simulated phone and prints what each step leaves
 * behind. run reads the step list, prepares the device through phone, starts the app, then hands
 * each line to AppDriver or to pick and calls show after every step, including the first launch.
 * show keeps the counters toasts and handed and the last printed SMS between calls, so each report
 * lists only what appeared since the previous one. phone must run before the first start, so the
 * SIM, location, storage and contacts are already in place when the app launches.
 */
package guangzhou.talk.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start command's device (.ci/start): a phone with an SD card, a last known position and a
 * few contacts (and a SIM when the first step is sim:NUMBER) launches WelcomeActivity, runs the
 * services the app starts, and plays the steps in the build folder's steps.txt (click:NAME or
 * click:ROW/NAME, type:NAME=TEXT, sms:NAME, pick:FILE, back, restart); after each it prints the
 * screen, its texts, the toasts and what the app handed to other apps, and saves screen.png there.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartDriver {

	/** The toasts, the intents to other apps and the SMS already printed. */
	private int toasts;
	/**
	 * Index of the next entry in AppDriver.outside to print; toasts plays the same role for the
	 * application's shown toasts. Both only grow: with three entries and the counter at one,
	 * entries one and two are printed and the counter ends at three.
	 */
	private int handed;
	/**
	 * The last SMS parameters already printed, compared by reference because only the most recent
	 * message is available from the shadow.
	 */
	private ShadowSmsManager.TextSmsParams sms;

	@Test
	public void run() throws Exception {
		// Defaults to target when no buildDir system property is set; steps.txt is read from and
		// screen.png written to that same folder.
		String dir = System.getProperty("buildDir", "target");
		Path steps = Paths.get(dir, "steps.txt");
		// A missing steps file means the app is only launched and shown once.
		List<String> lines = Files.exists(steps) ? Files.readAllLines(steps) : Collections.<String>emptyList();
		// Only the first line can choose a SIM; a sim: line anywhere else reaches the unknown-step
		// error.
		boolean sim = !lines.isEmpty() && lines.get(0).startsWith("sim:");
		phone(sim ? lines.get(0).substring(4) : null);
		AppDriver device = new AppDriver();
		device.runServices = true;
		device.start(WelcomeActivity.class);
		show(device, "start", dir);
		// Skips the consumed sim line, so for the lines sim:X and back the loop sees only back.
		for (String step : lines.subList(sim ? 1 : 0, lines.size())) {
			if (step.isEmpty()) {
				continue;
			}
			if (step.startsWith("click:")) {
				device.click(step.substring(6));
			} else if (step.startsWith("type:")) {
				// Splits at the first = only, so the typed text may itself contain =; a type step
				// with no = leaves one part and parts[1] throws.
				String[] parts = step.substring(5).split("=", 2);
				device.type(parts[0], parts[1]);
			} else if (step.startsWith("sms:")) {
				device.type(step.substring(4), AppDriver.sms(""));
			} else if (step.startsWith("pick:")) {
				pick(device, new File(step.substring(5)));
			} else if (step.equals("back")) {
				device.back();
			} else if (step.equals("restart")) {
				// The running app is closed first so the relaunch goes through WelcomeActivity
				// again instead of stacking on the old screens.
				device.close();
				device.start(WelcomeActivity.class);
			} else {
				throw new IllegalArgumentException("unknown step: " + step);
			}
			// Every known step, restart included, is followed by one report block.
			show(device, step, dir);
		}
	}

	/** A phone as a user holds it: an SD card, a last known position, contacts (one of them a seed user); a SIM of the line when one is given. */
	private static void phone(String line) throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// Creates DCIM on the mounted card so that folder already exists when the app first looks
		// at external storage.
		new File(Environment.getExternalStorageDirectory(), "DCIM").mkdirs();
		// Registers Media under the media store authority so the app's calls to that authority
		// reach it.
		Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
		Location here = new Location(LocationManager.NETWORK_PROVIDER);
		here.setLongitude(113.26);
		here.setLatitude(23.13);
		shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
		PeopleJobsTest.Contacts.add("小红", "13800000002");
		PeopleJobsTest.Contacts.add("张伟", "13912345678");
		PeopleJobsTest.Contacts.add("李娜", "13687654321");
		// Without a SIM line the telephony shadow is left untouched.
		if (line != null) {
			// the SIM's IMSI, as the network (the server stand-in's data) knows the line by
			String imsi = "46003" + line.substring(1);
			JSONArray sims = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/data/account.json")),
					StandardCharsets.UTF_8)).getJSONArray("sims");
			// An entry of the sims array in account.json whose phone equals the line replaces the
			// default IMSI; if several match, the last one wins.
			for (int i = 0; i < sims.length(); i++) {
				if (sims.getJSONObject(i).getString("phone").equals(line)) {
					imsi = sims.getJSONObject(i).getString("imsi");
				}
			}
			TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
			shadowOf(tm).setDeviceId("356938035643809");
			shadowOf(tm).setLine1Number(line);
			shadowOf(tm).setSubscriberId(imsi);
		}
	}

	/** The phone's media store: it scans a file (a camera's output) and gives it back by its path. */
	public static class Media extends ContentProvider {
		@Override
		public Bundle call(String method, String arg, Bundle extras) {
			Bundle out = new Bundle();
			// Ignores the method name and extras and answers every call with a file Uri for the
			// path in arg under EXTRA_STREAM.
			out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
			return out;
		}

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			// Queries return no cursor and writes change nothing; only call carries data.
			return null;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	/** The gallery, camera or crop answers the app's oldest request for a picture with the image. */
	private static void pick(AppDriver device, File image) throws Exception {
		Intent asked = device.pendingRequest();
		Intent answer = new Intent();
		if (asked == null) {
			// A pick step with no pending request fails here instead of answering nothing.
			throw new IllegalStateException("no picture is asked for");
		} else if (MediaStore.ACTION_IMAGE_CAPTURE.equals(asked.getAction())) {
			Uri out = asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
			// A capture request expects the picture at the Uri it passed in EXTRA_OUTPUT, so the
			// file is copied there, replacing any earlier shot, and the answer stays empty.
			Files.copy(image.toPath(), Paths.get(out.getPath()), StandardCopyOption.REPLACE_EXISTING);
		} else if (Intent.ACTION_PICK.equals(asked.getAction())) {
			// A pick request gets the file back as the answer's data Uri, made absolute so a
			// relative path in the step still resolves.
			answer.setData(Uri.fromFile(image.getAbsoluteFile()));
		} else {
			byte[] bytes = Files.readAllBytes(image.toPath());
			// Any other request, such as a crop, receives the image decoded into a Bitmap under
			// the data extra.
			answer.putExtra("data", BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
		}
		// All three cases answer with RESULT_OK.
		device.answer(Activity.RESULT_OK, answer);
	}

	private void show(AppDriver device, String step, String dir) throws Exception {
		// With no current activity only the closing line is printed and no screenshot is saved;
		// the counters stay put, so toasts and intents from that step appear in the next report.
		if (device.current() == null) {
			System.out.println("== " + step + " -> the app closed");
			return;
		}
		System.out.println("== " + step + " -> " + device.current().getClass().getSimpleName());
		for (String text : device.texts()) {
			System.out.println("   " + text);
		}
		List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
		for (; toasts < shown.size(); toasts++) {
			// The toast's text is read from its shadow's text field by reflection.
			System.out.println("   toast: " + ReflectionHelpers.getField(Shadow.extract(shown.get(toasts)), "text"));
		}
		for (; handed < device.outside.size(); handed++) {
			Intent intent = device.outside.get(handed);
			StringBuilder s = new StringBuilder("   to another app: " + intent.getAction());
			if (intent.getData() != null) {
				s.append(' ').append(intent.getDataString());
			}
			Bundle extras = intent.getExtras();
			// Keys go through a TreeSet so extras print in a stable order; an intent without
			// extras prints only its action and data.
			for (String key : extras == null ? Collections.<String>emptySet() : new TreeSet<>(extras.keySet())) {
				s.append(' ').append(key).append('=').append(extras.get(key));
			}
			System.out.println(s);
		}
		ShadowSmsManager.TextSmsParams sent = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
		// The same params object coming back means no new SMS since the last report, so nothing is
		// printed twice.
		if (sent != null && sent != sms) {
			sms = sent;
			System.out.println("   SMS sent to " + sent.getDestinationAddress() + ": " + sent.getText());
		}
		// Rewritten after every step, so screen.png always shows the latest screen.
		device.screenshot(dir + "/screen.png");
	}
}
