// Stand-in for a string holder the code hides its text in (read by ui/prompts/PromptsActivity). The
// value is not supplied here, so the field stays null.
package com.tencent.beacon.event.VwN;

public class MHQQmE {
    public static String gleBtgFoOxuaGdX;
}
