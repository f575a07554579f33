/*
 * Final holder for a static reset helper taking a t0_2 argument.
 */
package app.jalbelia;

import com.google.protobuf.t0_2;

public final class ProtoUtils {

    public static void reset(t0_2 proto) {

    }

}
