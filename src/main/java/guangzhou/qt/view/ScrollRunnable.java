/*
 * Eases a value from startValue to endValue over 190 ms and passes each step to the target's a
 * method. It reposts itself every 16 ms until the value reaches endValue or stop() is called.
 */
package guangzhou.qt.view;

import android.os.Handler;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

final class ScrollRunnable implements Runnable
{
	private final Handler handler;
	private final int startValue;
	private final int endValue;
	private boolean running = true;
	private long startTime = -1;
	private int currentY = -1;
	private final Interpolator interpolator;
	final PullToRefreshBase target;
	public ScrollRunnable(PullToRefreshBase ptrbase, Handler handler, int startValue, int endValue)
	{
		target=ptrbase;
		this.handler = handler;
		this.startValue = startValue;
		this.endValue = endValue;
		this.interpolator = new AccelerateDecelerateInterpolator();
	}

	public final void stop()
	{
		this.running = false;
		this.handler.removeCallbacks(this);
	}

	@Override
	public final void run()
	{
		// The first run only records the start time, so the first value is sent one frame later.
		if (this.startTime == -1)
			this.startTime = System.currentTimeMillis();
		else
		{
			// Elapsed time is scaled to 0–1000 over 190 ms. With start 0 and end -100, at 95 ms
			// this gives 0.5, an eased 0.5, a factor of 50 and a value of -50; from 190 ms on, the
			// value is exactly -100.
			long normalizedTime = Math.max(Math.min((System.currentTimeMillis() - this.startTime) * 1000L / 190L, 1000L), 0L);

			float normalizedTime2 = normalizedTime / 1000.0F;
			float deltaY = this.startValue - this.endValue;
			int factor = Math.round(deltaY * this.interpolator.getInterpolation(normalizedTime2));
			this.currentY = (this.startValue - factor);
			this.target.a(this.currentY);
		}

		if ((this.running) && (this.endValue != this.currentY))
			this.handler.postDelayed(this, 16L);
	}
}
