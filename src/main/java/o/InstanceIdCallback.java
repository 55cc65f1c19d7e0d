package o;

import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;
import kotlin.Unit;

class InstanceIdCallback implements kotlin.jvm.functions.Function1<SdkError, Unit> {
    final DrawerActivity outer;

    InstanceIdCallback(DrawerActivity drawerActivity) {
        this.outer = drawerActivity;
    }

    @Override
    public Unit invoke(SdkError registration) {
        // Always returns null. Only a null registration deletes the instance id, and an
        // IOException from it is printed, not propagated.
        if (registration == null) {
            try {
                FirebaseInstanceId.getInstance().deleteInstanceId();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
