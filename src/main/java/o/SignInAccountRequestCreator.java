/*
 * Rebuilds a SignInAccountRequest from a safe-parcel encoded Parcel. It reads tagged fields until
 * the object's recorded end, then hands them to the constructor. Fields missing from the parcel
 * keep their defaults: zero for the ints and null for both accounts. newArray supports Parcelable
 * array creation.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class SignInAccountRequestCreator implements Parcelable.Creator {
    @Override
    public final java.lang.Object createFromParcel(Parcel parcel) {
        // Returns the end position of this object's payload, which bounds the read loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Account account = null;
        GoogleSignInAccount signInAccount = null;
        int sessionId = 0;
        int version = 0;
        // Read fields by id up to the object's end; unknown ids are skipped.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    continue;
                case 2:
                    account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    continue;
                case 3:
                    sessionId = SafeParcelReader.readInt(parcel, header);
                    continue;
                case 4:
                    signInAccount = SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                    continue;
                default:
                    // Skipping moves the position past the unknown field so later known fields
                    // still decode.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails unless the position lands exactly on end, so a mis-sized payload is not accepted
        // silently.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field ids 1 to 4 in order.
        return new SignInAccountRequest(version, account, sessionId, signInAccount);
    }

    @Override
    public final java.lang.Object[] newArray(int size) {
        return new SignInAccountRequest[size];
    }
}
