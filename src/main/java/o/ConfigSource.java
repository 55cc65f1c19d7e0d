package o;

import android.os.Bundle;

/** The parameters that measurement is set up with: which app build sends, and its defaults. */
public class ConfigSource {
    String name;
    String version;
    String platform;
    boolean enabled;
    long timestamp;
    Bundle bundle;
}
