package com.tencent.rtmp.video.capture;

import android.media.projection.MediaProjection;
import android.view.Surface;

import com.tencent.rtmp.video.BaseBridge;

import java.util.HashMap;
import java.util.Map;

/**
 * Callback class to receive media projection events.
 */
final class ProjectionCallback extends MediaProjection.Callback {

    /** The parent virtual display manager. */
    final VirtualDisplayManager manager;
    
    /**
     * Creates a new projection callback for the specified parent.
     * 
     * @param manager The parent virtual display manager.
     */
    ProjectionCallback(VirtualDisplayManager manager) {
        super();
        this.manager = manager;
    }

    /** Called when the MediaProjection session is no longer valid. */
    @Override
    public final void onStop() {
        BaseBridge.printLog("VirtualDisplayManager", "MediaProjection session is no longer valid");
        manager.listener.onCaptureStopped(CaptureStates.getCaptureState(manager));
        failPendingSessions(manager);
    }

    /**
     * Removes all pending sessions of the manager, reports a capture error to sessions
     * that already have a display and a failed start to the others, then cleans up.
     */
    static void failPendingSessions(VirtualDisplayManager manager) {
        // Snapshot the sessions before clearing so callbacks run on a copy; a callback that
        // touches sessionMap cannot disturb this loop, and no session is reported twice.
        Map<Surface, VirtualDisplayManager.DisplaySession> map = new HashMap<>(manager.sessionMap);
        manager.sessionMap.clear();
        for (VirtualDisplayManager.DisplaySession session : map.values()) {
            // Sessions without a callback are dropped silently.
            if (session.callback != null) {
                // A session that already has a virtual display was running, so it gets an error;
                // one without a display never started and gets a failed start instead.
                if (session.virtualDisplay != null) {
                    session.callback.onCaptureError();
                    continue;
                }
                session.callback.onStartFinish(false, false);
            }
        }
        // Cleanup runs only after every callback has been told.
        manager.cleanUp();
    }
}
