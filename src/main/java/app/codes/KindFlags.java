/*
 * Kind codes numbered 0 to 5; SOURCE retention means the compiler drops the annotation after
 * compiling.
 */
package app.codes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface KindFlags {
    int kindNone = 0;
    int kindText = 1;
    int kindImage = 2;
    int kindVideo = 3;
    int kindAudio = 4;
    int kindMixed = 5;
}
