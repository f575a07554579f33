/*
 * Single-method interface yielding an int, so a lambda can implement it.
 */
package app.encoders.json;

public interface NumberHolder {

    int getNumber();
}
