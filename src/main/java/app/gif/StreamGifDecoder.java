/*
 * Decodes GIF animations from an input stream by buffering the whole stream into memory and
 * passing it as a byte buffer to the wrapped byte-buffer decoder. handles checks the
 * disable-animation option first and then sniffs the header type with the configured parsers and
 * array pool. decode relies on readStream, which returns null on a read failure, so decode returns
 * null instead of throwing.
 */
package app.gif;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import app.transform.Options;
import app.transform.ResourceDecoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public class StreamGifDecoder implements ResourceDecoder<InputStream, GifDrawable> {
  public static final String TAG = "StreamGifDecoder";
  public final List<ImageHeaderParser> parsers;
  public final ResourceDecoder<ByteBuffer, GifDrawable> gifDecoder;
  public final ArrayPool bitmapPool;

  public StreamGifDecoder(
      List<ImageHeaderParser> parsers,
      ResourceDecoder<ByteBuffer, GifDrawable> gifDecoder,
      ArrayPool bitmapPool) {
    this.parsers = parsers;
    this.gifDecoder = gifDecoder;
    this.bitmapPool = bitmapPool;
  }

  @Override
  public boolean handles(InputStream source, Options options) throws IOException {
    // The option is unboxed, so it must yield a non-null value; && short-circuits, so the stream
    // header is sniffed only when animation is allowed.
    Boolean disableAnimation = options.get(GifOptions.DISABLE_ANIMATION);
    return !disableAnimation
        && ImageHeaderParserUtils.getType(parsers, source, bitmapPool)
          == ImageHeaderParser.ImageType.GIF;
  }

  @Override
  public Resource<GifDrawable> decode(
      InputStream source, int width, int height, Options options)
      throws IOException {
    byte[] data = readStream(source);
    if (data == null) {
      return null;
    }
    ByteBuffer byteBuffer = ByteBuffer.wrap(data);
    return gifDecoder.decode(byteBuffer, width, height, options);
  }

  /**
   * Copies the stream to its end in 16384-byte chunks. On IOException it logs at warn level when
   * that level is loggable and returns null, dropping any bytes already read. The stream is not
   * closed here.
   */
  public static byte[] readStream(InputStream is) {
    ByteArrayOutputStream buffer = new ByteArrayOutputStream(16384);

    try {
      int nRead;
      byte[] data = new byte[16384];

      while ((nRead = is.read(data)) != -1) {
        buffer.write(data, 0, nRead);
      }
      buffer.flush();
    } catch (IOException e) {
      if (Log.isLoggable(TAG, Log.WARN)) {
        Log.w(TAG, "Error reading data from stream", e);
      }
      return null;
    }

    return buffer.toByteArray();
  }
}
