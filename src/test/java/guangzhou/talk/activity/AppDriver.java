/*
 * Drives the app's screens under Robolectric the way a phone would. A stack of activity
 * controllers stands for the task, and launch() sets up each new screen after pausing and stopping
 * the one beneath it. settle() is the loop that every action ends with: it idles the main looper,
 * turns started intents into new screens or outside requests, destroys finished screens and
 * delivers their results, runs started services, and waits for AsyncTasks, app threads and near
 * timers. click, type and back look views up in the showing windows via roots() and find(). The
 * constructor must run before the app executes an AsyncTask so the task is pooled and counted.
 */
package guangzhou.talk.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import guangzhou.qt.commond.CommonUtil;
import server.QtServer;

/**
 * Plays the device under Robolectric: starts screens as the app starts them, follows the
 * activities they start, clicks, types and goes back, and waits for background work between.
 */
public class AppDriver {

	/**
	 * The task's screens, with the head as the shown screen: push, peek and pop all work on the
	 * head, so close() and reuse() destroy from the top down.
	 */
	private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
	/** What the app asked other apps to do (dial, SMS, browser, camera...), in order. */
	public final List<Intent> outside = new ArrayList<>();
	/** Those of them started for a result that no answer() has answered yet. */
	private final List<Request> pending = new ArrayList<>();

	/** The screens started for a result, with the screen that asked and its request code. */
	private final Map<Activity, Request> forResult = new HashMap<>();

	/**
	 * One start-for-result: the asking activity and its request code, which deliver() hands back
	 * to that activity's onActivityResult.
	 */
	private static final class Request {
		final Activity from;
		final int code;
		/** What was asked. */
		final Intent intent;

		Request(Activity from, int code, Intent intent) {
			this.from = from;
			this.code = code;
			this.intent = intent;
		}
	}
	/** Whether the services the app starts run, as on a phone (the start command's device); tests start them themselves. */
	public boolean runServices;
	private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
	/**
	 * Runs the AsyncTasks' background parts off the main looper, so settle() can keep idling the
	 * looper while it waits for them.
	 */
	private final ExecutorService pool = Executors.newFixedThreadPool(4);
	/** The AsyncTasks not yet done, counted from execute() to the end of their background part. */
	private final AtomicInteger tasks = new AtomicInteger();

	/**
	 * Every AsyncTask from here on goes through this executor. The counter rises before the task
	 * is queued and falls in a finally, so a task that throws still lets settle() stop waiting.
	 */
	public AppDriver() {
		QtServer.start();
		ShadowPausedAsyncTask.overrideExecutor(work -> {
			tasks.incrementAndGet();
			pool.execute(() -> {
				try {
					work.run();
				} finally {
					tasks.decrementAndGet();
				}
			});
		});
	}

	public Activity start(Class<? extends Activity> cls) {
		return launch(new Intent(RuntimeEnvironment.getApplication(), cls));
	}

	/**
	 * A screen that reuse() finds gets onNewIntent and resume instead of a new instance. Otherwise
	 * requestFor() must run before the push, because it searches from the screen that did the
	 * starting. setup() drives the new screen through create, start and resume. Checked failures
	 * such as an unknown class become IllegalStateException.
	 */
	public Activity launch(Intent intent) {
		try {
			Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName())
					.asSubclass(Activity.class);
			ActivityController<? extends Activity> existing = reuse(cls, intent);
			if (existing != null) {
				existing.newIntent(intent).resume();
				settle();
				return current();
			}
			Request request = requestFor(intent);
			// As on a phone, the screen that was shown is paused and stopped before the new one
			// covers it.
			if (!stack.isEmpty()) {
				stack.peek().pause().stop();
			}
			stack.push(Robolectric.buildActivity(cls, intent).setup());
			// Remembering the request lets settle() deliver the result when this screen finishes,
			// and getCallingActivity() in the new screen then names the asker.
			if (request != null) {
				forResult.put(current(), request);
				shadowOf(current()).setCallingActivity(request.from.getComponentName());
			}
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		// settle() may itself launch further screens, so the screen returned is whatever ends up
		// on top.
		settle();
		return current();
	}

