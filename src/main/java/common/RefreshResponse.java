package common;

/** Body of the location service's refresh answer (LocationRestInterface.refresh). */
public class RefreshResponse {
}
