// Stand-in for the Vungle/Liftoff SDK's privacy settings (com.vungle.ads, not served here): GdprUtil
// passes the consent on to it; nothing else reads it.
package com.vungle.ads;

public final class VunglePrivacySettings {
    private VunglePrivacySettings() {
    }

    public static void setCCPAStatus(boolean optedIn) {
    }

    public static void setGDPRStatus(boolean optedIn, String consentMessageVersion) {
    }
}
