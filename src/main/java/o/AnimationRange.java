/*
 * Holds a fixed start, end, type and limit plus a mutable current value that starts at -1, meaning
 * unset; updateCurrent derives current from limit and type, and matches tests a value's remainder
 * against type.
 */
package o;

final class AnimationRange {
    private int current = -1;
    private final int end;
    private final int limit;
    private final int start;
    private final int type;
    
    AnimationRange(final int start, final int end, final int type, final int limit) {
        this.start = start;
        this.end = end;
        this.type = type;
        this.limit = limit;
    }
    
    boolean matchesCurrent() {
        return this.matches(this.current);
    }
    
    /**
     * -1 never matches; otherwise n % 3 is scaled by 3 and compared to type, so n = 7 gives 7 % 3
     * = 1, then 3, matching a type of 3.
     */
    boolean matches(final int n) {
        return n != -1 && this.type == n % 3 * 3;
    }
    
    /**
     * Uses integer division: limit 65 and type 3 give 65 / 30 = 2, times 3 = 6, plus 3 / 3 = 1, so
     * current becomes 7.
     */
    void updateCurrent() {
        this.current = this.limit / 30 * 3 + this.type / 3;
    }
    
    int length() {
        return this.end - this.start;
    }
    
    int getStart() {
        return this.start;
    }
    
    int getEnd() {
        return this.end;
    }
    
    int getType() {
        return this.type;
    }
    
    int getLimit() {
        return this.limit;
    }
    
    int getCurrent() {
        return this.current;
    }
    
    void setCurrent(final int current) {
        this.current = current;
    }
    
    @Override
    public String toString() {
        return new StringBuilder().append(this.current).append("|").append(this.limit).toString();
    }
}
