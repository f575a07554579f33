/*
 * Pairs another signature with the night-mode bits of the current configuration, so keys differ
 * between day and night UI. fromContext combines the cached app version signature with those bits.
 */
package app.signature;

import android.content.Context;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import qb.o_2;
import app.transform.b_2;

// Essentially UiMode-keyed AppVersionSignature.
public final class UiModeSignature implements b_2 {
    public final int app_stat;
    public final b_2 key;

    public UiModeSignature(int i, b_2 key) {
        this.app_stat = i;
        this.key = key;
    }

    public static b_2 fromContext(Context context) {
        b_2 signature = AppVersionSignatures.getSignature(context);
        // 48 is 0x30, the value of Configuration.UI_MODE_NIGHT_MASK, so only night-mode bits
        // survive; UI_MODE_NIGHT_YES gives 32.
        int i = (context.getResources().getConfiguration().uiMode & 48);
        return new UiModeSignature(i, signature);
    }

    @Override // xa.b_2
    public void b(MessageDigest messageDigest) {
        // The wrapped key's bytes go first, then the 4-byte mode, so one app version digests
        // differently per mode.
        this.key.b(messageDigest);
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.app_stat).array());
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof UiModeSignature)) {
            return false;
        }
        UiModeSignature uiModeSignature = (UiModeSignature) obj;
        if (this.app_stat != uiModeSignature.app_stat || !this.key.equals(uiModeSignature.key)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return o_2.q(this.key, this.app_stat);
    }
}
