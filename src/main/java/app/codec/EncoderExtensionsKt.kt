/*
 * Extension helpers that open a composite encoder, run the caller's block on it, then close it
 * with endStructure on the same descriptor, so the closing call always follows the block.
 */
package app.codec

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Encoder

fun Encoder.encodeElement(descriptor: SerialDescriptor, index: Int, block: CompositeEncoder.() -> Unit) {
    beginCollection(descriptor, index).run {
        block()
        endStructure(descriptor)
    }
}

fun <E> Encoder.encodeCollectionElements(
    descriptor: SerialDescriptor,
    collection: Collection<E>,
    block: CompositeEncoder.(index: Int, element: E) -> Unit
) {
    // The collection size is declared before any element is written, and the block receives each
    // element in iteration order with its zero-based index.
    beginCollection(descriptor, collection.size).run {
        collection.forEachIndexed { index, element ->
            block(index, element)
        }
        endStructure(descriptor)
    }
}

fun Encoder.encodeStructure(descriptor: SerialDescriptor, block: CompositeEncoder.() -> Unit) {
    beginStructure(descriptor).run {
        block()
        endStructure(descriptor)
    }
}
