// Stand-in for a string holder the code hides its text in (read by ui/aivideo/GenerateTaskActivity).
// The value is not supplied here, so the field stays null.
package com.bykv.vk.openvk.preload.a.d.LPi;

public class FomNsyqtgF {
    public static String CJzMBaSfOfbvx;
}
