package net.sjava.advancedasynctask;

import android.os.Process;

/*
 * Small replacement for ThreadPriority of the net.sjava advancedasynctask library, written from the
 * app's calls: the Linux priority that a task's doInBackground runs at.
 */
public enum ThreadPriority {
	LOW(Process.THREAD_PRIORITY_LOWEST),
	MEDIUM(Process.THREAD_PRIORITY_BACKGROUND),
	HIGH(Process.THREAD_PRIORITY_DEFAULT);

	final int value;

	ThreadPriority(int value) {
		this.value = value;
	}
}