	/** The screen that started the intent for a result, with its request code; null when none did. */
	private Request requestFor(Intent intent) {
		// Walks from the focused tab screen up through its parents, since a for-result start may
		// be recorded on either. filterEquals ignores extras. The match is consumed so the same
		// request is not found twice.
		for (Activity a = focused(); a != null; a = a.getParent()) {
			ShadowActivity.IntentForResult r = shadowOf(a).peekNextStartedActivityForResult();
			if (r != null && r.intent.filterEquals(intent)) {
				shadowOf(a).getNextStartedActivityForResult();
				return new Request(a, r.requestCode, intent);
			}
		}
		return null;
	}

	/** Another app answers the oldest request the app made of it (a picked photo, a crop...). */
	public void answer(int resultCode, Intent data) {
		// Requests are answered first in, first out. With none waiting, remove(0) throws
		// IndexOutOfBoundsException.
		Request request = pending.remove(0);
		deliver(request, resultCode, data);
		settle();
	}

	/** What the oldest request no answer() has answered asks for; null when none waits. */
	public Intent pendingRequest() {
		return pending.isEmpty() ? null : pending.get(0).intent;
	}

	/** Closes every screen, as the system does when the app is closed. */
	public void close() {
		// Screens are destroyed top first, each passing through pause and stop as the system
		// would.
		while (!stack.isEmpty()) {
			stack.pop().pause().stop().destroy();
		}
		pending.clear();
		forResult.clear();
	}

	private static void deliver(Request request, int resultCode, Intent data) {
		// onActivityResult is protected, so it is called by reflection directly on the asking
		// activity, with no lifecycle step around it.
		ReflectionHelpers.callInstanceMethod(Activity.class, request.from, "onActivityResult",
				ClassParameter.from(int.class, request.code), ClassParameter.from(int.class, resultCode),
				ClassParameter.from(Intent.class, data));
	}

