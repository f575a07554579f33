// Stands in for ByteRTC's RTCRoom (com.ss.bytertc, not served): the members VoiceChatActivity calls.
package com.ss.bytertc.engine;

import com.ss.bytertc.engine.handler.IRTCRoomEventHandler;
import com.ss.bytertc.engine.type.MessageConfig;

public abstract class RTCRoom {

    public abstract void destroy();

    public abstract int joinRoom(String token, UserInfo userInfo, RTCRoomConfig roomConfig);

    public abstract int leaveRoom();

    public abstract int setRTCRoomEventHandler(IRTCRoomEventHandler handler);

    public abstract long sendUserBinaryMessage(String uid, byte[] message, MessageConfig config);

    public abstract int stopSubtitle();
}
