// Stands in for ByteRTC's RTCRoomStats (com.ss.bytertc, not served).
package com.ss.bytertc.engine.type;

public class RTCRoomStats {
}