	/** The screen in the stack that takes the intent, as singleTask, singleTop or CLEAR_TOP would; the ones above it close. */
	private ActivityController<? extends Activity> reuse(Class<? extends Activity> cls, Intent intent) throws Exception {
		// The launch mode comes from the manifest entry of the intent's component. For example,
		// with the stack [Main, List, Details], a singleTask start of Main pops Details and List
		// and returns Main.
		int mode = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
		boolean clearTop = mode == ActivityInfo.LAUNCH_SINGLE_TASK || mode == ActivityInfo.LAUNCH_SINGLE_INSTANCE
				|| (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
		// singleTop reuses a screen only when that class is already on top. Lower in the stack it
		// does not count, and a new instance is built.
		boolean top = mode == ActivityInfo.LAUNCH_SINGLE_TOP && !stack.isEmpty() && stack.peek().get().getClass() == cls;
		if (top) {
			return stack.peek();
		}
		if (!clearTop || stack.stream().noneMatch(c -> c.get().getClass() == cls)) {
			return null;
		}
		// This loop ends because the check above proved that a screen of this class is in the
		// stack.
		while (stack.peek().get().getClass() != cls) {
			stack.pop().pause().stop().destroy();
		}
		return stack.peek();
	}

	public Activity current() {
		return stack.isEmpty() ? null : stack.peek().get();
	}

	/** Runs the main looper, background tasks and timers due within a few seconds, and follows started screens. */
	public void settle() {
		// Each pass handles at most one event and loops back to idle the looper again, in this
		// order: app screens, outside intents, services, tab finishing, the finished top screen,
		// background work, and then timers. The 20-second wall-clock deadline bounds it all.
		Application app = RuntimeEnvironment.getApplication();
		long end = System.currentTimeMillis() + 20000;
		int timers = 0;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			Intent next = shadowOf(app).getNextStartedActivity();
			// Only intents that name a component in the app's own package become screens. launch()
			// settles by itself, so this call returns at once.
			if (next != null && next.getComponent() != null
					&& next.getComponent().getPackageName().equals(app.getPackageName())) {
				launch(next);
				return;
			}
			// Implicit intents such as a call, an SMS or a pick go to other apps. They are only
			// recorded, and a for-result one waits for answer().
			if (next != null) {
				outside.add(next);
				Request request = requestFor(next);
				if (request != null) {
					pending.add(request);
				}
				continue;
			}
			// Services run only when runServices is set. One controller per class is created once
			// and then reused, and each start gets startCommand with flags 0 and start id 1.
			Intent service = runServices ? shadowOf(app).getNextStartedService() : null;
			if (service != null) {
				String name = service.getComponent().getClassName();
				if (!services.containsKey(name)) {
					Class<? extends Service> cls = ReflectionHelpers.loadClass(getClass().getClassLoader(), name).asSubclass(Service.class);
					services.put(name, Robolectric.buildService(cls, service).create());
				}
				services.get(name).withIntent(service).startCommand(0, 1);
				continue;
			}
			// on a phone a tab's screen that finishes finishes its tab screen too (finishFromChild)
			if (focused() != current() && focused().isFinishing() && !current().isFinishing()) {
				current().finishFromChild(focused());
				continue;
			}
			// The finished top is destroyed first. Its result goes to the asker only if a screen
			// remains beneath, and that screen is then restarted and resumed as a phone shows it
			// again.
			if (!stack.isEmpty() && stack.peek().get().isFinishing()) {
				Activity done = stack.pop().pause().stop().destroy().get();
				if (!stack.isEmpty()) {
					Request request = forResult.remove(done);
					if (request != null) {
						deliver(request, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
					}
					// a screen that finished under it is gone already: it is not shown again
					if (!stack.peek().get().isFinishing()) {
						stack.peek().restart().resume();
					}
				}
				continue;
			}
			// Background work is polled every 20 ms of real time, while the looper's clock stays
			// still.
			if (tasks.get() > 0 || appThreadRunning()) {
				sleep(20);
				continue;
			}
			// A zero Duration means nothing is scheduled. A task due within 5 s is run by moving
			// the clock to it. For example, a 3000 ms postDelayed gives wait 3000 and runs, while
			// a 10 s one ends settling. At most 200 such advances are made, and the clock moves at
			// least 1 ms even when a task is already due.
			Duration due = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime();
			long wait = due.toMillis() - SystemClock.uptimeMillis();
			if (due.isZero() || wait > 5000 || ++timers > 200) {
				return;
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(wait, 1)));
		}
	}

	/**
	 * Work the app started on its own threads that is not done: a new Thread() that runs or waits
	 * on anything but its own looper, or a java.util.Timer that runs a task or has a one-off task due
	 * within 5 s.
	 */
	private static boolean appThreadRunning() {
		// Default-named threads from new Thread() count as busy unless a stack frame shows them
		// looping on a Looper. Timer threads count as busy when they are not parked or a one-off
		// task is due soon.
		for (Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
			Thread t = e.getKey();
			if (!t.isAlive()) {
				continue;
			}
			if (t.getName().matches("Thread-\\d+") && !Arrays.toString(e.getValue()).contains("android.os.Looper.loop")) {
				return true;
			}
			if (t.getClass().getName().equals("java.util.TimerThread")
					&& (!waitingForWork(e.getValue()) || timerDueSoon(t))) {
				return true;
			}
		}
		return false;
	}

	/** A timer's thread waits in its queue between tasks; elsewhere it runs one. */
	private static boolean waitingForWork(StackTraceElement[] stack) {
		// A timer thread with an empty stack, one that has just started, counts as not waiting.
		return stack.length > 0 && stack[0].getClassName().equals("java.lang.Object") && stack[0].getMethodName().equals("wait");
	}

