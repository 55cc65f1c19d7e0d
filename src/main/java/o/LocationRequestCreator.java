/*
 * Rebuilds a LocationRequest from a safe-parcel. The code validates the object header to find its
 * end, then reads fields by id into locals preset to defaults. It checks that reading stopped
 * exactly at the end and applies the values through chained setters. A field that is absent from
 * the parcel keeps its default.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LocationRequestCreator implements Parcelable.Creator {
	@Override
	public final java.lang.Object createFromParcel(Parcel parcel) {
		// Defaults used when a field is absent: an interval of 3600000 ms (one hour), a fastest
		// interval of 600000 ms (ten minutes), no expiration and an unlimited number of updates.
		int firstInt = 102;
		boolean flag = false;
		int end = SafeParcelReader.validateObjectHeader(parcel);
		long firstLong = 3600000;
		long secondLong = 600000;
		long thirdLong = Long.MAX_VALUE;
		int secondInt = Integer.MAX_VALUE;
		float f = 0.0f;
		long fourthLong = 0;
		// Reads each field by its id until the end of the object; unknown ids are skipped
		while (parcel.dataPosition() < end) {
			int header = SafeParcelReader.readHeader(parcel);
			switch (SafeParcelReader.getFieldId(header)) {
				case 1:
					firstInt = SafeParcelReader.readInt(parcel, header);
					break;
				case 2:
					firstLong = SafeParcelReader.readLong(parcel, header);
					break;
				case 3:
					secondLong = SafeParcelReader.readLong(parcel, header);
					break;
				case 4:
					flag = SafeParcelReader.readBoolean(parcel, header);
					break;
				case 5:
					thirdLong = SafeParcelReader.readLong(parcel, header);
					break;
				case 6:
					secondInt = SafeParcelReader.readInt(parcel, header);
					break;
				case 7:
					f = SafeParcelReader.readFloat(parcel, header);
					break;
				case 8:
					fourthLong = SafeParcelReader.readLong(parcel, header);
					break;
				default:
					SafeParcelReader.skipUnknownField(parcel, header);
					break;
			}
		}
		// Fails if the fields read did not end exactly at the object's end.
		SafeParcelReader.ensureAtEnd(parcel, end);
		// Fields 1 to 8 set the request in order; the fastest interval (3) only when field 4 says it was set explicitly.
		com.google.android.gms.location.LocationRequest request = com.google.android.gms.location.LocationRequest.create().setPriority(firstInt).setInterval(firstLong).setExpirationTime(thirdLong).setNumUpdates(secondInt).setSmallestDisplacement(f).setMaxWaitTime(fourthLong);
		return flag ? request.setFastestInterval(secondLong) : request;
	}

	@Override
	public final java.lang.Object[] newArray(int i) {
		// Array of LocationRequest of the requested size, as Parcelable.Creator requires.
		return new com.google.android.gms.location.LocationRequest[i];
	}
}
