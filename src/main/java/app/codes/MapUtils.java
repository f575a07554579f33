/*
 * Stores two entries in a raw HashMap and returns the second key boxed; equal keys leave only
 * value2 under that key.
 */
package app.codes;

import java.util.HashMap;

public final class MapUtils {
    public static Integer putPair(
            HashMap map,
            Integer kindKey, String value1,
            int kindKey2, String value2) {

        map.put(kindKey, value1);
        Integer kindKeyObject = kindKey2;
        map.put(kindKeyObject, value2);
        return kindKeyObject;
    }
}
