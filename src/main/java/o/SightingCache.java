package o;

import java.util.HashMap;

public class SightingCache {

  private HashMap<Integer, Sighting> byId;
  private HashMap<String, HashMap<Integer, Sighting>> byKey;

  public SightingCache() {
    byId = new HashMap<Integer, Sighting>();
    byKey = new HashMap<String, HashMap<Integer, Sighting>>();
  }

  public Sighting merge(Sighting incoming) {
    // One lock on the cache guards both maps. A major of -1 is returned as given and never stored.
    synchronized(this) {

      // If it doesn't have a major, just let it pass
      if (incoming.getMajor() != -1) {
        incoming = find(incoming);
      }

      return incoming;
    }
  }

  private Sighting find(Sighting incoming) {
    HashMap<Integer, Sighting> merges = byKey.get(keyOf(incoming));

    Sighting result = null;

    if (merges != null) {
      for (Sighting sighting : merges.values()) {
        // A new sighting updates the cached sightings of its group.
        if (incoming.isNew()) {
          // merge
          sighting.setLastSeen(incoming.getLastSeen());
          sighting.setDistance(incoming.getDistance());
          result = sighting;
        } else {
          // Otherwise the incoming sighting takes the source of the cached one.
          incoming.setSource(sighting.getSource());
          result = incoming;
        }
      }
    }

    // Sightings that are not new are stored, in both maps; new ones too when nothing was merged.
    if (!incoming.isNew() || result == null) {
      store(incoming, merges);
    }

    // If we did a merge, we can return the cached record
    // If we did not, then return what they sent
    return (result != null) ? result : incoming;
  }

  private void store(Sighting s, HashMap<Integer, Sighting> merges) {

    if (merges == null) {
      merges = new HashMap<Integer, Sighting>();
      byKey.put(keyOf(s), merges);
    }

    // Entries are keyed by hashCode, so two sightings with equal hash codes replace each other.
    byId.put(s.hashCode(), s);
    merges.put(s.hashCode(), s);
  }

  private String keyOf(Sighting s) {
    // getKind() must be a String for this to compile, so kind "A" with major 12 gives "A12".
    return s.getKind() + s.getMajor();
  }
}
