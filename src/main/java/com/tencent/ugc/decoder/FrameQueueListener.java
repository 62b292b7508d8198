/*
 * Forwards each frame-dequeued callback from the frame queue to the decode controller's work
 * thread, where the controller's listener is notified.
 */
package com.tencent.ugc.decoder;

import com.tencent.ugc.UGCFrameQueue;

final class FrameQueueListener implements UGCFrameQueue.UGCFrameQueueListener
{
	// 所有者类
	final UGCVideoDecodeController controller;

    FrameQueueListener(UGCVideoDecodeController controller) {
        this.controller = controller;
    }

    @Override
    public final void onFrameDequeued()
    {
    	// The listener is null-checked inside the task, when it runs on the work thread, not when
    	// the frame was dequeued.
    	controller.runOnWorkThread(() -> {
    		if (controller.mListener != null) {
    			controller.mListener.onFrameEnqueuedToDecoder();
    		}
    	});
    }
}
