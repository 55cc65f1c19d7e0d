package o;

import com.google.zxing.common.BitMatrix;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * Reads the 144 codewords of a MaxiCode symbol's module matrix. The served zxing holds this reader
 * package-private, so it is reached by reflection; it is the one the served MaxiCode decoder uses.
 */
final class ContentEncoder {
    private static final String PARSER = "com.google.zxing.maxicode.decoder.BitMatrixParser";

    private final BitMatrix content;

    ContentEncoder(BitMatrix content) {
        this.content = content;
    }

    byte[] encode() {
        try {
            Constructor<?> constructor = java.lang.Class.forName(PARSER).getDeclaredConstructor(BitMatrix.class);
            constructor.setAccessible(true);
            java.lang.Object parser = constructor.newInstance(content);
            Method read = parser.getClass().getDeclaredMethod("readCodewords");
            read.setAccessible(true);
            return (byte[]) read.invoke(parser);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("MaxiCode codeword reader unavailable", e);
        }
    }
}
