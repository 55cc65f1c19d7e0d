package o;

/** A registered service's configuration and extras (ServiceRegistry). */
public class ServiceDescriptor {
    private ServiceConfig config;
    private android.os.Bundle extras;

    public void setConfig(ServiceConfig config) {
        this.config = config;
    }

    public void setExtras(android.os.Bundle extras) {
        this.extras = extras;
    }
}
