/*
 * Login flow that tries a list of proxy intents and can be saved and restored as a Parcelable.
 * startAuth builds the intents for the request, logs a fresh e2e value that is also passed into
 * them, and starts the first intent that tryStart accepts. All parcel state is read and written by
 * NativeAuthFlow.
 */
package o;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

class KatanaProxyAuthFlow extends NativeAuthFlow
{
    public static final Parcelable.Creator<KatanaProxyAuthFlow> CREATOR = new Parcelable.Creator() {
        @Override
        public KatanaProxyAuthFlow createFromParcel(Parcel parcel) {
            return new KatanaProxyAuthFlow(parcel);
        }

        @Override
        public KatanaProxyAuthFlow[] newArray(final int n) {
            return new KatanaProxyAuthFlow[n];
        }
    };

    KatanaProxyAuthFlow(final AuthClient client) {
        super(client);
    }

    // Tries each proxy intent in turn; returns its 1-based index, or 0 if none could be started.
    @Override
    int startAuth(final AuthClient.AuthRequest request) {
        final LoginMode loginMode = request.getLoginMode();
        boolean b = false;
        // b is true only when the feature flag is on, ForegroundTracker has a current entry, and
        // the login mode allows app switching; it goes to buildProxyIntents.
        if (SdkSettings.featureEnabled && ForegroundTracker.getCurrent() != null && loginMode.allowsAppSwitch()) {
            b = true;
        }
        String s = AuthClient.createE2eValue();
        final List<Intent> intents = AuthIntents.buildProxyIntents(SdkContext.get(), request.getAppId(),
                request.getPermissions(), s, request.isRerequest(), request.isForPublish(),
                request.getAudience(), this.clientStateFor(request.getAuthId()), request.getAuthType(), b,
                request.getPageId(), request.shouldResetState());
        // The same value s was passed to buildProxyIntents above.
        this.putLogExtra("e2e", s);
        // E.g. if the first intent fails and the second starts, the result is 2; an empty list
        // gives 0.
        for (int i = 0; i < intents.size(); ++i) {
            if (this.tryStart(intents.get(i), AuthClient.getRequestCode())) {
                return i + 1;
            }
        }
        return 0;
    }

    KatanaProxyAuthFlow(final Parcel parcel) {
        super(parcel);
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int n) {
        super.writeToParcel(parcel, n);
    }

    @Override
    String getLogName() {
        return "katana_proxy_auth";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * True because startAuth may try several intents.
     */
    @Override
    public boolean usesMultipleIntents() {
        return true;
    }
}
