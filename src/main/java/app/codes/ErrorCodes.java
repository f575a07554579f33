/*
 * Status codes where 0 means no error and failures are negative; the deprecated errorLegacy is the
 * only positive value.
 */
package app.codes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface ErrorCodes {

    int errorNone = 0;
    @Deprecated
    int errorLegacy = 1;

    int errorTimeout = -2;
    int errorNetwork = -3;
    int errorCancelled = -4;
    int errorInvalid = -5;
    int errorDenied = -6;
    int errorUnavailable = -7;
    int errorNotFound = -9;
    int errorQuota = -10;
    int errorUnknown = -100;
}