	private static boolean timerDueSoon(Thread timer) {
		// Reads Timer's private thread and queue fields by reflection, while holding the queue's
		// lock so that size and the array agree. Entries 1 through size hold the tasks.
		Object queue = ReflectionHelpers.getField(timer, "queue");
		synchronized (queue) {
			int size = ReflectionHelpers.getField(queue, "size");
			Object[] tasks = ReflectionHelpers.getField(queue, "queue");
			for (int i = 1; i <= size; i++) {
				long period = ReflectionHelpers.getField(tasks[i], "period");
				long next = ReflectionHelpers.getField(tasks[i], "nextExecutionTime");
				// a repeating task never ends, so only a one-off counts
				if (period == 0 && next - System.currentTimeMillis() < 5000) {
					return true;
				}
			}
			return false;
		}
	}

	/**
	 * The interrupt flag is restored so callers can still see it.
	 */
	private static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	/** A user whose account the server holds and whose log-in the phone remembers: the start logs in. */
	public static String returningUser(String phone, String password) {
		// The server stores the hashed password, and the phone's preferences hold the plain one
		// with auto set, so WelcomeActivity logs in on its own. commit() writes synchronously,
		// before any screen starts.
		QtServer.start();
		String userId = QtServer.newUser(phone, CommonUtil.hash(password)).optString("userId");
		RuntimeEnvironment.getApplication().getSharedPreferences("user_info", 0).edit()
				.putString("userNumber", phone).putString("userPwd", password).putString("userId", userId)
				.putString("auto", "1").commit();
		guideSeen();
		return userId;
	}

	/** The guide was seen on an earlier start. */
	public static void guideSeen() {
		RuntimeEnvironment.getApplication().getSharedPreferences("version", 0).edit().putString("fanTimes", "1").commit();
	}

	/** The last word (the code or new password) of the last SMS the server's log shows as sent to the phone; any phone for "". */
	public static String sms(String phone) {
		String text = null;
		// Every matching line overwrites the text, so the last one wins. The result is null when
		// the log shows no SMS to that phone.
		for (String line : QtServer.log()) {
			if (line.startsWith("SMS to " + phone)) {
				text = line.substring(line.lastIndexOf(' ') + 1);
			}
		}
		return text;
	}

	/** The windows that show, top first: the latest dialog, the latest popup, the current screen. */
	public List<View> roots() {
		// Top first, so find() prefers a dialog's or popup's view over a same-named one on the
		// screen beneath. A screen must be on the stack.
		List<View> roots = new ArrayList<>();
		Dialog dialog = shownDialog();
		if (dialog != null) {
			roots.add(dialog.getWindow().getDecorView());
		}
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		if (popup != null && popup.isShowing()) {
			roots.add(popup.getContentView());
		}
		roots.add(current().getWindow().getDecorView());
		return roots;
	}

