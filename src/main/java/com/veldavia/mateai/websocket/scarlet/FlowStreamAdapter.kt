/*
 * Adapts Scarlet streams to Kotlin Flow. The Factory accepts only Flow return types, and each
 * collection of the returned cold flow starts the stream and disposes of it when collection ends.
 */
package com.veldavia.mateai.websocket.scarlet

import java.lang.reflect.Type
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import com.tinder.scarlet.Stream
import com.tinder.scarlet.StreamAdapter
import com.tinder.scarlet.utils.getRawType
import kotlinx.coroutines.flow.callbackFlow

/**
 * Bridges a Scarlet stream to a [Flow]; the flow closes when the stream completes or fails.
 */
class FlowStreamAdapter<T> : StreamAdapter<T, Flow<T>> {

    override fun adapt(stream: Stream<T>): Flow<T> = callbackFlow<T> {
        val disposable = stream.start(object : Stream.Observer<T> {
            override fun onComplete() {
                close()
            }

            override fun onError(throwable: Throwable) {
                // The throwable is not passed to close, so collectors see a normal completion
                // rather than an exception.
                close()
            }

            override fun onNext(data: T) {
                if (!isClosedForSend) {
                    trySend(data)
                }
            }
        })
        // Suspends until the channel closes or the collector cancels, then disposes of the stream
        // subscription.
        awaitClose { disposable.dispose() }
    }

    class Factory : StreamAdapter.Factory {
        override fun create(type: Type): StreamAdapter<Any, Any> {
            if (type.getRawType() != Flow::class.java) throw IllegalArgumentException()
            return FlowStreamAdapter<Any>() as StreamAdapter<Any, Any>
        }
    }
}
