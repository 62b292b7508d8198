/*
 * A concurrent queue that tells an optional listener each time poll removes a frame; an empty poll
 * returns null and notifies nobody.
 */
package com.tencent.ugc;

import java.util.concurrent.ConcurrentLinkedQueue;

public class UGCFrameQueue<T> extends ConcurrentLinkedQueue<T> {
	public interface UGCFrameQueueListener {
		void onFrameDequeued();
	}

	private volatile UGCFrameQueueListener mListener;

	public void setUGCFrameQueueListener(UGCFrameQueueListener listener) {
		mListener = listener;
	}

	@Override
	public T poll() {
		T frame = super.poll();
		// Read once, so a concurrent reset can't null it between the check and the call.
		UGCFrameQueueListener listener = mListener;
		if (frame != null && listener != null) {
			listener.onFrameDequeued();
		}
		return frame;
	}
}