	/** The latest dialog while it shows; the system takes away the one a closed screen left open. */
	private static Dialog shownDialog() {
		// The dialog's context is unwrapped through ContextWrappers, such as a theme wrapper, down
		// to its activity.
		Dialog dialog = ShadowDialog.getLatestDialog();
		Context owner = dialog == null ? null : dialog.getContext();
		while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
			owner = ((ContextWrapper) owner).getBaseContext();
		}
		return dialog != null && dialog.isShowing() && !(owner instanceof Activity && ((Activity) owner).isDestroyed()) ? dialog : null;
	}

	public View root() {
		return roots().get(0);
	}

	/** Clicks a view by id name or text, a list row by its text, or with ROW/NAME the view NAME in the list row that shows ROW. */
	public void click(String name) {
		// The whole name is tried first. Only when that fails is a slash taken as ROW/NAME, and
		// then NAME is searched within that row alone. For example, a find on "Job A/btn_x" fails,
		// find("Job A") gives a TextView, row() gives its list row, and the button is searched
		// there.
		View view = find(name);
		int slash = name.indexOf('/');
		View rowText = view == null && slash > 0 ? find(name.substring(0, slash)) : null;
		if (rowText != null) {
			view = find(row(rowText), name.substring(slash + 1));
		}
		if (view == null) {
			throw new IllegalArgumentException("nothing to click: " + name);
		}
		View row = row(view);
		View target = view;
		// Climbs to the nearest clickable ancestor but never past the row, so a text inside a
		// clickable layout clicks the layout.
		while (!target.isClickable() && target != row && target.getParent() instanceof View) {
			target = (View) target.getParent();
		}
		// A list row whose views take no clicks is clicked through the AdapterView, which reaches
		// its OnItemClickListener. Outside a list, row() is the window root, whose parent is no
		// AdapterView.
		if (row.getParent() instanceof AdapterView && !target.isClickable()) {
			AdapterView<?> list = (AdapterView<?>) row.getParent();
			int pos = list.getPositionForView(row);
			list.performItemClick(row, pos, list.getItemIdAtPosition(pos));
		} else {
			(target.isClickable() ? target : view).performClick();
		}
		settle();
	}

	/** The list row the view is in; the window's root when it is in none. */
	private static View row(View view) {
		while (view.getParent() instanceof View && !(view.getParent() instanceof AdapterView)) {
			view = (View) view.getParent();
		}
		return view;
	}

	/**
	 * The view must be an EditText. No settle follows, so work the text starts runs only at the
	 * next settle().
	 */
	public void type(String name, String text) {
		((EditText) find(name)).setText(text);
	}

	/** A view by id name or text, in the windows that show, top first. */
	public View find(String name) {
		for (View root : roots()) {
			View found = find(root, name);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	public void back() {
		// A showing dialog takes the back key before any screen. Otherwise the focused screen,
		// inside tabs the tab's screen, gets both key down and key up, as a real press does.
		Dialog dialog = shownDialog();
		if (dialog != null) {
			dialog.onBackPressed();
		} else {
			Activity screen = focused();
			screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		}
		settle();
	}

	/** The screen that has the keys: inside a tab screen, its current tab's screen. */
	public Activity focused() {
		// Descends through nested ActivityGroups down to the innermost current screen.
		Activity screen = current();
		while (screen instanceof ActivityGroup && ((ActivityGroup) screen).getCurrentActivity() != null) {
			screen = ((ActivityGroup) screen).getCurrentActivity();
		}
		return screen;
	}

	public View find(View view, String name) {
		// INVISIBLE and GONE subtrees are skipped whole. The search is depth first with a parent
		// before its children, an id match is tried before a text match, and text is compared
		// trimmed.
		if (view.getVisibility() != View.VISIBLE) {
			return null;
		}
		if (view.getId() > 0 && name.equals(idName(view))) {
			return view;
		}
		if (view instanceof TextView && name.equals(((TextView) view).getText().toString().trim())) {
			return view;
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				View found = find(group.getChildAt(i), name);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	private static String idName(View view) {
		try {
			// Ids with no resource entry throw Resources.NotFoundException, a RuntimeException.
			// Such views are then found by their text alone.
			return view.getResources().getResourceEntryName(view.getId());
		} catch (RuntimeException e) {
			return "";
		}
	}

	/** The texts that show, in order. */
	public List<String> texts() {
		List<String> out = new ArrayList<>();
		for (View root : roots()) {
			collect(root, out);
		}
		return out;
	}

	private static void collect(View view, List<String> out) {
		// An empty TextView contributes its hint, as the screen shows it. Hidden subtrees add
		// nothing.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView) {
			TextView text = (TextView) view;
			CharSequence s = text.getText().length() > 0 ? text.getText() : text.getHint();
			if (s != null && s.length() > 0) {
				out.add(s.toString());
			}
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				collect(group.getChildAt(i), out);
			}
		}
	}

	public void screenshot(String path) throws Exception {
		View view = root();
		// createBitmap rejects a zero size, so a view not yet laid out still gets a 1x1 image.
		// Only root(), the top window, is drawn.
		int w = Math.max(view.getWidth(), 1), h = Math.max(view.getHeight(), 1);
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream(path)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
