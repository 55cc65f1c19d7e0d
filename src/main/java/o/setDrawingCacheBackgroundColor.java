package o;

/**
 * A Data Matrix symbol version as the carried decoder piece o.DataBlock reads it (served zxing keeps its own Version's
 * error-correction blocks package-private): the version number and its error-correction blocks, that is the
 * error-correction codewords of each block and the groups of blocks with their count and data codewords.
 */
final class setDrawingCacheBackgroundColor {
    private final int versionNumber;
    private final IconCompatParcelizer ecBlocks;

    setDrawingCacheBackgroundColor(int versionNumber, IconCompatParcelizer ecBlocks) {
        this.versionNumber = versionNumber;
        this.ecBlocks = ecBlocks;
    }

    /** The version number (1 to 30, 24 being the 144 x 144 symbol). */
    int MediaMetadataCompat() {
        return versionNumber;
    }

    /** The error-correction blocks. */
    IconCompatParcelizer read() {
        return ecBlocks;
    }

    /** The error-correction codewords of each block and the block groups. */
    static final class IconCompatParcelizer {
        private final int ecCodewords;
        private final CustomActionResultReceiver[] groups;

        IconCompatParcelizer(int ecCodewords, CustomActionResultReceiver... groups) {
            this.ecCodewords = ecCodewords;
            this.groups = groups;
        }

        int MediaBrowserCompat$CustomActionResultReceiver() {
            return ecCodewords;
        }

        CustomActionResultReceiver[] RemoteActionCompatParcelizer() {
            return groups;
        }
    }

    /** A group of blocks: how many, and the data codewords of each. */
    static final class CustomActionResultReceiver {
        private final int count;
        private final int dataCodewords;

        CustomActionResultReceiver(int count, int dataCodewords) {
            this.count = count;
            this.dataCodewords = dataCodewords;
        }

        int RemoteActionCompatParcelizer() {
            return count;
        }

        int IconCompatParcelizer() {
            return dataCodewords;
        }
    }
}
