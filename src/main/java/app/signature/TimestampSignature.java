/*
 * Signature made of a string key, a timestamp and a version number. b feeds all three into a
 * MessageDigest, and equals and hashCode compare the same three fields, so equal signatures always
 * write equal bytes.
 */
package app.signature;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import app.transform.b_2;

public class TimestampSignature implements b_2 {
    public final String stringKey;
    public final long timestamp;
    public final int version;

    public TimestampSignature(String str, long j, int i) {
        // Null is stored as the empty string, so b, equals and hashCode never dereference a null
        // key.
        this.stringKey = str == null ? "" : str;
        this.timestamp = j;
        this.version = i;
    }

    @Override // xa.b_2
    public void b(MessageDigest messageDigest) {
        // 12 bytes hold the 8-byte long timestamp followed by the 4-byte int version, in
        // ByteBuffer's default big-endian order.
        messageDigest.update(ByteBuffer.allocate(12).putLong(this.timestamp).putInt(this.version).array());
        messageDigest.update(this.stringKey.getBytes(b_2.b));
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TimestampSignature timestampSignature = (TimestampSignature) obj;
        if (this.timestamp != timestampSignature.timestamp) {
            return false;
        }
        if (this.version != timestampSignature.version) {
            return false;
        }
        if (this.stringKey.equals(timestampSignature.stringKey)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hashCode = this.stringKey.hashCode() * 31;
        long j = this.timestamp;
        // Folds the long into an int by XORing its high and low halves. The result is (keyHash *
        // 31 + folded) * 31 + version.
        return (((int) (j ^ (j >>> 32))) + hashCode) * 31 + this.version;
    }
}
