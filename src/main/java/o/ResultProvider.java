package o;

/**
 * Supplies one value per call to provide.
 */
public interface ResultProvider {
    checkUriPermission<setSaveEnabled> provide();
}
