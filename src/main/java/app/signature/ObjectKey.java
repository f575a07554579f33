package app.signature;

import java.security.MessageDigest;

import qb.m_2;
import app.transform.b_2;

/**
 * A basic key that simply wraps and delegates {@link #equals(Object)} and {@link #hashCode()} to an
 * internal {@link Object}.
 */
public final class ObjectKey implements b_2 {
    public final Object object;

    public ObjectKey(Object object) {
        this.object = m_2.e(object, "Argument must not be null");
    }

    /**
     * The digest uses toString while equals and hashCode use the object. The wrapped type's
     * toString must therefore distinguish whatever its equals distinguishes.
     */
    @Override // xa.b_2
    public void b(MessageDigest messageDigest) {
        messageDigest.update(this.object.toString().getBytes(b_2.b));
    }

    public boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            return this.object.equals(((ObjectKey) obj).object);
        }
        return false;
    }

    public int hashCode() {
        return this.object.hashCode();
    }

    public String toString() {
        return "ObjectKey{object=" + this.object + '}';
    }
}
