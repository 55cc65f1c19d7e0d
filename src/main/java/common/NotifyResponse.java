package common;

/** Body of the location service's notify answer (LocationRestInterface.notify). */
public class NotifyResponse {
}
