// Stands in for Volcengine ByteRTC's RTCVideo engine (com.ss.bytertc, not served; a real-time audio
// device that can't be had here): the members VoiceChatActivity calls. An engine is made for an app
// id and makes rooms; starting or stopping audio capture does nothing, no sound is captured.
package com.ss.bytertc.engine;

import android.content.Context;

import com.ss.bytertc.engine.handler.IRTCVideoEventHandler;

public class RTCVideo {

    private final String appId;

    private RTCVideo(String appId) {
        this.appId = appId;
    }

    public static RTCVideo createRTCVideo(Context context, String appId, IRTCVideoEventHandler handler,
                                                       Object eglContext, org.json.JSONObject parameters) {
        if (appId == null || appId.isEmpty()) {
            throw new IllegalArgumentException("ByteRTC needs an app id");
        }
        return new RTCVideo(appId);
    }

    public static void destroyRTCVideo() {
    }

    public int startAudioCapture() {
        return 0;
    }

    public int stopAudioCapture() {
        return 0;
    }

    public RTCRoom createRTCRoom(String roomId) {
        return new RTCRoom(appId, roomId);
    }
}
