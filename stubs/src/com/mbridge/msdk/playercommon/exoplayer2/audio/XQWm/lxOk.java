// Stand-in for a string holder the code hides its text in (read by db/MyDataBase_Impl). The value
// is not supplied here, so the field stays null.
package com.mbridge.msdk.playercommon.exoplayer2.audio.XQWm;

public class lxOk {
    public static String cEOBERGTzqN;
}
