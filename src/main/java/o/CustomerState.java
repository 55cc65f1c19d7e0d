package o;

/** Where the customer of a curbside order is, from created to waiting at the site. */
public enum CustomerState {
    CREATED,
    EN_ROUTE,
    NEARBY,
    ARRIVED,
    WAITING,
    UNKNOWN
}
