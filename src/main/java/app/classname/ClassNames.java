/*
 * Joins a number's runtime class name with a given suffix.
 */
package app.classname;

public final class ClassNames {

  public static String appendClassName(Number number, String suffix) {
    return number.getClass().getName().concat(suffix);
  }
}
