/*
 * Runs repeating callbacks on a Looper thread, keyed by each listener's identity hash in a shared
 * static SparseArray. setTimer cancels any timer already registered for that listener, then starts
 * an Item that posts itself to a Handler and registers it. Each run calls the listener and reposts
 * after the period only while the registry still maps its id to that Item, so killTimer, which
 * removes the entry and any pending callbacks, ends the chain.
 */
package com.zalrimex.utils;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

public class Timer {
	private static final String TAG = "Timer";
	private final static SparseArray<Item> mTimers = new SparseArray<Item>();

	private static int generateId(final TimerListener listener) {
		if (listener == null) return 0;
		return System.identityHashCode(listener);
	}

	public static boolean hasTimer(final TimerListener listener) {
		return listener == null? false : mTimers.get(generateId(listener)) != null;
	}

	public static void killTimer(final int id) {
		Item item = mTimers.get(id);
		if (item != null) {
			item.stop();
		}
	}

	public static void killTimer(final TimerListener listener) {
		if (listener == null) return;
		Timer.killTimer(generateId(listener));
	}

	private static void remove(final int id) {
		mTimers.remove(id);
	}

	public static int setTimer(final long delayms, final long periodms, final TimerListener listener) {
		// Invalid input returns 0, the same id generateId gives for a null listener, so 0 means no
		// timer was set.
		if (listener == null || delayms < 0 || periodms <= 0) {
			return 0;
		}

		Timer.killTimer(listener);

		Item item = new Item(generateId(listener));
		item.listener = listener;
		item.delay = delayms;
		item.period = periodms;
		item.start();
		Timer.mTimers.put(item.id, item);

		return item.id;
	}

	public static int setTimer(final long periodms, final TimerListener listener) {
		return Timer.setTimer(periodms, periodms, listener);
	}

	public static class Item implements Runnable {

		int id;
		Handler handler;

		TimerListener listener;
		long delay;
		long period;

		/**
		 * Binds to the calling thread's Looper, or to the main Looper when the caller has none, so
		 * callbacks run on that thread.
		 */
		public Item(final int id) {
			Looper looper = Looper.myLooper();
			if (looper == null) {
				looper = Looper.getMainLooper();
			}
			this.handler = new Handler(looper);

			this.id = id;
		}

		@Override
		public void run() {
			if (this.listener == null) {
				this.stop();
				return;
			}

			try {
				// Exceptions from the listener are caught, so one failing call does not end the
				// schedule.
				this.listener.onTimer(this.listener);
			} catch (Throwable e) {
				e.printStackTrace();
			}

			if (mTimers.get(this.id) == this) {
				this.handler.postDelayed(this, this.period);
			}
		}

		public void start() {
			LogUtil.d(Timer.TAG, "setTimer:" + this.id);

			if (this.delay <= 0) {
				this.handler.post(this);
			} else {
				this.handler.postDelayed(this, this.delay);
			}
		}

		public void stop() {
			LogUtil.d(Timer.TAG, "killTimer:" + this.id);

			remove(this.id);
			this.handler.removeCallbacks(this);
		}
	}

	public static interface TimerListener {
		void onTimer(TimerListener listener);
	}
}
