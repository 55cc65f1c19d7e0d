package o;

import javax.inject.Provider;

/** A generated factory (dagger's factory, under the name the first commit's factories use): a provider that builds its value. */
public interface wk<T> extends Provider<T> {
}
