/*
 * Holds two immutable ints. Each getter also advances a static counter that all instances share.
 */
package o;

public class IntPair {
    private static int slot = 1;
    private static int lastSlot;
    private final int first;
    private final int second;


	public IntPair(int first, int second) {
		this.first = first;
		this.second = second;
	}
	
	    public int getFirst() {
        int i = lastSlot;
        // This equals i + 77, since a + b = 2(a | b) - (a ^ b); i = 0 gives 154 - 77 = 77.
        int i2 = ((i | 77) << 1) - (i ^ 77);
        slot = i2 % 128;
        int i3 = i2 % 2;
        return this.first;
    }

    
    public int getSecond() {
        // Adds 91 to slot and keeps lastSlot in 0..127 with modulo 128.
        int i = slot + 92 - 1;
        lastSlot = i % 128;
        int second;
        if ((i % 2 != 0 ? 6 : 39) != 6) {
            second = this.second;
        } else {
            second = this.second;
            try {
                ((IntPair) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return second;
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
