/*
 * Power-of-two int constants from 1 to 2048, each a distinct bit, so they combine with bitwise OR;
 * for example FLAG_1 | FLAG_4 gives 5.
 */
package app;

public final class FlagConstants {
    public static final int FLAG_1 = 1;
    public static final int FLAG_16 = 16;
    public static final int FLAG_2 = 2;
    public static final int FLAG_32 = 32;
    public static final int FLAG_4 = 4;
    public static final int FLAG_64 = 64;
    public static final int FLAG_8 = 8;
    public static final int FLAG_128 = 128;
    public static final int FLAG_256 = 256;
    public static final int FLAG_512 = 512;
    public static final int FLAG_1024 = 1024;
    public static final int FLAG_2048 = 2048;
}
