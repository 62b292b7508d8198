/*
 * Checks that stopping the projection ends a running capture. After one display starts, the stop
 * callback should report an error and a stop with capture active, and it should stop the
 * projection.
 */
package com.tencent.rtmp.video.capture;

import static org.mockito.Mockito.*;

import android.media.projection.MediaProjection;
import android.view.Surface;

import org.junit.Test;

public class ProjectionCallbackTest {
    @Test
    public void stopEndsRunningSessions() {
        // RETURNS_MOCKS makes createVirtualDisplay return a non-null mock, so the start reports
        // success.
        MediaProjection projection = mock(MediaProjection.class, RETURNS_MOCKS);
        VirtualDisplayManager.Listener listener = mock(VirtualDisplayManager.Listener.class);
        VirtualDisplayManager manager = new VirtualDisplayManager(projection, listener);
        manager.startVirtualDisplay(mock(Surface.class), 720, 1280, listener);
        verify(projection).registerCallback(any(ProjectionCallback.class), isNull());
        new ProjectionCallback(manager).onStop();
        verify(listener).onStartFinish(true, false);
        verify(listener).onCaptureError();
        verify(listener).onCaptureStopped(true);
        verify(projection).stop();
    }
}
