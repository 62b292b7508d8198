/*
 * Opens screen-capture virtual displays on one media projection, keyed by target surface. The
 * constructor registers a projection callback that holds this manager. Each start records a
 * session whose listener hears of success, and a non-empty session map means capture is running.
 */
package com.tencent.rtmp.video.capture;

import android.hardware.display.VirtualDisplay;
import android.media.projection.MediaProjection;
import android.view.Surface;

import java.util.HashMap;
import java.util.Map;

public final class VirtualDisplayManager {

    public interface Listener {
        void onStartFinish(boolean success, boolean permissionDenied);

        void onCaptureError();

        void onCaptureStopped(boolean wasCapturing);
    }

    static final class DisplaySession {
        Listener callback;
        VirtualDisplay virtualDisplay;
    }

    final MediaProjection projection;
    final Listener listener;
    /**
     * Keyed by surface, so a second start on the same surface replaces the earlier entry.
     */
    final Map<Surface, DisplaySession> sessionMap = new HashMap<>();

    public VirtualDisplayManager(MediaProjection projection, Listener listener) {
        this.projection = projection;
        this.listener = listener;
        projection.registerCallback(new ProjectionCallback(this), null);
    }

    public void startVirtualDisplay(Surface surface, int width, int height, Listener callback) {
        DisplaySession session = new DisplaySession();
        session.callback = callback;
        // Density 1, no flags, and no display callback or handler.
        session.virtualDisplay = projection.createVirtualDisplay("ScreenCapture", width, height, 1, 0, surface, null, null);
        sessionMap.put(surface, session);
        // A null display or a null callback means no notification is sent.
        if (session.virtualDisplay != null && callback != null) {
            callback.onStartFinish(true, false);
        }
    }

    void cleanUp() {
        projection.stop();
    }
}
