package o;

/** A service registration loaded at start: the service's name and version (ServiceRegistry). */
public class Registration {
    private final String name;
    private final String version;

    public Registration(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }
}
