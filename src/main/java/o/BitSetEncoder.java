package o;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

/** Writes a bit set as its 64-bit words, lowest first. */
final class BitSetEncoder {
    private BitSetEncoder() {
    }

    static List<Long> encode(BitSet bits) {
        List<Long> words = new ArrayList<>();
        for (long word : bits.toLongArray()) {
            words.add(word);
        }
        return words;
    }
}
