package o;

/** Gives the "name/version" string of the libraries an app is built with. */
public interface VersionStringProvider {
    String getVersionString();
}
