/*
 * Joins BaseService and IdResolver into one serializable service type with no members of its own.
 */
package o;

import java.io.Serializable;

public interface ResolverService extends Serializable, BaseService, IdResolver {
}
