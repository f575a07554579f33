// Stands in for Volcengine ByteRTC's RTCVideo engine (com.ss.bytertc, not served; a real-time audio
// device that can't be had here): the members VoiceChatActivity calls. An engine is made for an app
// id and makes rooms; audio capture is only marked started or stopped, no sound is captured.
package com.ss.bytertc.engine;

import android.content.Context;

import com.ss.bytertc.engine.handler.IRTCVideoEventHandler;

public class RTCVideo {

    private static RTCVideo engine;

    private final String appId;
    private boolean capturing;

    private RTCVideo(String appId) {
        this.appId = appId;
    }

    public static synchronized RTCVideo createRTCVideo(Context context, String appId, IRTCVideoEventHandler handler,
                                                       Object eglContext, org.json.JSONObject parameters) {
        if (appId == null || appId.isEmpty()) {
            throw new IllegalArgumentException("ByteRTC needs an app id");
        }
        engine = new RTCVideo(appId);
        return engine;
    }

    public static synchronized void destroyRTCVideo() {
        engine = null;
    }

    public int startAudioCapture() {
        capturing = true;
        return 0;
    }

    public int stopAudioCapture() {
        capturing = false;
        return 0;
    }

    public RTCRoom createRTCRoom(String roomId) {
        return new RTCRoom(appId, roomId);
    }
}
