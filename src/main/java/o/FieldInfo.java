/*
 * Immutable record describing one field. It holds a name, UI metadata, sensitivity and data
 * collection type, an optional administrative area and locality, a SQLite flag and two integer
 * codes.
 */
package o;

public class FieldInfo {
    public final String fieldName;
    public final String uiMetadata;
    public final String sensitivity;
    public final String dataCollectionType;
    public final String administrativeArea;
    public final String locality;
    public final boolean sqliteDetail;
    public final int languageCode;
    public final int regionCode;

    public FieldInfo(String fieldName, String uiMetadata, String sensitivity, String dataCollectionType, String administrativeArea, String locality, boolean sqliteDetail, int languageCode, int regionCode) {
        this.fieldName = fieldName;
        this.uiMetadata = uiMetadata;
        this.sensitivity = sensitivity;
        this.dataCollectionType = dataCollectionType;
        this.administrativeArea = administrativeArea;
        this.locality = locality;
        this.sqliteDetail = sqliteDetail;
        this.languageCode = languageCode;
        this.regionCode = regionCode;
    }

    /**
     * Shorter form for fields with no area data: administrativeArea and locality become null, and
     * languageCode and regionCode become 0.
     */
    public FieldInfo(String fieldName, String uiMetadata, String sensitivity, String dataCollectionType, boolean sqliteDetail) {
        this(fieldName, uiMetadata, sensitivity, dataCollectionType, null, null, sqliteDetail, 0, 0);
    }
}
