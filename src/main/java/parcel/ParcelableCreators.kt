/*
 * Reads a Parcelable type's static CREATOR field through reflection, using the reified type
 * parameter.
 */
package parcel

import android.os.Parcelable

/**
 * 反射式 CREATOR 访问器。
 */
object ParcelableCreators {
    @Suppress("UNCHECKED_CAST")
    inline fun <reified T : Parcelable> parcelableCreator(): Parcelable.Creator<T> {
        val field = T::class.java.getDeclaredField("CREATOR")
        // get(null) reads the static field, and a value that is not a Creator becomes null, which
        // is then reported as IllegalArgumentException.
        val creator = field.get(null) as? Parcelable.Creator<T>
        if (creator == null) {
            throw IllegalArgumentException("Could not access CREATOR field in class ${T::class.simpleName}")
        }
        return creator
    }
}
