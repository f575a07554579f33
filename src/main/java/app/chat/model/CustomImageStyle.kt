/*
 * A mutable image-style entry holding a name resource, an optional image and selection flags.
 */
package app.chat.model

data class CustomImageStyle(
    var isDefault: Boolean = false,
    var isSelected: Boolean = false,
    var styleNameRes: Int,
    var styleImgRes: Int? = null,
)
