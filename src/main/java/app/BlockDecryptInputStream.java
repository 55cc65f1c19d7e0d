/*
 * Decrypts a stream made of 16-byte blocks and serves the plaintext through the InputStream API.
 * fillBuffer reads one full block, decrypts it into outBlock with decryptBlock, and keeps one byte
 * of lookahead in nextByte to tell whether that block is the last one. For the last block, the
 * final plaintext byte gives a padding count that shortens bufferLimit. Every read variant, skip
 * and available goes through fillBuffer and shares the bufferPos/bufferLimit cursor. Mark and
 * reset are not supported.
 */
package app;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class BlockDecryptInputStream extends FilterInputStream {
    /**
     * FINAL_SBOX serves the byte substitutions of the last round, and TABLE_0 to TABLE_3 each map
     * one state byte to a 32-bit word in the inner rounds.
     */
    private static final byte[] FINAL_SBOX = DecryptTables.finalSbox;
    private static final int[] TABLE_0 = DecryptTables.roundTable0;
    private static final int[] TABLE_1 = DecryptTables.roundTable1;
    private static final int[] TABLE_2 = DecryptTables.roundTable2;
    private static final int[] TABLE_3 = DecryptTables.roundTable3;

    /**
     * Working words of the block being decrypted, reused on every call, so decryptBlock must not
     * run on one instance from two threads at once.
     */
    private final int[] state = new int[4];

    private final int rounds;
    /**
     * invertedKeys[t][c] is the index of the state word whose byte t feeds output column c, so
     * each row acts as a byte-position permutation.
     */
    private final byte[][] invertedKeys;
    /**
     * Expanded schedule read four words per round, from index 0 for the initial XOR up to
     * rounds*4+3 in the last round, so it needs at least 4*(rounds+1) words.
     */
    private final int[] roundKeys;

    private final byte[] block = new byte[16];
    private final byte[] outBlock = new byte[16];
    /**
     * Integer.MAX_VALUE means no lookahead byte has been read yet, because in.read() only returns
     * -1 to 255.
     */
    private int nextByte = Integer.MAX_VALUE;
    /**
     * Starting at 16 marks the buffer as used up, so the first fillBuffer decrypts a block.
     */
    private int bufferPos = 16;
    private int bufferLimit = 16;

    public BlockDecryptInputStream(InputStream in, int rounds, byte[] roundKeys, byte[][] invertedKeys) {
        super(in);
        this.rounds = rounds;
        this.roundKeys = DecryptTables.expandKey(roundKeys, rounds);
        this.invertedKeys = invert(invertedKeys);
    }

    @Override
    public int read() throws IOException {
        fillBuffer();
        if (bufferPos >= bufferLimit) {
            return -1;
        }

        return outBlock[bufferPos++] & 0xff;
    }

    @Override
    public int read(byte[] b) throws IOException {
        return read(b, 0, b.length);
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        // Returns how many bytes were copied, and -1 only if none were. For example, with off=2
        // and len=10, if data ends after 3 bytes then i=5 and the result is 10-(12-5)=3. With
        // len=0 the result is 0 and nothing is read.
        int end = off + len;
        int i = off;
        for (; i < end; i++) {
            fillBuffer();
            if (bufferPos >= bufferLimit) {
                return i == off ? -1 : len - (end - i);
            } else {
                b[i] = outBlock[bufferPos++];
            }
        }

        return len;
    }

    @Override
    public long skip(long n) throws IOException {
        // Skips one byte at a time through read(), so it returns 0 for n<=0 and stops early at end
        // of data.
        long skipped = 0;
        while (skipped < n && read() != -1) {
            skipped++;
        }
        return skipped;
    }

    @Override
    public int available() throws IOException {
        // May block to decrypt the next block, then reports the bytes left in the current block,
        // which is 0 at the end.
        fillBuffer();
        return bufferLimit - bufferPos;
    }

    @Override
    public void close() throws IOException {
        super.close();
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public synchronized void mark(int readlimit) {
    }

    @Override
    public synchronized void reset() {
    }

    /**
     * Builds the inverse of each row: if keys[i][j]=k then result[i][k]=j, so a row {2,0,1}
     * becomes {1,2,0}. Values outside 0..length-1 throw ArrayIndexOutOfBoundsException, and a
     * repeated value lets the later index win and leaves some slot at 0.
     */
    private byte[][] invert(byte[][] keys) {
        byte[][] invertedKeys = new byte[keys.length][];

        for (int i = 0; i < keys.length; i++) {
            invertedKeys[i] = new byte[keys[i].length];
            for (int j = 0; j < keys[i].length; j++) {
                invertedKeys[i][keys[i][j]] = (byte) j;
            }
        }
        return invertedKeys;
    }

    /**
     * Decrypts only once all 16 bytes have been read. After the last block bufferLimit is below
     * 16, so bufferPos never reaches 16 again and end of data stays final. An empty input throws
     * here on the first read.
     */
    private int fillBuffer() throws IOException {
        if (nextByte == Integer.MAX_VALUE) {
            nextByte = in.read();
        }

        if (bufferPos == 16) {
            block[0] = (byte) nextByte;
            if (nextByte < 0) {
                // stream ended where a new block should start
                throw new IllegalStateException("unexpected block size");
            }
            int pos = 1;

            int n;

            // A read that returns 0 or -1 ends the loop, so a short block is caught by the check
            // below.
            while (pos < 16 && (n = in.read(block, pos, 16 - pos)) > 0) {
                pos += n;
            }

            // Every block must be read in full.
            if (pos < 16) {
                throw new IllegalStateException("unexpected block size");
            }

            int i = 0;
            int j = 0;
            decryptBlock(block, i, outBlock, j);
            // This lookahead is the only way to tell that the block just decrypted is the last
            // one.
            nextByte = in.read();
            bufferPos = 0;
            // the last block's final byte holds its padding length
            bufferLimit = nextByte < 0 ? 16 - (outBlock[15] & 0xff) : 16;
        }

        return bufferLimit;
    }

    private void decryptBlock(byte[] input, int i, byte[] output, int j) {
        int[] state = this.state;

        // Packs four bytes big-endian into a word. The first byte needs no mask because the shift
        // by 24 pushes its sign bits out, and each word is then XORed with the first four key
        // words.
        state[0] = ((input[i++] << 24) | ((input[i++] & 0xff) << 16) | ((input[i++] & 0xff) << 8) | (input[i++] & 0xff));
        state[0] = state[0] ^ roundKeys[0];
        state[1] = ((input[i++] << 24) | ((input[i++] & 0xff) << 16) | ((input[i++] & 0xff) << 8) | (input[i++] & 0xff));
        state[1] = state[1] ^ roundKeys[1];
        state[2] = ((input[i++] << 24) | ((input[i++] & 0xff) << 16) | ((input[i++] & 0xff) << 8) | (input[i++] & 0xff));
        state[2] = state[2] ^ roundKeys[2];
        state[3] = ((input[i++] << 24) | ((input[i++] & 0xff) << 16) | ((input[i++] & 0xff) << 8) | (input[i++] & 0xff));
        state[3] = state[3] ^ roundKeys[3];

        int r = 1;
        // Runs rounds-1 inner rounds. The temps are needed because every new word reads all four
        // old words.
        while (r < rounds) {
            int temp0 = TABLE_0[state[invertedKeys[0][0]] >>> 24] ^ TABLE_1[state[invertedKeys[1][0]] >>> 16 & 0xff] ^ TABLE_2[state[invertedKeys[2][0]] >>> 8 & 0xff] ^ TABLE_3[state[invertedKeys[3][0]] & 0xff] ^ roundKeys[r * 4];
            int temp1 = TABLE_0[state[invertedKeys[0][1]] >>> 24] ^ TABLE_1[state[invertedKeys[1][1]] >>> 16 & 0xff] ^ TABLE_2[state[invertedKeys[2][1]] >>> 8 & 0xff] ^ TABLE_3[state[invertedKeys[3][1]] & 0xff] ^ roundKeys[r * 4 + 1];
            int temp2 = TABLE_0[state[invertedKeys[0][2]] >>> 24] ^ TABLE_1[state[invertedKeys[1][2]] >>> 16 & 0xff] ^ TABLE_2[state[invertedKeys[2][2]] >>> 8 & 0xff] ^ TABLE_3[state[invertedKeys[3][2]] & 0xff] ^ roundKeys[r * 4 + 2];
            int temp3 = TABLE_0[state[invertedKeys[0][3]] >>> 24] ^ TABLE_1[state[invertedKeys[1][3]] >>> 16 & 0xff] ^ TABLE_2[state[invertedKeys[2][3]] >>> 8 & 0xff] ^ TABLE_3[state[invertedKeys[3][3]] & 0xff] ^ roundKeys[r * 4 + 3];
            state[0] = temp0;
            state[1] = temp1;
            state[2] = temp2;
            state[3] = temp3;
            r++;
        }

        // Here r equals rounds whenever rounds is at least 1, so with rounds=10 the last round
        // uses roundKeys[40..43]. Each output byte is one key byte XOR one FINAL_SBOX lookup.
        int i1 = roundKeys[r * 4];
        int i2 = j++;
        output[i2] = (byte) (i1 >>> 24 ^ FINAL_SBOX[state[invertedKeys[0][0]] >>> 24]);
        int i3 = j++;
        output[i3] = (byte) (i1 >>> 16 ^ FINAL_SBOX[state[invertedKeys[1][0]] >>> 16 & 0xff]);
        int i4 = j++;
        output[i4] = (byte) (i1 >>> 8 ^ FINAL_SBOX[state[invertedKeys[2][0]] >>> 8 & 0xff]);
        int i5 = j++;
        output[i5] = (byte) (i1 ^ FINAL_SBOX[state[invertedKeys[3][0]] & 0xff]);

        int i6 = roundKeys[r * 4 + 1];
        int i7 = j++;
        output[i7] = (byte) (i6 >>> 24 ^ FINAL_SBOX[state[invertedKeys[0][1]] >>> 24]);
        int i8 = j++;
        output[i8] = (byte) (i6 >>> 16 ^ FINAL_SBOX[state[invertedKeys[1][1]] >>> 16 & 0xff]);
        int i9 = j++;
        output[i9] = (byte) (i6 >>> 8 ^ FINAL_SBOX[state[invertedKeys[2][1]] >>> 8 & 0xff]);
        int i10 = j++;
        output[i10] = (byte) (i6 ^ FINAL_SBOX[state[invertedKeys[3][1]] & 0xff]);

        int i11 = roundKeys[r * 4 + 2];
        int i12 = j++;
        output[i12] = (byte) (i11 >>> 24 ^ FINAL_SBOX[state[invertedKeys[0][2]] >>> 24]);
        int i13 = j++;
        output[i13] = (byte) (i11 >>> 16 ^ FINAL_SBOX[state[invertedKeys[1][2]] >>> 16 & 0xff]);
        int i14 = j++;
        output[i14] = (byte) (i11 >>> 8 ^ FINAL_SBOX[state[invertedKeys[2][2]] >>> 8 & 0xff]);
        int i15 = j++;
        output[i15] = (byte) (i11 ^ FINAL_SBOX[state[invertedKeys[3][2]] & 0xff]);

        int i16 = roundKeys[r * 4 + 3];
        int i17 = j++;
        output[i17] = (byte) (i16 >>> 24 ^ FINAL_SBOX[state[invertedKeys[0][3]] >>> 24]);
        int i18 = j++;
        output[i18] = (byte) (i16 >>> 16 ^ FINAL_SBOX[state[invertedKeys[1][3]] >>> 16 & 0xff]);
        int i19 = j++;
        output[i19] = (byte) (i16 >>> 8 ^ FINAL_SBOX[state[invertedKeys[2][3]] >>> 8 & 0xff]);
        output[j] = (byte) (i16 ^ FINAL_SBOX[state[invertedKeys[3][3]] & 0xff]);
    }
}
