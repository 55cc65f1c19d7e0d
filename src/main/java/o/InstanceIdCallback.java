package o;

import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;
import kotlin.Unit;

class InstanceIdCallback implements afh<ErrorResponse3, Unit> {
    final DrawerActivity outer;

    InstanceIdCallback(DrawerActivity drawerActivity) {
        this.outer = drawerActivity;
    }

    @Override
    public Unit IconCompatParcelizer(ErrorResponse3 registration) {
        // Always returns null. Only a null registration triggers the instance-id write, and an
        // IOException from it is printed, not propagated.
        if (registration == null) {
            try {
                FirebaseInstanceId.getInstance().write();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
