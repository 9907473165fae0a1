/*
 * Defers one of two calls until run. Kind 0 dispatches payload as an FCM RemoteMessage, and any
 * other kind passes it to t1_2.G, so the payload type must match the kind.
 */
package app.push;

import com.applovin.impl.t1_2;
import com.google.firebase.messaging.RemoteMessage;

import libx.stat.firebase.fcm.LibxFcmService;

public final class DeferredRunnable implements Runnable
{
	public final int kind;
	public final Object payload;

	public DeferredRunnable(Object payload, int kind)
	{
		this.kind = kind;
		this.payload = payload;
	}

	@Override
	public final void run()
	{
		switch (kind) {
			case 0:
				LibxFcmService.dispatchFcmMessage((RemoteMessage) payload);
				return;
			default:
				t1_2.G((t1_2) payload);
				return;
		}
	}
}
