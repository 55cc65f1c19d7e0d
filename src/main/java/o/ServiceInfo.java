/*
 * A mutable holder of four strings that describe a registered service, each with a plain getter
 * and setter, and each null until it is set.
 */
package o;

/** A registered service's name, version, package and alias (ServiceRegistry keys its descriptors by it). */
public class ServiceInfo {
    private String name;
    private String version;
    private String packageName;
    private String alias;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * The field is named packageName because package is a reserved word in Java, yet the accessors
     * keep the short name.
     */
    public String getPackage() {
        return packageName;
    }

    public void setPackage(String packageName) {
        this.packageName = packageName;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }
}
