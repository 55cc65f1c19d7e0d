// Stand-in for the debug-build reporting library's entry point (not served): registers the kits it is given.
package o;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class setStarsSeparation {
    private static final List<setFlipDuration> kits = new ArrayList<>();

    public static synchronized void RemoteActionCompatParcelizer(Context context, setFlipDuration kit) {
        kits.add(kit);
    }
}
