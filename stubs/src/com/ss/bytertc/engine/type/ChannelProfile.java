// Stands in for ByteRTC's ChannelProfile (com.ss.bytertc, not served).
package com.ss.bytertc.engine.type;

public enum ChannelProfile {
    CHANNEL_PROFILE_CHAT_ROOM
}
