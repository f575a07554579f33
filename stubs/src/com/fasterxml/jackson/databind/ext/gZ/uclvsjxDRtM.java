// Stand-in for a holder of a string the app's code hides (the native ad unit id of the bot chat).
// Left unset on purpose.
package com.fasterxml.jackson.databind.ext.gZ;

public final class uclvsjxDRtM {
    public static String zuLuBBqtAZJAKaG;
}
