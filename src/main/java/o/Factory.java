/*
 * Marker subtype of javax.inject.Provider that declares no members of its own.
 */
package o;

public abstract interface Factory<T>
  extends javax.inject.Provider<T>
{}
