/*
 * Chooses a DataRewinder for a value. Factories are stored under the class each one reports.
 * create first looks for an exact class match, then for any registered class the value can be
 * assigned to, and finally falls back to a factory that wraps the value unchanged. register and
 * create both lock on the registry, so the map is not read while another thread changes it.
 */
package o;

import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.util.Preconditions;

import java.util.HashMap;
import java.util.Map;

public class ConverterRegistry {
    private final Map<Class<?>, DataRewinder.Factory<?>> factories = new HashMap<Class<?>, DataRewinder.Factory<?>>();
    @SuppressWarnings( "unchecked" )
    private static final DataRewinder.Factory<Object> defaultFactory = new DataRewinder.Factory<Object>() {
        @Override
        public DataRewinder<Object> build( final Object value ) {
            return new ValueWrapper( value );
        }
        @Override
        public Class<Object> getDataClass() {
            throw new UnsupportedOperationException( "Not implemented" );
        }
    };

    public void register( final DataRewinder.Factory<?> factory ) {
        synchronized( this ) {
            // A later factory for the same data class replaces the earlier one.
            this.factories.put( factory.getDataClass(), factory );
        }
    }

    /**
     * For example, if only a Number factory is registered, an Integer misses the exact lookup and
     * is then matched by the scan. A null instance fails the precondition before any lookup.
     */
    @SuppressWarnings( "unchecked" )
    public <T> DataRewinder<T> create( final T instance ) {
        synchronized( this ) {
            Preconditions.checkNotNull( instance );
            DataRewinder.Factory<T> factory = (DataRewinder.Factory<T>)this.factories.get( instance.getClass() );
            if( factory == null ) {
                // Try to find a compatible factory.
                for( final DataRewinder.Factory<?> candidate : this.factories.values() ) {
                    // HashMap iteration order is not defined, so when several registered classes
                    // match (say Object and Number for an Integer), which factory wins is not
                    // fixed.
                    if( candidate.getDataClass().isAssignableFrom( instance.getClass() ) ) {
                        factory = (DataRewinder.Factory<T>)candidate;
                        break;
                    }
                }
            }
            if( factory == null ) {
                // The default factory's getDataClass throws, so it must never be passed to
                // register.
                factory = (DataRewinder.Factory<T>)defaultFactory;
            }
            return factory.build( instance );
        }
    }
    
    /**
     * Returns the same object on every rewind, and cleanup releases nothing.
     */
    static final class ValueWrapper implements DataRewinder<Object>
    {
        private final Object value;
        
        ValueWrapper( final Object value ) {
            this.value = value;
        }
        
        @Override
        public void cleanup() {
        }
        
        @Override
        public Object rewindAndGet() {
            return this.value;
        }
    }
}
