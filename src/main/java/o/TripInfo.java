/*
 * Client-side record of one trip, built from a trips response by merging each trip with the
 * rendezvous that has the same trip id. fromData also sets the polling interval: 5 when any merged
 * trip is approaching or has arrived, otherwise 15. Fields are filled through package-private
 * setters, and stage is the only one read back here.
 */
package o;

import android.location.Location;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TripInfo {
    private String pickupAddress;
    private String userId;
    private String destinationAddress;
    private String sourceName;
    private String phoneNumber;
    private String name;
    private String address;
    private Location location;
    /**
     * Stage and phase start as UNKNOWN, so trips without a rendezvous still have non-null values.
     */
    private TripStage stage = TripStage.UNKNOWN;
    private TripPhase phase = TripPhase.UNKNOWN;
    private TripRoute route;
    private boolean active;
    private int code;
    private Driver driver;
    private float distance;
    private List<Object> history;

    /**
     * Null rendezvous or trip lists count as empty. With no trips list the interval is left
     * unchanged and an empty list is returned. If two rendezvous share a trip id, the later one
     * wins.
     */
    static List<TripInfo> fromData(TripsResponse response) {
        final Map<String, Rendezvous> rendezvousMap = new HashMap<>();
        if (response.getRendezvous() != null) {
            for (Rendezvous rendezvous : response.getRendezvous()) {
                rendezvousMap.put(rendezvous.getTripId(), rendezvous);
            }
        }
        final List<TripInfo> result = new ArrayList<>();
        // Set once any trip reaches APPROACHING, ARRIVED or INITIATED_ARRIVED; the !wentActive
        // check only skips repeated assignments.
        boolean wentActive = false;
        if (response.getTrips() != null) {
            for (Trip trip : response.getTrips()) {
                final TripInfo info = new TripInfo();
                // The trip id is stored in pickupAddress and is also the key matched against the
                // rendezvous map.
                info.setPickupAddress(trip.getId());
                info.setAddress(trip.getAddress());
                // Every trip gets the same user id, read from the FirebaseInstanceId singleton.
                info.setUserId(FirebaseInstanceId.getInstance().getUserId());
                info.setHistory(trip.getHistory());
                // Trips with no matching rendezvous keep their defaults: UNKNOWN stage and phase,
                // zero distance and code, and inactive.
                if (rendezvousMap.containsKey(trip.getId())) {
                    final Rendezvous rendezvous = rendezvousMap.get(trip.getId());
                    info.setDistance(rendezvous.getDistance());
                    info.setSourceName(rendezvous.getSourceName());
                    info.setActive(rendezvous.isActive());
                    info.setDestinationAddress(rendezvous.getDestinationAddress());
                    info.setName(rendezvous.getName());
                    info.setStage(rendezvous.getStage());
                    if (!wentActive && (info.getStage() == TripStage.APPROACHING ||
                            info.getStage() == TripStage.ARRIVED ||
                            info.getStage() == TripStage.INITIATED_ARRIVED)) {
                        wentActive = true;
                    }
                    info.setCode(rendezvous.getCode());
                    info.setLocation(rendezvous.getLocation());
                    info.setPhoneNumber(rendezvous.getPhoneNumber());
                    info.setPhase(rendezvous.getPhase());
                    info.setDriver(rendezvous.getDriver());
                    info.setRoute(rendezvous.getRoute());
                }
                result.add(info);
            }
            // Example: stages UNKNOWN, ARRIVED and UNKNOWN set the interval to 5, while an empty
            // but non-null trips list sets 15.
            FirebaseInstanceId.getInstance().setUpdateInterval(wentActive ? 5 : 15);
        }
        return result;
    }

    void setAddress(String address) {
        this.address = address;
    }

    void setHistory(List<Object> history) {
        this.history = history;
    }

    void setRoute(TripRoute route) {
        this.route = route;
    }

    void setPhase(TripPhase phase) {
        this.phase = phase;
    }

    void setUserId(String userId) {
        this.userId = userId;
    }

    void setDriver(Driver driver) {
        this.driver = driver;
    }

    void setName(String name) {
        this.name = name;
    }

    void setPickupAddress(String pickupAddress) {
        this.pickupAddress = pickupAddress;
    }

    public TripStage getStage() {
        return stage;
    }

    void setDistance(float distance) {
        this.distance = distance;
    }

    void setCode(int code) {
        this.code = code;
    }

    void setDestinationAddress(String destinationAddress) {
        this.destinationAddress = destinationAddress;
    }

    void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    void setStage(TripStage stage) {
        this.stage = stage;
    }

    void setLocation(Location location) {
        this.location = location;
    }

    void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    void setActive(boolean active) {
        this.active = active;
    }
}
