// Stands in for Volcengine ByteRTC's RTCVideo engine (com.ss.bytertc, not served). There is no
// RTC engine here: creating one fails, so a call ends through the caller's connect-failed path.
package com.ss.bytertc.engine;

import android.content.Context;

import com.ss.bytertc.engine.handler.IRTCVideoEventHandler;

public abstract class RTCVideo {

    public static RTCVideo createRTCVideo(Context context, String appId, IRTCVideoEventHandler handler,
                                          Object eglContext, org.json.JSONObject parameters) {
        throw new IllegalStateException("ByteRTC is not available");
    }

    public static void destroyRTCVideo() {
    }

    public abstract int startAudioCapture();

    public abstract int stopAudioCapture();

    public abstract RTCRoom createRTCRoom(String roomId);
}
