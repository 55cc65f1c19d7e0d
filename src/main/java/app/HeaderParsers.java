package app;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/** Reads an image's orientation with the first header parser that knows it (Glide's parsers). */
final class HeaderParsers {
    private HeaderParsers() {
    }

    static int getOrientation(List<ImageHeaderParser> parsers, InputStream stream, BytePool pool) throws IOException {
        return ImageHeaderParserUtils.getOrientation(parsers, stream, pool);
    }
}
