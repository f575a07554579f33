// Stands in for ByteRTC's room event handler (com.ss.bytertc, not served): the callbacks
// VoiceChatActivity overrides.
package com.ss.bytertc.engine.handler;

import com.ss.bytertc.engine.UserInfo;
import com.ss.bytertc.engine.type.RTCRoomStats;

import java.nio.ByteBuffer;

public abstract class IRTCRoomEventHandler {
    public void onRoomBinaryMessageReceived(String uid, ByteBuffer message) {
    }

    public void onRoomMessageReceived(String uid, String message) {
    }

    public void onRoomStateChanged(String roomId, String uid, int state, String extraInfo) {
    }

    public void onRoomStats(RTCRoomStats stats) {
    }

    public void onUserBinaryMessageReceived(String uid, ByteBuffer message) {
    }

    public void onUserJoined(UserInfo userInfo, int elapsed) {
    }

    public void onUserMessageReceived(String uid, String message) {
    }
}
