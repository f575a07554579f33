// Stands in for ByteRTC's MessageConfig (com.ss.bytertc, not served).
package com.ss.bytertc.engine.type;

public enum MessageConfig {
    RELIABLE_ORDERED
}
