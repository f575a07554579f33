package app.uri;

import android.net.Uri;

import app.transform.Options;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A {@link VideoRequestKeys} for {@link Uri}s with 'http' and 'https' schemes that passes
 * them on as {@link UrlModel}s to another {@link VideoRequestKeys}.
 *
 * @param <Data> The type of data loaded for the {@link Uri}.
 */
public class HttpUriLoader<Data> implements VideoRequestKeys<Uri, Data> {
    public static final Set<String> schemes = Collections.unmodifiableSet(
            new HashSet<>(Arrays.asList("http", "https")));
    public final VideoRequestKeys<UrlModel, Data> loader;

    public HttpUriLoader(VideoRequestKeys<UrlModel, Data> loader) {
        this.loader = loader;
    }

    @Override
    public LoadData<Data> buildLoadData(Uri uri, int width, int height,
                                           Options options) {
        // The whole Uri string is passed on, including query and fragment.
        UrlModel urlModel = new UrlModel(uri.toString());
        // Size and options go unchanged to the wrapped loader, which decides the key and how data
        // is fetched.
        return loader.buildLoadData(urlModel, width, height, options);
    }

    @Override
    public boolean handles(Uri uri) {
        return schemes.contains(uri.getScheme());
    }

    /**
     * Factory for loading {@link InputStream}s from Url {@link Uri}s.
     *
     */
    public static class HttpUriLoaderFactory implements LoaderFactory<Uri, InputStream> {
        @Override
        public VideoRequestKeys<Uri, InputStream> build(GenerationRequest multiFactory) {
            // The UrlModel loader is looked up once, when this loader is built.
            return new HttpUriLoader<>(
                    multiFactory.buildModelLoader(UrlModel.class, InputStream.class));
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

}
