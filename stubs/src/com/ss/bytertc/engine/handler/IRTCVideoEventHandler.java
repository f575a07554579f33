// Stands in for ByteRTC's engine event handler (com.ss.bytertc, not served).
package com.ss.bytertc.engine.handler;

public abstract class IRTCVideoEventHandler {
    public void onError(int err) {
    }

    public void onWarning(int warn) {
    }
}
