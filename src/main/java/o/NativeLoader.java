package o;

class NativeLoader
{
    private static int seed;
    private static int state;
    
    // Loads the native library when the class is initialized.
    static {
        NativeLoader.state = 1;
        java.lang.System.loadLibrary("d40b");
        final int seed = NativeLoader.seed;
        // (a & b) + (a | b) always equals a + b, so this is seed + 0x4D.
        final int sum = (seed & 0x4D) + (seed | 0x4D);
        NativeLoader.state = sum % 128;
        final int parity = sum % 2;
    }
}
