package net.sjava.advancedasynctask;

/*
 * Small replacement for QueuePriority of the net.sjava advancedasynctask library, written from the
 * app's calls: the order in which waiting tasks leave the shared pool's queue (HIGH first).
 */
public enum QueuePriority {
	LOW, MEDIUM, HIGH
}
