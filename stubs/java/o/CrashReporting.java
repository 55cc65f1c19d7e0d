// Stand-in for the debug-build reporting library's entry point (not served): registers the kits it is given.
package o;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class CrashReporting {
    private static final List<CrashReportingKit> kits = new ArrayList<>();

    public static synchronized void with(Context context, CrashReportingKit kit) {
        kits.add(kit);
    }
}
