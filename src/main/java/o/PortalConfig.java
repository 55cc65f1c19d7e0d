package o;

/** One partner portal: the terminal it reports as and the page it launches. */
public class PortalConfig {
  private final String terminalId;
  private final String terminalType;
  private final String launchTarget;

  public PortalConfig(String terminalId, String terminalType, String launchTarget) {
    this.terminalId = terminalId;
    this.terminalType = terminalType;
    this.launchTarget = launchTarget;
  }

  public String getTerminalId() {
    return terminalId;
  }

  public String getTerminalType() {
    return terminalType;
  }

  public String getLaunchTarget() {
    return launchTarget;
  }
}
