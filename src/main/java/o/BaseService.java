package o;

/** A service type; ResolverService joins it with IdResolver. */
public interface BaseService {
}
