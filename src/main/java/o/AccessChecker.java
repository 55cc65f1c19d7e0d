package o;

import android.content.Context;
import android.net.NetworkInfo;

/** Whether the screen may go on to a follow-up that needs the server: a network is connected. */
public class AccessChecker {
    private final Context context;

    public AccessChecker(Context context) {
        this.context = context;
    }

    public boolean hasAccess() {
        NetworkInfo info = NetworkUtils.getActiveNetworkInfo(context);
        return info != null && info.isConnected();
    }
}
