package app.uri;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.a_2;
import com.bumptech.glide.load.data.d_2;
import com.bumptech.glide.load.data.i_2;
import com.bumptech.glide.load.data.n_2;

import app.signature.ObjectKey;
import app.transform.Options;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A {@link VideoRequestKeys} for file, android.resource and content {@link Uri}s that opens
 * the data with a {@link app.uri.UriLoader.DataOpener}.
 *
 * @param <Data> the type of data loaded for the {@link Uri}.
 */
public class UriLoader<Data> implements VideoRequestKeys<Uri, Data> {
    /**
     * Matching is exact and case-sensitive, so "FILE" or "Content" is not handled, and a Uri with
     * no scheme (null) is never handled.
     */
    public static final Set<String> schemes =  Collections.unmodifiableSet(
            new HashSet<>(Arrays.asList(ContentResolver.SCHEME_FILE,
                    ContentResolver.SCHEME_ANDROID_RESOURCE, ContentResolver.SCHEME_CONTENT)));
    public final DataOpener<Data> opener;

    /**
     * Opens data from resource {@link Uri}s.
     * @param <Data> The data type opened by this opener.
     */
    public interface DataOpener<Data> {
        d_2<Data> open(Uri uri);
    }

    /**
     * Constructor for a new Uri Loader that uses the given {@link app.uri.UriLoader.DataOpener}
     * to obtain data from Uris.
     *
     * @param opener The data type specific opener.
     */
    public UriLoader(DataOpener<Data> opener) {
        this.opener = opener;
    }

    @Override
    public LoadData<Data> buildLoadData(Uri uri, int width, int height,
            Options options) {
        // The cache key is the Uri alone, so width, height and options never change it: one Uri
        // asked for at two sizes gives equal keys. A new opener result is made on every call.
        return new LoadData<>(new ObjectKey(uri), opener.open(uri));
    }

    @Override
    public boolean handles(Uri uri) {
        // Only Uris passing this check should reach buildLoadData; it does not check the scheme
        // itself.
        return schemes.contains(uri.getScheme());
    }

    /**
     * Factory for loading {@link InputStream}s from Uris.
     */
    public static class StreamFactory implements LoaderFactory<Uri, InputStream>, DataOpener<InputStream> {
        public final ContentResolver resolver;

        public StreamFactory(ContentResolver resolver) {
            this.resolver = resolver;
        }

        @Override
        public VideoRequestKeys<Uri, InputStream> build(GenerationRequest multiFactory) {
            // The argument is not used; every build gets a fresh loader that shares this factory
            // as its opener.
            return new UriLoader<>(this);
        }

        @Override
        public d_2<InputStream> open(Uri uri) {
            return new n_2(resolver, uri, 0);
        }

        /**
         * Nothing to release: the factory holds only the resolver it was given.
         */
        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    /**
     * Factory for loading {@link ParcelFileDescriptor}s from Uris.
     *
     */
    public static class FileDescriptorFactory
            implements LoaderFactory<Uri, ParcelFileDescriptor>, DataOpener<ParcelFileDescriptor> {
        public final ContentResolver resolver;

        public FileDescriptorFactory(ContentResolver resolver) {
            this.resolver = resolver;
        }

        @Override
        public VideoRequestKeys<Uri, ParcelFileDescriptor> build(GenerationRequest registry) {
            return new UriLoader<>(this);
        }

        @Override
        public d_2<ParcelFileDescriptor> open(Uri uri) {
            return new i_2(resolver, uri, 0);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    /**
     * Factory for loading {@link AssetFileDescriptor}s from Uris.
     *
     */
    public static final class AssetFileDescriptorFactory
            implements LoaderFactory<Uri, AssetFileDescriptor>,
            DataOpener<AssetFileDescriptor> {
        public final ContentResolver resolver;

        public AssetFileDescriptorFactory(ContentResolver resolver) {
            this.resolver = resolver;
        }

        @Override
        public VideoRequestKeys<Uri, AssetFileDescriptor> build(GenerationRequest registry) {
            return new UriLoader<>(this);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }

        @Override
        public d_2<AssetFileDescriptor> open(Uri uri) {
            return new a_2(resolver, uri, 0);
        }
    }
}
