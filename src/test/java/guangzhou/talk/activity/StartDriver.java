package guangzhou.talk.activity;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command's device (.ci/start): launches WelcomeActivity, plays the steps in
 * the build folder's steps.txt (click:NAME, type:NAME=TEXT, back), and after each prints the
 * screen and its texts and saves screen.png there.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartDriver {

	@Test
	public void run() throws Exception {
		AppDriver device = new AppDriver();
		device.start(WelcomeActivity.class);
		String dir = System.getProperty("buildDir", "target");
		show(device, "start", dir);
		Path steps = Paths.get(dir, "steps.txt");
		List<String> lines = Files.exists(steps) ? Files.readAllLines(steps) : Collections.<String>emptyList();
		for (String step : lines) {
			if (step.isEmpty()) {
				continue;
			}
			if (step.startsWith("click:")) {
				device.click(step.substring(6));
			} else if (step.startsWith("type:")) {
				String[] parts = step.substring(5).split("=", 2);
				device.type(parts[0], parts[1]);
			} else if (step.equals("back")) {
				device.back();
			} else {
				throw new IllegalArgumentException("unknown step: " + step);
			}
			show(device, step, dir);
		}
	}

	private static void show(AppDriver device, String step, String dir) throws Exception {
		System.out.println("== " + step + " -> " + device.current().getClass().getSimpleName());
		for (String text : device.texts()) {
			System.out.println("   " + text);
		}
		device.screenshot(dir + "/screen.png");
	}
}
