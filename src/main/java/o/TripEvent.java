/*
 * Outcomes of trip and registration operations, mostly as success and failure pairs, plus
 * trip-list emptiness and the first location lock.
 */
package o;

public enum TripEvent {
    ValidateSuccess,
    ValidateFailure,
    RegisterSuccess,
    RegisterFailure,
    UnregisterSuccess,
    UnregisterFailure,
    StartTripSuccess,
    StartTripFailure,
    CompleteTripSuccess,
    CompleteTripFailure,
    TripsListEmpty,
    TripsListNotEmpty,
    IAMHereSuccess,
    IAMHereFailure,
    GotFirstLocationLock,
    CancelTripSuccess,
    CancelTripFailure
}
