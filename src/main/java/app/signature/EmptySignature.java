/*
 * Shared singleton signature whose b leaves the digest untouched; getInstance returns the one
 * EMPTY instance.
 */
package app.signature;

import java.security.MessageDigest;

import app.transform.b_2;

public final class EmptySignature implements b_2 {
    public static final EmptySignature EMPTY = new EmptySignature();

    public static EmptySignature getInstance() {
        return EMPTY;
    }

    @Override // xa.b_2
    public void b(MessageDigest messageDigest) {
    }

    public String toString() {
        return "EmptySignature";
    }

    public EmptySignature() {
    }
}
