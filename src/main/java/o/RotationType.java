/*
 * Enumerates three constants, each carrying a fixed string code exposed through the public code
 * field.
 */
package o;

public enum RotationType
{
    VLTypeSendLocation("0"), 
    VLTypeAddTrackingForStore("4"), 
    VLTypeGeoFenceEnter("10");
    
    public final String code;
    
    private RotationType(final String code) {
        this.code = code;
    }
}
