package o;

import java.util.ArrayList;
import java.util.List;

/** The portals known to the app, by position. */
public class PortalRegistry {
  private static final PortalRegistry INSTANCE = new PortalRegistry();
  private final List<PortalConfig> portals = new ArrayList<>();

  public static PortalRegistry getInstance() {
    return INSTANCE;
  }

  public PortalConfig getPortal(int position) {
    return portals.get(position);
  }
}
