/*
 * Integer code constants; CLASS retention keeps uses of the annotation in class files but hides
 * them from runtime reflection.
 */
package app.codes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface CodeFlags {
    int codeOk = 0;
    @Deprecated
    int codeLegacy = 10;
    int codeOne = 1;
    int codeTwo = 2;
    int codeEleven = 11;
    int codeThree = 3;
    int codeFour = 4;
    int codeFive = 5;
    int codeSix = 6;
}
