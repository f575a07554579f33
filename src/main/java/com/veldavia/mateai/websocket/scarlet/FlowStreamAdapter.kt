package com.veldavia.mateai.websocket.scarlet

import java.lang.reflect.Type
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.j_2
import kotlinx.coroutines.flow.Flow
import kx.k_2
import kx.l_2

/**
 * Bridges a Scarlet stream to a [Flow]; the flow closes when the stream completes or fails.
 */
class FlowStreamAdapter<T> : l_2<T, Flow<T>> {

    /**
     * Each subscription to the returned flow subscribes to the stream again.
     */
    override fun a(stream: k_2<T>): Flow<T> = kotlinx.coroutines.flow.k<T> {
        stream.b(object : k_2.b_2<T> {
            override fun onComplete() {
                close()
            }

            // The flow closes without the throwable, so collectors see a normal completion rather
            // than an exception.
            override fun onError(throwable: Throwable) {
                close()
            }

            override fun onNext(data: T) {
                // Items that arrive after close are dropped.
                if (!isClosedForSend) {
                    j_2.m(trySend(data))
                }
            }
        })
        // Keeps the producer open until the stream ends it or the collector cancels.
        awaitClose()
    }

    class Factory : l_2.a_2 {
        override fun a(type: Type): l_2<Any?, Any?> {
            // Any return type other than Flow throws here.
            if (com.tinder.scarlet.utils.e_2.b(type) != Flow::class.java) throw IllegalArgumentException()
            return FlowStreamAdapter<Any?>() as l_2<Any?, Any?>
        }
    }
}
