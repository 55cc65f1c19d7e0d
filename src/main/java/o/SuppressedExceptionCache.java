package o;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Cache of throwable lists keyed by throwable. Keys whose throwable has been
 * collected are purged through the reference queue.
 */
final class SuppressedExceptionCache
{
	/**
	 * Hash map holding the list stored for each throwable key.
	 */
	private final ConcurrentHashMap<DetectionInfo, List<Throwable>> cache = new ConcurrentHashMap<>(16, 0.75f, 10);

	/**
	 * Reference queue used to expunge stale keys.
	 */
	private final ReferenceQueue<Throwable> referenceQueue = new ReferenceQueue<>();

	/**
	 * Returns the list mapped to the given {@code key}, creating and storing
	 * an empty one when there is none. Stale entries are expunged first.
	 *
	 * @param key	  throwable to look up
	 * @param allowed not used
	 * @return the stored list
	 */
	public final List<Throwable> getSuppressed(final Throwable key, final boolean allowed) {
		Reference<? extends Throwable> ref;
		while( (ref = this.referenceQueue.poll()) != null ) {
			// expunge stale entries
			this.cache.remove( ref );
		}
		// The lookup key carries no queue; only the stored key is created with the queue.
		final DetectionInfo k = new DetectionInfo(key, null);
		List<Throwable> list = this.cache.get( k );
		if( list != null ) {
			return list;
		}
		// create a new list and try to put it into the cache
		list = new Vector<>(2);
		// When two threads miss together, putIfAbsent keeps one list, and both callers get it.
		final List<Throwable> state = this.cache.putIfAbsent( new DetectionInfo( key, this.referenceQueue ), list );
		// if result is null means we successfully put the list and return it
		// if not return previously stored list
		return state == null ? list : state;
	}
}
