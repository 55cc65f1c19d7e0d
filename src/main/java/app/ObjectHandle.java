package app;

/** An object handed across the maps delegate boundary. */
interface ObjectHandle {
    java.lang.Object get();
}
