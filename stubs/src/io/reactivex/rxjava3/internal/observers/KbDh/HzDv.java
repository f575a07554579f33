// Stand-in for a string holder the code hides its text in (read by db/dao/ChatRecordDaoImpl). The
// value is not supplied here, so the field stays null.
package io.reactivex.rxjava3.internal.observers.KbDh;

public class HzDv {
    public static String PagBZ;
}
