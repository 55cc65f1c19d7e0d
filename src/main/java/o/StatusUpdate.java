/*
 * Holds the fields of one status post (text, reply target, location, place, media and attachment)
 * and gives it value semantics through equals, hashCode and toString, which all cover the same
 * twelve fields. No method here changes a field after construction, so apart from status each
 * keeps its initial value. The class is Serializable, with mediaBody marked transient so the
 * stream itself is not written out.
 */
package o;

import java.io.File;
import java.io.InputStream;
import java.io.Serializable;
import java.util.Arrays;

import twitter4j.GeoLocation;

public final class StatusUpdate implements Serializable {
    private final String status;
    private long inReplyToStatusId = -1L;
    private GeoLocation location = null;
    private String placeId = null;
    /**
     * Starts true, unlike the other boolean flags, which start false.
     */
    private boolean displayCoordinates = true;
    private boolean possiblySensitive;
    private String mediaName;
    /**
     * Being transient, mediaBody is null after deserialization, so a copy read back may no longer
     * equal an original that held a stream.
     */
    private transient InputStream mediaBody;
    private File mediaFile;
    private long[] mediaIds;
    private boolean autoPopulateReplyMetadata;
    private String attachmentUrl = null;
    private static final long serialVersionUID = 7422094739799350035L;

    public StatusUpdate(String status) {
        this.status = status;
    }

    /**
     * Checks the four primitive fields first, then each reference field null-safely, where two
     * nulls match and null against non-null does not.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            // With the class final, this getClass check accepts the same objects an instanceof
            // test would.
            if (o != null && this.getClass() == o.getClass()) {
                StatusUpdate that = (StatusUpdate)o;
                if (this.inReplyToStatusId != that.inReplyToStatusId) {
                    return false;
                } else if (this.displayCoordinates != that.displayCoordinates) {
                    return false;
                } else if (this.possiblySensitive != that.possiblySensitive) {
                    return false;
                } else if (this.autoPopulateReplyMetadata != that.autoPopulateReplyMetadata) {
                    return false;
                } else {
                    if (this.status != null) {
                        if (!this.status.equals(that.status)) {
                            return false;
                        }
                    } else if (that.status != null) {
                        return false;
                    }

                    if (this.location != null) {
                        if (!this.location.equals(that.location)) {
                            return false;
                        }
                    } else if (that.location != null) {
                        return false;
                    }

                    if (this.placeId != null) {
                        if (!this.placeId.equals(that.placeId)) {
                            return false;
                        }
                    } else if (that.placeId != null) {
                        return false;
                    }

                    if (this.mediaName != null) {
                        if (!this.mediaName.equals(that.mediaName)) {
                            return false;
                        }
                    } else if (that.mediaName != null) {
                        return false;
                    }

                    // Unless the stream's class overrides equals, InputStream equality is
                    // identity, so two updates match here only when they share the very same
                    // stream object.
                    if (this.mediaBody != null) {
                        if (!this.mediaBody.equals(that.mediaBody)) {
                            return false;
                        }
                    } else if (that.mediaBody != null) {
                        return false;
                    }

                    // File.equals compares abstract path names, not file contents.
                    if (this.mediaFile != null) {
                        if (!this.mediaFile.equals(that.mediaFile)) {
                            return false;
                        }
                    } else if (that.mediaFile != null) {
                        return false;
                    }

                    // Arrays.equals compares element by element and treats two null arrays as
                    // equal, e.g. {1, 2} equals a separate {1, 2}.
                    if (!Arrays.equals(this.mediaIds, that.mediaIds)) {
                        return false;
                    } else {
                        if (this.attachmentUrl != null) {
                            if (!this.attachmentUrl.equals(that.attachmentUrl)) {
                                return false;
                            }
                        } else if (that.attachmentUrl != null) {
                            return false;
                        }

                        return true;
                    }
                }
            } else {
                return false;
            }
        }
    }

    /**
     * Mixes the same fields that equals compares, so equal objects get equal hashes; each step
     * multiplies by 31 and adds the next field's hash, using 0 for null and 1 or 0 for booleans.
     */
    public int hashCode() {
        int result = this.status != null ? this.status.hashCode() : 0;
        // Folds the 64-bit id into an int by xoring its high and low halves, e.g. -1 gives
        // 0xFFFFFFFF00000000, which casts to 0.
        result = 31 * result + (int)(this.inReplyToStatusId ^ this.inReplyToStatusId >>> 32);
        result = 31 * result + (this.location != null ? this.location.hashCode() : 0);
        result = 31 * result + (this.placeId != null ? this.placeId.hashCode() : 0);
        result = 31 * result + (this.displayCoordinates ? 1 : 0);
        result = 31 * result + (this.possiblySensitive ? 1 : 0);
        result = 31 * result + (this.mediaName != null ? this.mediaName.hashCode() : 0);
        result = 31 * result + (this.mediaBody != null ? this.mediaBody.hashCode() : 0);
        result = 31 * result + (this.mediaFile != null ? this.mediaFile.hashCode() : 0);
        result = 31 * result + Arrays.hashCode(this.mediaIds);
        result = 31 * result + (this.autoPopulateReplyMetadata ? 1 : 0);
        result = 31 * result + (this.attachmentUrl != null ? this.attachmentUrl.hashCode() : 0);
        return result;
    }

    /**
     * String fields appear in single quotes and mediaIds goes through Arrays.toString, so the ids
     * are printed rather than the array's identity; a null string field prints as 'null'.
     */
    public String toString() {
        return "StatusUpdate{status='" + this.status + '\'' + ", inReplyToStatusId=" + this.inReplyToStatusId + ", location=" + this.location + ", placeId='" + this.placeId + '\'' + ", displayCoordinates=" + this.displayCoordinates + ", possiblySensitive=" + this.possiblySensitive + ", mediaName='" + this.mediaName + '\'' + ", mediaBody=" + this.mediaBody + ", mediaFile=" + this.mediaFile + ", mediaIds=" + Arrays.toString(this.mediaIds) + ", autoPopulateReplyMetadata=" + this.autoPopulateReplyMetadata + ", attachmentUrl='" + this.attachmentUrl + '\'' + '}';
    }
}
