/*
 * Forwards tracing calls to a single swappable delegate held in a volatile field. Each static
 * entry point reads that field only once, so a concurrent setDelegate cannot null it partway
 * through a call. A call is skipped when the delegate or a required argument is null.
 */
package app.tracing

/**
 * Holds an optional tracing delegate; every call is a no-op while none is set.
 */
object TracingHolder {
    interface TracingDelegate {
        fun wrapRunnable(runnable: Runnable, tag: String): Runnable
        fun isTracing(): Boolean
        fun recordError(value: Any, throwable: Throwable)
        fun lookup(key: String): Any?
        fun attach(value: Any, key: String?): Any
        fun endTrace(value: Any)
    }

    @Volatile
    private var delegate: TracingDelegate? = null

    @JvmStatic
    fun wrapRunnable(runnable: Runnable?, tag: String?): Runnable? =
        delegate?.let { d -> runnable?.let { d.wrapRunnable(it, tag.orEmpty()) } } ?: runnable

    @JvmStatic
    fun isTracing(): Boolean = delegate?.isTracing() ?: false

    @JvmStatic
    fun recordError(value: Any?, throwable: Throwable) {
        val d = delegate
        if (d != null && value != null) d.recordError(value, throwable)
    }

    @JvmStatic
    fun lookup(key: String?): Any? {
        val d = delegate
        return if (d != null && key != null) d.lookup(key) else null
    }

    @JvmStatic
    fun attach(value: Any?, key: String?): Any? {
        val d = delegate
        // Returns null rather than the original value when no delegate is set or the value is
        // null.
        return if (d != null && value != null) d.attach(value, key) else null
    }

    @JvmStatic
    fun endTrace(value: Any?) {
        val d = delegate
        if (d != null && value != null) d.endTrace(value)
    }

    @JvmStatic
    fun setDelegate(delegate: TracingDelegate?) {
        this.delegate = delegate
    }
}
