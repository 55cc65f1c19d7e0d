package o;

/** The client whose connection chain a RequestHeaderWriter step belongs to. */
interface RequestClient {
}
