/*
 * Safe-parcels a version and a message. CREATOR reads the fields back in whatever order they
 * appear, so it matches writeToParcel by field id rather than by position.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** The details of a {@link StatusResult}: a version and a message (fields 1 and 2). */
public final class ResultDetails extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResultDetails> CREATOR = new Parcelable.Creator<ResultDetails>() {
        @Override
        public ResultDetails createFromParcel(Parcel parcel) {
            // Returns the end position of this object, so the loop stops at its boundary.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // These defaults stay when a field is absent; a parcel without field 2 gives a null
            // message.
            int version = 0;
            String message = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                int fieldId = SafeParcelReader.getFieldId(header);
                if (fieldId == 1) {
                    version = SafeParcelReader.readInt(parcel, header);
                } else if (fieldId == 2) {
                    message = SafeParcelReader.createString(parcel, header);
                } else {
                    // Unknown field ids are skipped, so a parcel written with extra fields still
                    // reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // Fails if reading did not stop exactly at the object's end.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new ResultDetails(version, message);
        }

        @Override
        public ResultDetails[] newArray(int size) {
            return new ResultDetails[size];
        }
    };

    final int version;
    final String message;

    ResultDetails(int version, String message) {
        this.version = version;
        this.message = message;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, version);
        SafeParcelWriter.writeString(out, 2, message, false);
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
