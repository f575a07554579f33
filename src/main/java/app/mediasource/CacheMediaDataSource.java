/*
 * Adapts a cached reader to Android's MediaDataSource so a media player can pull bytes by
 * position. Each instance wraps a CacheDataReader built over its source, and create records
 * instances in a shared map keyed by source.HRx(). getSize reads the length once and keeps it in
 * size, readAt passes each read straight to the reader, and close closes the reader and drops the
 * map entry.
 */
package app.mediasource;

import android.content.Context;
import android.media.MediaDataSource;
import android.text.TextUtils;

import com.bykv.vk.openvk.YL.YL.YL.PoC.PoC;

import reader.CacheDataReader;
import reader.DataReader;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public class CacheMediaDataSource extends MediaDataSource {
    /**
     * create overwrites any earlier instance stored under the same key, which is why close
     * compares before removing.
     */
    public static final ConcurrentHashMap<String, CacheMediaDataSource> sources = new ConcurrentHashMap<>();
    public final Context context;
    public final PoC source;
    public final DataReader delegate;
    // Integer.MIN_VALUE marks a size that has not been read yet.
    public long size = Integer.MIN_VALUE;

    public CacheMediaDataSource(Context context, PoC source) {
        this.context = context;
        this.source = source;
        this.delegate = new CacheDataReader(context, source);
    }

    public static CacheMediaDataSource create(Context context, PoC source) {
        CacheMediaDataSource result = new CacheMediaDataSource(context, source);
        sources.put(source.HRx(), result);
        return result;
    }

    @Override
    public void close() throws IOException {
        source.ePJ();
        if (delegate != null) delegate.close();
        // Removes this source's entry only if it is still the one mapped under its key.
        sources.remove(source.HRx(), this);
    }

    @Override
    public long getSize() throws IOException {
        // The -1 results below are not stored, so a later call tries again; a length from the
        // reader is kept, even a negative one.
        if (size != (long) Integer.MIN_VALUE) return size;
        if (context != null) {
            if (TextUtils.isEmpty(source.ePJ())) return -1;
            size = delegate.length();
            return size;
        }
        return -1;
    }

    public PoC getSource() {
        return source;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        int cacheRead = delegate.readAt(position, buffer, offset, size);
        int bs = buffer.length;
        Thread th = Thread.currentThread();
        Objects.toString(th);
        return cacheRead;
    }
}
