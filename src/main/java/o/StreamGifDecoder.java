/*
 * Decodes a GIF from an InputStream. It reads the whole stream into memory and passes the bytes as
 * a ByteBuffer to a delegate ByteBuffer decoder. handles guards this path: it refuses when Glide's
 * disable-animation option is set, and otherwise asks the header parsers whether the stream holds
 * a GIF.
 */
package o;

import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifOptions;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public class StreamGifDecoder implements ResourceDecoder<InputStream, GifDrawable> {
  private final List<ImageHeaderParser> parsers;
  private final ResourceDecoder<ByteBuffer, GifDrawable> gifDecoder;
  private final ArrayPool byteArrayPool;

  public StreamGifDecoder(List<ImageHeaderParser> parsers,
      ResourceDecoder<ByteBuffer, GifDrawable> gifDecoder,
      ArrayPool byteArrayPool) {
    this.parsers = parsers;
    this.gifDecoder = gifDecoder;
    this.byteArrayPool = byteArrayPool;
  }

  @Override
  public boolean handles(InputStream source, Options options) throws IOException {
    // The option is checked first, so when animation is disabled the stream header is never
    // parsed. This reads Glide's own GifOptions key, not the local class.
    return !options.get(GifOptions.DISABLE_ANIMATION)
        && ImageHeaderParserUtils
        .getType(parsers, source, byteArrayPool) == ImageHeaderParser.ImageType.GIF;
  }

  @Override
  public Resource<GifDrawable> decode(InputStream source, int width, int height, Options options)
      throws IOException {
    byte[] data = toBytes(source);
    // A failed read gives null instead of an exception, and decode passes that null on as "no
    // result".
    if (data == null) {
      return null;
    }
    ByteBuffer byteBuffer = ByteBuffer.wrap(data);
    // Width and height go to the delegate unchanged.
    return gifDecoder.decode(byteBuffer, width, height, options);
  }

  // Reads the whole stream; returns null if reading fails.
  private static byte[] toBytes(InputStream is) {
    // Both buffers hold 16384 bytes, and the stream is copied chunk by chunk until read returns
    // -1. A 40000-byte stream is read as 16384, 16384 and 7232 bytes, then -1.
    ByteArrayOutputStream buffer = new ByteArrayOutputStream(16384);

    try {
      byte[] data = new byte[16384];
      int nRead;
      while ((nRead = is.read(data)) != -1) {
        buffer.write(data, 0, nRead);
      }

      buffer.flush();
    } catch (IOException e) {
      // Any IOException throws away the bytes read so far. The stream is not closed here in either
      // case.
      return null;
    }

    return buffer.toByteArray();
  }
}
