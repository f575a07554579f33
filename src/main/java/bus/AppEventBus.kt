/*
 * Process-wide event bus over one RxJava PublishSubject: post reaches current subscribers only,
 * with no replay, and toObservable filters by class, subtypes included. getDefault and getInstance
 * return the same instance.
 */
package bus

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject

class AppEventBus private constructor() {

    /**
     * Serialized so post may be called from several threads.
     */
    private val bus: Subject<Any> = PublishSubject.create<Any>().toSerialized()

    fun post(event: Any) {
        bus.onNext(event)
    }

    fun <T : Any> toObservable(eventType: Class<T>): Observable<T> = bus.ofType(eventType)

    companion object {
        private val default = AppEventBus()

        @JvmStatic
        fun getDefault(): AppEventBus = default

        @JvmStatic
        fun getInstance(): AppEventBus = default
    }
}
