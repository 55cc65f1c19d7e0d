package o;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * Rebuilds a SignInAccountRequest from id-tagged fields, so the fields may arrive in any order and
 * unknown ones are tolerated.
 */
public final class SignInAccountRequestCreator implements Parcelable.Creator {
    @Override
    public final java.lang.Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
        Account account = null;
        GoogleSignInAccount signInAccount = null;
        // A field missing from the parcel keeps its default: null for the accounts, zero for the
        // ints.
        int sessionId = 0;
        int version = 0;
        // Read fields by id up to the object's end; unknown ids are skipped.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    version = ParcelReader.readInt(parcel, header);
                    continue;
                case 2:
                    account = ParcelReader.readParcelable(parcel, header, Account.CREATOR);
                    continue;
                case 3:
                    sessionId = ParcelReader.readInt(parcel, header);
                    continue;
                case 4:
                    signInAccount = ParcelReader.readParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                    continue;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // The loop must stop exactly at the object's end before the request is built.
        ParcelReader.ensureAtEnd(parcel, end);
        return new SignInAccountRequest(version, account, sessionId, signInAccount);
    }

    @Override
    public final java.lang.Object[] newArray(int size) {
        return new SignInAccountRequest[size];
    }
}
