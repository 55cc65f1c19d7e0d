package o;

/** The configuration a service is registered with (ServiceRegistry.register). */
public class ServiceConfig {
}
