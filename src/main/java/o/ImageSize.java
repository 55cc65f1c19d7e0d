/*
 * Holds an immutable width and height, with aspect-preserving scaling into or around another size,
 * ordering by area, and value equality on both dimensions.
 */
package o;

public class ImageSize implements Comparable {
    public final int width;
    public final int height;

    @Override
    public int compareTo(java.lang.Object other) {
        // Any argument that is not an ImageSize throws ClassCastException.
        return compareArea((ImageSize) other);
    }

    public ImageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public ImageSize transpose() {
        return new ImageSize(this.height, this.width);
    }

    public ImageSize fitWithin(ImageSize dest) {
        int newWidth = this.width;
        int destHeight = dest.height;
        int destWidth = dest.width;
        int newHeight = this.height;

        // The two cross products compare aspect ratios without division; e.g. fitting 400x300 into
        // 200x200 gives 80000 against 60000, so width becomes 200 and height 60000/400 = 150.
        int widthExceedRatio = newWidth * destHeight;
        int heightExceedRatio = destWidth * newHeight;
        if (widthExceedRatio >= heightExceedRatio) {
            // Integer division truncates the scaled side.
            newHeight = heightExceedRatio / newWidth;
            newWidth = destWidth;
        } else {
            newWidth = widthExceedRatio / newHeight;
            newHeight = destHeight;
        }

        return new ImageSize(newWidth, newHeight);
    }

    public ImageSize fitOutside(ImageSize dest) {
        int newWidth = this.width;
        int destHeight = dest.height;
        int destWidth = dest.width;
        int newHeight = this.height;

        int widthExceedRatio = newWidth * destHeight;
        int heightExceedRatio = destWidth * newHeight;
        // The comparison is reversed so the result covers dest: 400x300 around 200x200 gives 80000
        // > 60000, so height becomes 200 and width 80000/300 = 266 after truncation.
        if (widthExceedRatio <= heightExceedRatio) {
            newHeight = heightExceedRatio / newWidth;
            newWidth = destWidth;
        } else {
            newWidth = widthExceedRatio / newHeight;
            newHeight = destHeight;
        }
        return new ImageSize(newWidth, newHeight);
    }

    public int compareArea(ImageSize other) {
        // Areas are compared as int products, so 2x8 and 4x4 compare as 0 even though equals tells
        // them apart.
        int ourArea = this.height * this.width;
        int theirArea = other.height * other.width;
        if (theirArea < ourArea) {
            return 1;
        }
        if (theirArea > ourArea) {
            return -1;
        }
        return 0;
    }

    @Override
    public String toString() {
        return this.width + "x" + this.height;
    }

    @Override
    public boolean equals(java.lang.Object object) {
        boolean equal = true;
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ImageSize other = (ImageSize) object;
        if (this.width != other.width || this.height != other.height) {
            equal = false;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        // Both dimensions feed the hash, consistent with equals; e.g. 3x4 hashes to 97.
        return (this.width * 31) + this.height;
    }
}
