/*
 * Immutable value key made of a bfr, a bfx and an int offset, whose equals and hashCode both cover
 * exactly those three components, so equal keys always hash alike.
 */
package o;

class ChronologyZoneKey {
    
    private final bfx chronology;
    private final int offset;
    private final bfr reference;

    /**
     * No argument is checked: either reference may be null, and minsStart is kept as given in the
     * offset field.
     */
    ChronologyZoneKey(bfr reference, bfx chronology, int minsStart) {
        
        this.reference = reference;
        this.chronology = chronology;
        this.offset = minsStart;
    }
    
    @Override
    public int hashCode() {
        
        // A null component adds 0 to the hash.
        int c = 0;
        if(this.chronology != null) c = chronology.hashCode();
        int o = this.offset;
        int t = 0;
        if(this.reference != null) t = this.reference.hashCode();
        
        // Standard 31-multiplier fold: with c=0, o=5, t=0 it goes 1 → 31 → 966 → 29946.
        int result = 1;
        result = 31 * result + c;
        result = (31 * result) + (o);
        result = (31 * result) + (t);
        return result;
    }
    
    @Override
    public boolean equals(java.lang.Object obj) {
        
        if(this == obj) return true;
        if(obj == null) return false;
        if(! (obj instanceof ChronologyZoneKey)) return false;
        ChronologyZoneKey other = (ChronologyZoneKey) obj;
        // A null component matches only another null; otherwise the components are compared with
        // their own equals.
        if(this.chronology == null) {
            if(other.chronology != null) {
                return false;
            }
        } else if(! chronology.equals(other.chronology)) {
            return false;
        }
        if(this.offset != other.offset) {
            return false;
        }
        if(this.reference == null) {
            if(other.reference != null) {
                return false;
            }
        } else if(! this.reference.equals(other.reference)) {
            return false;
        }
        return true;
    }
}
