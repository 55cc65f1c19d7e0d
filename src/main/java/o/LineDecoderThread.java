/*
 * Reads an input stream line by line on its own thread and collects the text in a StringBuilder.
 * Each line is followed by a separator string produced by a private XOR-based decode. The builder
 * is filled without locking, so getContent holds the complete text only after run has returned.
 */
package o;

import android.view.ViewConfiguration;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

final class LineDecoderThread extends java.lang.Thread {

    private final BufferedReader reader;
    private static int slot = 1;
    private static int index;
    private final StringBuilder builder;
    private static long key = -1448913474082955810L;

    public LineDecoderThread(InputStream inputStream) {
        this.reader = new BufferedReader(new InputStreamReader(inputStream));
        this.builder = new StringBuilder();
    }

    /**
     * Returns a snapshot of the collected text; calls made while run is still reading may miss
     * later lines.
     */
    public final String getContent() {
        slot = (index + 3) % 128;
        int i = slot % 2;
        String result = this.builder.toString();
        slot = (index + 85) % 128;
        int i2 = slot % 2;
        return result;
    }

    @Override
    public final void run() {
        while (true) {
            try {
                // A null line means the end of the stream, which closes the reader and ends the
                // thread. An IOException ends the thread, leaving whatever text was gathered so
                // far.
                String line = this.reader.readLine();
                if (line != null) {
                    this.builder.append(line + decode("", ViewConfiguration.getScrollBarSize() >> 8));
                    index = (slot + 53) % 128;
                    int i = index % 2;
                } else {
                    this.reader.close();
                    return;
                }
            } catch (IOException ignored) {
                return;
            }
        }
    }

    // Decodes an encoded string with this class's key; the first four chars of the buffer are skipped.
    private static String decode(String text, int shift) {
        // The buffer comes from StringCipher.prepare. Its static position and offset fields are
        // shared, so the whole pass runs under StringCipher.lock.
        char[] chars = (char[]) (text != null ? text.toCharArray() : text);
        synchronized (StringCipher.lock) {
            char[] buffer = StringCipher.prepare(LineDecoderThread.key, chars, shift);
            StringCipher.position = 4;
            while (StringCipher.position < buffer.length) {
                StringCipher.offset = StringCipher.position - 4;
                // From index 4 on, each char is XORed with one of the first four chars (picked by
                // position mod 4), then with the low 16 bits of (position - 4) times the class
                // key.
                buffer[StringCipher.position] = (char) (((int) (buffer[StringCipher.position] ^ buffer[StringCipher.position % 4])) ^ ((int) (((long) StringCipher.offset) * LineDecoderThread.key)));
                StringCipher.position++;
            }
            return new String(buffer, 4, buffer.length - 4);
        }
    }
}
