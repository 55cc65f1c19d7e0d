package o;

import android.location.Location;

/** A request that PresenterTask presents: its result holds the location found (null while none is). */
class PresenterRequest {
    final Result result;

    PresenterRequest(Result result) {
        this.result = result;
    }

    static class Result {
        private final Location location;

        Result(Location location) {
            this.location = location;
        }

        Location getLocation() {
            return location;
        }
    }
}
