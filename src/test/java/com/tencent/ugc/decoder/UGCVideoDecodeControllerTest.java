/*
 * Checks that two polled frames reach the controller listener twice. The latch waits up to five
 * seconds because the signal may arrive from another thread.
 */
package com.tencent.ugc.decoder;

import static org.junit.Assert.assertTrue;

import com.tencent.ugc.UGCFrameQueue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class UGCVideoDecodeControllerTest {
	@Test
	public void reportsEachDequeuedFrame() throws InterruptedException {
		UGCFrameQueue<String> queue = new UGCFrameQueue<>();
		CountDownLatch latch = new CountDownLatch(2);
		new UGCVideoDecodeController(queue).setListener(latch::countDown);
		queue.add("a");
		queue.add("b");
		queue.poll();
		queue.poll();
		assertTrue(latch.await(5, TimeUnit.SECONDS));
	}
}
