package net.sjava.advancedasynctask;

import android.os.Handler;
import android.os.Looper;

/*
 * Small replacement for AdvancedAsyncTaskCancelTimer of the net.sjava advancedasynctask library,
 * written from the app's calls: given to a task, it cancels the task when it is still running
 * millisInFuture ms after it was started, so that the task's onCancelled runs instead of
 * onPostExecute.
 */
public class AdvancedAsyncTaskCancelTimer {

	private static final Handler HANDLER = new Handler(Looper.getMainLooper());

	private final long millisInFuture;
	private Runnable fire;

	/** countDownInterval is accepted as callers pass it; no tick is reported. */
	public AdvancedAsyncTaskCancelTimer(long millisInFuture, long countDownInterval) {
		this.millisInFuture = millisInFuture;
	}

	void start(final AdvancedAsyncTask<?, ?, ?> task) {
		stop();
		fire = new Runnable() {
			@Override
			public void run() {
				task.cancel(true);
			}
		};
		HANDLER.postDelayed(fire, millisInFuture);
	}

	void stop() {
		if (fire != null)
			HANDLER.removeCallbacks(fire);
		fire = null;
	}
}
