/*
 * An immutable sign-in request that writeToParcel frames inside a SafeParcelWriter object header,
 * so that the creator can find each field by its id and skip any id it does not know.
 */
package o;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** A sign-in request for an account (fields 1 to 4), read back by {@link SignInAccountRequestCreator}. */
public final class SignInAccountRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new SignInAccountRequestCreator();

    final int version;
    final Account account;
    final int sessionId;
    final GoogleSignInAccount signInAccount;

    SignInAccountRequest(int version, Account account, int sessionId, GoogleSignInAccount signInAccount) {
        this.version = version;
        this.account = account;
        this.sessionId = sessionId;
        this.signInAccount = signInAccount;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // beginObjectHeader reserves space for the header and returns its position.
        // finishObjectHeader needs that position after the last field so it can fill in the total
        // size.
        int header = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, version);
        // The false is writeNull, so a null account is left out of the parcel rather than written
        // as a null marker, and the reader sees the field as absent.
        SafeParcelWriter.writeParcelable(out, 2, account, flags, false);
        SafeParcelWriter.writeInt(out, 3, sessionId);
        SafeParcelWriter.writeParcelable(out, 4, signInAccount, flags, false);
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
