package o;

import com.google.zxing.FormatException;
import com.google.zxing.common.DecoderResult;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Turns a MaxiCode symbol's corrected codewords into its text, by its mode (2-5). The served zxing
 * holds this parser package-private, so it is reached by reflection.
 */
final class SymbolFactory {
    private static final String PARSER = "com.google.zxing.maxicode.decoder.DecodedBitStreamParser";

    private SymbolFactory() {
    }

    static DecoderResult create(byte[] codewords, int mode) throws FormatException {
        try {
            Method decode = java.lang.Class.forName(PARSER).getDeclaredMethod("decode", byte[].class, int.class);
            decode.setAccessible(true);
            return (DecoderResult) decode.invoke(null, codewords, mode);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof FormatException) {
                throw (FormatException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("MaxiCode text parser unavailable", e);
        }
    }
}
