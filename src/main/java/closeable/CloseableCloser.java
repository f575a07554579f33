/*
 * Adapts CloseableHelper.closeQuietly to a Kotlin Function1 and returns whatever that helper
 * returns.
 */
package closeable;

import java.io.Closeable;

import kotlin.jvm.functions.Function1;

public final class CloseableCloser implements Function1<Closeable, Closeable> {
  public CloseableCloser() {}

  @Override
  public final Closeable invoke(Closeable closeable) {
    return CloseableHelper.closeQuietly(closeable);
  }
}
