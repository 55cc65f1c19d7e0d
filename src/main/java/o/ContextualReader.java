/*
 * Contract for consuming a value together with a context object; implementations may throw
 * IOException.
 */
package o;

import java.io.IOException;

public interface ContextualReader<TValue, TContext> {
   void read(TValue value, TContext context) throws IOException;
}
