/*
 * Rebuilds a WakeLockEvent from a parcel in SafeParcel format. The object header gives the end
 * position, and the loop reads field headers until it reaches that position. Each known field id
 * fills one local, and unknown ids are skipped. After a final end check, the locals are passed to
 * the WakeLockEvent constructor in its own argument order.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class WakeLockEventCreator implements Parcelable.Creator {
   @Override
   public final java.lang.Object[] newArray(int size) {
      // The array is typed WakeLockEvent so callers receive the right element type.
      return new WakeLockEvent[size];
   }

   @Override
   public final java.lang.Object createFromParcel(Parcel parcel) {
      // Validates the object header and returns the parcel position where this object's fields
      // end.
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // Fields absent from the parcel keep these defaults: zero, NaN-free 0.0, false or null.
      long field2 = 0L;
      long field8 = 0L;
      long field16 = 0L;
      int field1 = 0;
      int field11 = 0;
      int field5 = 0;
      int field14 = 0;
      boolean field18 = false;
      String field4 = null;
      ArrayList<String> field6 = null;
      String field12 = null;
      String field10 = null;
      String field13 = null;
      String field17 = null;
      float field15 = 0.0F;

      while(parcel.dataPosition() < end) {
         // The header is handed to each reader, which uses it to read that one field's data.
         int header = SafeParcelReader.readHeader(parcel);
         // If an id appears twice, the later value overwrites the earlier one.
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            field1 = SafeParcelReader.readInt(parcel, header);
            break;
         case 2:
            field2 = SafeParcelReader.readLong(parcel, header);
            break;
         case 4:
            field4 = SafeParcelReader.createString(parcel, header);
            break;
         case 5:
            field5 = SafeParcelReader.readInt(parcel, header);
            break;
         case 6:
            field6 = SafeParcelReader.createStringList(parcel, header);
            break;
         case 8:
            field8 = SafeParcelReader.readLong(parcel, header);
            break;
         case 10:
            field10 = SafeParcelReader.createString(parcel, header);
            break;
         case 11:
            field11 = SafeParcelReader.readInt(parcel, header);
            break;
         case 12:
            field12 = SafeParcelReader.createString(parcel, header);
            break;
         case 13:
            field13 = SafeParcelReader.createString(parcel, header);
            break;
         case 14:
            field14 = SafeParcelReader.readInt(parcel, header);
            break;
         case 15:
            field15 = SafeParcelReader.readFloat(parcel, header);
            break;
         case 16:
            field16 = SafeParcelReader.readLong(parcel, header);
            break;
         case 17:
            field17 = SafeParcelReader.createString(parcel, header);
            break;
         case 18:
            field18 = SafeParcelReader.readBoolean(parcel, header);
            break;
         default:
            // Ids with no case, such as 3, 7 or 9, are skipped, so extra fields do not stop the
            // read.
            SafeParcelReader.skipUnknownField(parcel, header);
            break;
         }
      }

      // Fails the read if the loop did not stop exactly at the recorded end.
      SafeParcelReader.ensureAtEnd(parcel, end);
      // Argument order is not id order: field11 comes third and field4 fourth, for example. Any
      // new field has to go in the constructor's position, not in its id's position.
      return new WakeLockEvent(field1, field2, field11, field4, field5, field6, field12, field8, field14, field10, field13, field15, field16, field17, field18);
   }
}
