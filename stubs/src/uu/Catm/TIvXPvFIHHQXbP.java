// Stand-in for a holder of a string the app's code hides (an MMKV key read by AppPreferenceStore.pageVariant).
// Left unset on purpose.
package uu.Catm;

public final class TIvXPvFIHHQXbP {
    public static String ccfvjIva;
}
