/*
 * Lets the app's tab screens run under Robolectric with their content shown. TabHost and TabSpec
 * get empty shadows, and TabActivities takes LocalActivityManager's place. Each tab's activity is
 * built by an ActivityController, tied to its parent, and its window returned for the tab to show.
 * TabActivities keeps one controller per tab id and a set of resumed ids. startActivity, the
 * parent's dispatch calls and removeAllActivities all go through resume and pause, which act only
 * when that set changes, so no tab is resumed or paused twice in a row.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.TabHost;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivityGroup;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric's ShadowTabHost keeps the tabs in a list and never shows their content. These
 * shadows (named in robolectric.properties) let the real TabHost run instead, and stand in for
 * the part of LocalActivityManager that needs the system (the activity thread): each tab's
 * activity is built and driven by Robolectric, embedded in its parent, and its window shows in
 * the tab content as on a phone.
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {

	/**
	 * No methods, so TabSpec's own code runs.
	 */
	@Implements(TabHost.TabSpec.class)
	public static class RealTabSpec {
	}

	@Implements(LocalActivityManager.class)
	public static class TabActivities {

		private Activity parent;
		private boolean singleMode;
		/**
		 * Tab id to controller, in the order tabs were first started, which is the order the
		 * dispatch loops visit them.
		 */
		private final Map<String, ActivityController<? extends Activity>> started = new LinkedHashMap<>();
		/**
		 * Ids whose activity is resumed now; resume and pause act only when this set changes.
		 */
		private final Set<String> resumed = new HashSet<>();
		private String currentId;

		@Implementation
		protected void __constructor__(Activity parent, boolean singleMode) {
			this.parent = parent;
			this.singleMode = singleMode;
		}

		@Implementation
		protected Window startActivity(String id, Intent intent) {
			// In single mode, switching tabs pauses the tab shown before; starting the same id
			// again pauses nothing.
			if (singleMode && currentId != null && !currentId.equals(id)) {
				pause(currentId);
			}
			// A tab's activity is built once per id; later starts with that id reuse it and do not
			// use the new intent.
			ActivityController<? extends Activity> c = started.get(id);
			if (c == null) {
				try {
					c = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
				} catch (ClassNotFoundException e) {
					throw new IllegalStateException(e);
				}
				// mParent and mEmbeddedID make the activity a child embedded under this id, as
				// LocalActivityManager sets them when it starts one.
				ReflectionHelpers.setField(Activity.class, c.get(), "mParent", parent);
				ReflectionHelpers.setField(Activity.class, c.get(), "mEmbeddedID", id);
				started.put(id, c);
				// Only create, start and postCreate run here; resuming goes through resume so the
				// resumed set stays in step.
				c.create().start().postCreate(null);
			}
			currentId = id;
			resume(id);
			// ShadowActivityGroup answers getCurrentActivity from its own field
			if (parent instanceof ActivityGroup) {
				((ShadowActivityGroup) Shadow.extract(parent)).setCurrentActivity(c.get());
			}
			// TabHost shows this window's decor view as the tab content.
			return c.get().getWindow();
		}

		private void resume(String id) {
			if (resumed.add(id)) {
				ActivityController<? extends Activity> c = started.get(id);
				// A finishing activity is not resumed.
				if (c.get().isFinishing()) {
					return;
				}
				c.resume();
			}
		}

		private void pause(String id) {
			if (resumed.remove(id)) {
				started.get(id).pause();
			}
		}

		@Implementation
		protected Activity getCurrentActivity() {
			// Null until a tab has been started, and again after removeAllActivities.
			return currentId == null ? null : started.get(currentId).get();
		}

		@Implementation
		protected String getCurrentId() {
			return currentId;
		}

		@Implementation
		protected Activity getActivity(String id) {
			ActivityController<? extends Activity> c = started.get(id);
			return c == null ? null : c.get();
		}

		/**
		 * Tab activities are created on their first startActivity, not along with the parent.
		 */
		@Implementation
		protected void dispatchCreate(Bundle state) {
		}

		/**
		 * No saved tab state, so nothing is restored later.
		 */
		@Implementation
		protected Bundle saveInstanceState() {
			return null;
		}

		@Implementation
		protected void dispatchResume() {
			// Single mode resumes only the shown tab; otherwise every started tab is resumed.
			if (singleMode) {
				if (currentId != null) {
					resume(currentId);
				}
			} else {
				for (String id : started.keySet()) {
					resume(id);
				}
			}
		}

		@Implementation
		protected void dispatchPause(boolean finishing) {
			// Every resumed tab pauses; finishing is not consulted.
			for (String id : started.keySet()) {
				pause(id);
			}
		}

		@Implementation
		protected void dispatchStop() {
			// Stops every controller, whether or not it was paused.
			for (ActivityController<? extends Activity> c : started.values()) {
				c.stop();
			}
		}

		@Implementation
		protected void dispatchDestroy(boolean finishing) {
			removeAllActivities();
		}

		@Implementation
		protected void removeAllActivities() {
			// Each tab is paused if resumed, then stopped and destroyed. Clearing afterwards means
			// a later startActivity builds fresh activities.
			for (String id : started.keySet()) {
				pause(id);
				started.get(id).stop().destroy();
			}
			started.clear();
			currentId = null;
		}
	}
}
