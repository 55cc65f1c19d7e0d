/*
 * Deinterleaves one raw codeword stream into blocks, each holding its data codewords followed by
 * its error-correction codewords. getDataBlocks sizes every block from the version's layout, deals
 * the raw bytes round-robin across blocks one position at a time, and takes a separate route for
 * version 24.
 */
package o;

final class DataBlock {
    /**
     * Data codewords come first, then error-correction codewords; getCodewords returns this same
     * array, not a copy.
     */
    private final byte[] codewords;
    private final int numDataCodewords;

    private DataBlock(int numDataCodewords, byte[] codewords) {
        this.numDataCodewords = numDataCodewords;
        this.codewords = codewords;
    }

    /**
     * Example with two blocks of 3 data and 2 error-correction codewords: raw[0..3] fill positions
     * 0 and 1 alternately, raw[4..5] fill position 2, raw[6..9] fill positions 3 and 4, and 10
     * bytes are consumed.
     */
    static DataBlock[] getDataBlocks(byte[] rawCodewords, setDrawingCacheBackgroundColor version) {
        setDrawingCacheBackgroundColor.IconCompatParcelizer blockInfo = version.read();
        setDrawingCacheBackgroundColor.CustomActionResultReceiver[] blockGroups = blockInfo.RemoteActionCompatParcelizer();
        int totalBlocks = 0;
        for (setDrawingCacheBackgroundColor.CustomActionResultReceiver group : blockGroups) {
            totalBlocks += group.RemoteActionCompatParcelizer();
        }
        DataBlock[] dataBlockArr = new DataBlock[totalBlocks];
        int blockCount = 0;
        for (setDrawingCacheBackgroundColor.CustomActionResultReceiver group : blockGroups) {
            for (int i = 0; i < group.RemoteActionCompatParcelizer(); i++) {
                int dataCodewords = group.IconCompatParcelizer();
                // The error-correction count comes from the shared block info, so only the data
                // count differs between groups.
                dataBlockArr[blockCount] = new DataBlock(dataCodewords, new byte[(blockInfo.MediaBrowserCompat$CustomActionResultReceiver() + dataCodewords)]);
                blockCount++;
            }
        }
        // Positions are measured on block 0, so dataEnd is the index where its error-correction
        // codewords begin.
        int dataEnd = dataBlockArr[0].codewords.length - blockInfo.MediaBrowserCompat$CustomActionResultReceiver();
        int lastDataIndex = dataEnd - 1;
        int offset = 0;
        for (int position = 0; position < lastDataIndex; position++) {
            for (int block = 0; block < blockCount; block++) {
                dataBlockArr[block].codewords[position] = rawCodewords[offset];
                offset++;
            }
        }
        // Version 24 uses a shifted layout: only the first 8 blocks carry the last data codeword
        boolean version24Layout = version.MediaMetadataCompat() == 24;
        int blocksWithLastData = version24Layout ? 8 : blockCount;
        for (int block = 0; block < blocksWithLastData; block++) {
            dataBlockArr[block].codewords[lastDataIndex] = rawCodewords[offset];
            offset++;
        }
        int length = dataBlockArr[0].codewords.length;
        for (int position = dataEnd; position < length; position++) {
            for (int block = 0; block < blockCount; block++) {
                // In version 24 dealing starts at block 8, and blocks 8 and up, which skipped the
                // last data slot, take each error-correction byte one position earlier.
                int target = version24Layout ? (block + 8) % blockCount : block;
                int targetPosition = (!version24Layout || target <= 7) ? position : position - 1;
                dataBlockArr[target].codewords[targetPosition] = rawCodewords[offset];
                offset++;
            }
        }
        // Raw bytes left unread mean the stream does not match the layout, which is reported as
        // IllegalArgumentException.
        if (offset == rawCodewords.length) {
            return dataBlockArr;
        }
        throw new IllegalArgumentException();
    }

    int getNumDataCodewords() {
        return this.numDataCodewords;
    }

    byte[] getCodewords() {
        return this.codewords;
    }
}
