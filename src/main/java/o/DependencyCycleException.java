/*
 * Firebase dependency error for a component cycle. The message lists the components from the given
 * list, for example "[A, B]". The list is stored by reference.
 */
package o;

import java.util.Arrays;
import java.util.List;

public class DependencyCycleException extends com.google.firebase.components.DependencyException {
    private final List<com.google.firebase.components.Component<?>> dependencies;

    public DependencyCycleException(List<com.google.firebase.components.Component<?>> dependencies) {
        super("Dependency cycle detected: " + Arrays.toString(dependencies.toArray()));
        this.dependencies = dependencies;
    }

}
