package net.sjava.advancedasynctask;

import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import java.util.concurrent.Executor;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/*
 * Small replacement for AdvancedAsyncTask of the net.sjava advancedasynctask library, written from
 * the app's calls. doInBackground runs on the given executor; onPostExecute, or onCancelled when
 * the task was cancelled, runs on the main looper. A cancel (also by the cancel timer) delivers
 * onCancelled(null) at once and interrupts doInBackground; a result that arrives later is dropped.
 */
public abstract class AdvancedAsyncTask<Params, Progress, Result> {

	private static final Handler HANDLER = new Handler(Looper.getMainLooper());
	private static final AtomicLong SEQUENCE = new AtomicLong();
	private static final ThreadPoolExecutor POOL;

	static {
		int threads = Math.max(2, Runtime.getRuntime().availableProcessors());
		POOL = new ThreadPoolExecutor(threads, threads, 30, TimeUnit.SECONDS,
				new PriorityBlockingQueue<Runnable>(), new ThreadFactory() {
					@Override
					public Thread newThread(Runnable r) {
						Thread t = new Thread(r, "AdvancedAsyncTask #" + SEQUENCE.incrementAndGet());
						t.setDaemon(true);
						return t;
					}
				});
		POOL.allowCoreThreadTimeOut(true);
	}

	private final QueuePriority queuePriority;
	private final ThreadPriority threadPriority;
	private final AdvancedAsyncTaskCancelTimer cancelTimer;
	private volatile boolean cancelled;
	private volatile boolean finished;
	private Thread worker;

	public AdvancedAsyncTask(QueuePriority queuePriority, ThreadPriority threadPriority,
			AdvancedAsyncTaskCancelTimer cancelTimer) {
		this.queuePriority = queuePriority;
		this.threadPriority = threadPriority;
		this.cancelTimer = cancelTimer;
	}

	/** The shared pool; waiting tasks leave its queue by QueuePriority, then in order of start. */
	public static ThreadPoolExecutor getThreadPoolExecutor() {
		return POOL;
	}

	protected abstract Result doInBackground(Params... params);

	protected void onPostExecute(Result result) {
	}

	protected void onCancelled(Result result) {
		onCancelled();
	}

	protected void onCancelled() {
	}

	/** Starts the cancel timer and hands doInBackground to exec. */
	@SafeVarargs
	public final AdvancedAsyncTask<Params, Progress, Result> executeOnExecutor(Executor exec,
			final Params... params) {
		if (cancelTimer != null)
			cancelTimer.start(this);
		exec.execute(new Job(queuePriority) {
			@Override
			public void run() {
				Result result = null;
				if (!cancelled) {
					synchronized (AdvancedAsyncTask.this) {
						worker = Thread.currentThread();
					}
					Process.setThreadPriority(threadPriority.value);
					try {
						result = doInBackground(params);
					} finally {
						synchronized (AdvancedAsyncTask.this) {
							worker = null;
						}
						Thread.interrupted(); // a late cancel must not reach the pool's next task
					}
				}
				final Result r = result;
				HANDLER.post(new Runnable() {
					@Override
					public void run() {
						finish(r);
					}
				});
			}
		});
		return this;
	}

	/** False when the task was already cancelled or has finished. */
	public final synchronized boolean cancel(boolean mayInterruptIfRunning) {
		if (cancelled || finished)
			return false;
		cancelled = true;
		if (mayInterruptIfRunning && worker != null)
			worker.interrupt();
		HANDLER.post(new Runnable() {
			@Override
			public void run() {
				finish(null);
			}
		});
		return true;
	}

	// main looper only; the first call wins
	private void finish(Result result) {
		if (finished)
			return;
		finished = true;
		if (cancelTimer != null)
			cancelTimer.stop();
		if (cancelled)
			onCancelled(result);
		else
			onPostExecute(result);
	}

	private abstract static class Job implements Runnable, Comparable<Job> {
		private final QueuePriority priority;
		private final long order = SEQUENCE.incrementAndGet();

		Job(QueuePriority priority) {
			this.priority = priority;
		}

		@Override
		public int compareTo(Job other) {
			if (priority != other.priority)
				return other.priority.compareTo(priority);
			return Long.compare(order, other.order);
		}
	}
}
