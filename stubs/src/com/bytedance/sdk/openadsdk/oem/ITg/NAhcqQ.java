// Stand-in for a holder of a string the code hides (the request-parameter key PayRepository
// sends the consumption type under); the value is not given here, so the field stays null.
package com.bytedance.sdk.openadsdk.oem.ITg;

public class NAhcqQ {
    public static String vuIeAyi;
}
