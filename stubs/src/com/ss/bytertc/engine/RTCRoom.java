// Stands in for ByteRTC's RTCRoom (com.ss.bytertc, not served): the members VoiceChatActivity calls.
// joinRoom reads the room token the stand-in Coze room service issued (Base64 JSON naming the app,
// room, user and the bot's user); for a token of this app, room and user it reports, on its own
// callback thread, the room joined and then the bot's user joined, else a join failure. Messages
// to a user of the room are accepted (nothing carries them further).
package com.ss.bytertc.engine;

import android.util.Base64;

import com.ss.bytertc.engine.handler.IRTCRoomEventHandler;
import com.ss.bytertc.engine.type.MessageConfig;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class RTCRoom {

    /** The join-failure state reported for a token that doesn't admit this user to this room. */
    static final int STATE_INVALID_TOKEN = -1000;

    private final String appId;
    private final String roomId;
    private volatile IRTCRoomEventHandler handler;
    private volatile String userId;
    private volatile String botUserId;
    private long lastMessageId;

    RTCRoom(String appId, String roomId) {
        this.appId = appId;
        this.roomId = roomId;
    }

    public int setRTCRoomEventHandler(IRTCRoomEventHandler handler) {
        this.handler = handler;
        return 0;
    }

    public int joinRoom(String token, UserInfo userInfo, RTCRoomConfig roomConfig) {
        if (roomId == null || userInfo == null || userInfo.getUid() == null) {
            return -1;
        }
        String uid = userInfo.getUid();
        String botUid = null;
        try {
            JSONObject grant = new JSONObject(new String(Base64.decode(token, Base64.NO_WRAP), StandardCharsets.UTF_8));
            if (appId.equals(grant.optString("app_id")) && roomId.equals(grant.optString("room_id"))
                    && uid.equals(grant.optString("uid"))) {
                botUid = grant.optString("bot_uid");
            }
        } catch (Exception e) {
            // not a token of the room service: the join fails below
        }
        long start = System.currentTimeMillis();
        String bot = botUid;
        new Thread(() -> {
            IRTCRoomEventHandler h = handler;
            if (h == null) {
                return;
            }
            int elapsed = (int) (System.currentTimeMillis() - start);
            if (bot == null) {
                h.onRoomStateChanged(roomId, uid, STATE_INVALID_TOKEN, "{}");
                return;
            }
            userId = uid;
            h.onRoomStateChanged(roomId, uid, 0, "{\"elapsed\":" + elapsed + ",\"join_type\":0}");
            botUserId = bot;
            h.onUserJoined(new UserInfo(bot, ""), elapsed);
        }, "ByteRTC-callbacks").start();
        return 0;
    }

    public int leaveRoom() {
        userId = null;
        botUserId = null;
        return 0;
    }

    public void destroy() {
        leaveRoom();
        handler = null;
    }

    public synchronized long sendUserBinaryMessage(String uid, byte[] message, MessageConfig config) {
        if (userId == null || uid == null || !(uid.equals(userId) || uid.equals(botUserId))) {
            return -1;
        }
        return ++lastMessageId;
    }

    public int stopSubtitle() {
        return 0;
    }
}
