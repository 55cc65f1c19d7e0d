package o;

import org.altbeacon.beacon.Region;

public class RegionMonitor {

  // The duration, in milliseconds, of time that we will wait to hear from a
  // region before considering our selves no longer in it.
  public static long expirationMillis = 10000;

  private Region region;
  private boolean inside = false;
  // In milliseconds.
  private long lastSeenTime = 0;

  public RegionMonitor(Region region) {
    this.region = region;
  }

  public Region getRegion(){
    return region;
  }

  // Indicate that a sighting of this region was just received.
  // Returns true if we were not inside the region before.
  public boolean markSeen() {
    // Update our "last seen time"
    lastSeenTime = java.lang.System.currentTimeMillis();

    // Returns true only on the outside-to-inside transition; repeated sightings just refresh the
    // time.
    if (!inside) {
      // Indicate that we have now entered.
      inside = true;
      return true;
    } else {
      return false;
    }
  }

  // Checks if the region expired since the last update, 
  // and clears the region if it has.
  // Returns true if the region expired in this check.
  public boolean expireIfStale() {
    // A lastSeenTime of 0 means never seen or already expired. The gap must exceed
    // expirationMillis: seen at 1000, a check at 11000 stays inside and one at 11001 expires.
    if (inside && lastSeenTime > 0 && java.lang.System.currentTimeMillis() - lastSeenTime > expirationMillis) {
      // Indicate we have now left the region.
      inside = false;
      AppLog.log("MonitorState", "We are newly outside the region because the lastSeenTime of %s was %s seconds ago, and that is over the expiration duration of %s", lastSeenTime, java.lang.System.currentTimeMillis() - lastSeenTime, expirationMillis);
      lastSeenTime = 0;
      return true;
    }

    return false;
  }

  public boolean isInside() {

    // Reading the state can itself expire the region and log the exit.
    return inside && !expireIfStale();
  }
}
