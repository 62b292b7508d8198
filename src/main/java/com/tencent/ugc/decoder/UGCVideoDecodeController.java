/*
 * A decode controller that hooks itself to a frame queue, so each dequeue reaches it through a
 * queue listener, and runs work in submission order on one background thread.
 */
package com.tencent.ugc.decoder;

import com.tencent.ugc.UGCFrameQueue;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class UGCVideoDecodeController {
	public interface UGCVideoDecodeControllerListener {
		void onFrameEnqueuedToDecoder();
	}

	volatile UGCVideoDecodeControllerListener mListener;
	private final ExecutorService mWorkThread = Executors.newSingleThreadExecutor();

	public UGCVideoDecodeController(UGCFrameQueue<?> frameQueue) {
		// Replaces any listener the queue already had.
		frameQueue.setUGCFrameQueueListener(new FrameQueueListener(this));
	}

	public void setListener(UGCVideoDecodeControllerListener listener) {
		mListener = listener;
	}

	void runOnWorkThread(Runnable runnable) {
		mWorkThread.execute(runnable);
	}
}
