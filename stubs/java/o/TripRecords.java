// Stand-in for the location SDK's trip records that o.TripInfo reads (the SDK is not served): the trips answer of the
// location service with its trips and their rendezvous (stage, phase, driver, route), as the service's JSON gives them.
package o;

import android.location.Location;

import java.util.List;

/** The location service's answer listing the user's trips and their rendezvous. */
class TripsResponse {
    private List<Trip> trips;
    private List<Rendezvous> rendezvous;

    List<Trip> getTrips() {
        return trips;
    }

    List<Rendezvous> getRendezvous() {
        return rendezvous;
    }
}

class Trip {
    private String id;
    private String address;
    private List<Object> history;

    String getId() {
        return id;
    }

    String getAddress() {
        return address;
    }

    List<Object> getHistory() {
        return history;
    }
}

/** Where and how a trip meets its site: the site, the distance left, the stage reached and who drives. */
class Rendezvous {
    private String tripId;
    private float distance;
    private String sourceName;
    private boolean active;
    private String destinationAddress;
    private String name;
    private TripStage stage;
    private int code;
    private Location location;
    private String phoneNumber;
    private TripPhase phase;
    private Driver driver;
    private TripRoute route;

    String getTripId() {
        return tripId;
    }

    float getDistance() {
        return distance;
    }

    String getSourceName() {
        return sourceName;
    }

    boolean isActive() {
        return active;
    }

    String getDestinationAddress() {
        return destinationAddress;
    }

    String getName() {
        return name;
    }

    TripStage getStage() {
        return stage;
    }

    int getCode() {
        return code;
    }

    Location getLocation() {
        return location;
    }

    String getPhoneNumber() {
        return phoneNumber;
    }

    TripPhase getPhase() {
        return phase;
    }

    Driver getDriver() {
        return driver;
    }

    TripRoute getRoute() {
        return route;
    }
}

enum TripStage {
    UNKNOWN, APPROACHING, ARRIVED, INITIATED_ARRIVED
}

enum TripPhase {
    UNKNOWN
}

/** Who drives to the site. */
class Driver {
}

/** The way a trip takes to its site. */
class TripRoute {
}
