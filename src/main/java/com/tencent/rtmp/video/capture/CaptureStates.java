/*
 * Reports capture as active whenever the manager holds any display session.
 */
package com.tencent.rtmp.video.capture;

final class CaptureStates {
    static boolean getCaptureState(VirtualDisplayManager manager) {
        return !manager.sessionMap.isEmpty();
    }
}
