/*
 * Location states, each carrying an integer code: 0, 2 and 3, with none for 1.
 */
package o;

enum LocationState {
    UNDETERMINED(0),
    LOCATION_DISABLED(2),
    LOCATION_ENABLED(3);

    private static final LocationState[] ALL = {
        UNDETERMINED,
        LOCATION_DISABLED,
        LOCATION_ENABLED
    };

    public final int code;

    LocationState(int code) {
        this.code = code;
    }
}
