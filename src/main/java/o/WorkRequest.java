package o;

import androidx.work.Constraints;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/** A request for work: its id, its spec (what runs and under which constraints) and its tags. */
public abstract class WorkRequest {
    private final UUID id;
    private final Spec workSpec;
    private final Set<String> tags;

    protected WorkRequest(UUID id, Spec workSpec, Set<String> tags) {
        this.id = id;
        this.workSpec = workSpec;
        this.tags = tags;
    }

    /** What runs (the worker class) and under which constraints. */
    public static final class Spec {
        public final String id;
        public String workerClassName;
        public Constraints constraints = Constraints.NONE;
        public boolean runInForeground;

        Spec(String id, String workerClassName) {
            this.id = id;
            this.workerClassName = workerClassName;
        }
    }

    /** Builds a request for a worker class, tagged with the class's name. */
    public abstract static class Builder {
        boolean backoffSet;
        UUID id;
        Spec workSpec;
        Set<String> tags = new HashSet<>();

        protected Builder(java.lang.Class<?> workerClass) {
            this.id = UUID.randomUUID();
            this.workSpec = new Spec(id.toString(), workerClass.getName());
            this.tags.add(workerClass.getName());
        }

        abstract Builder getThis();

        abstract WorkRequest buildInternal();
    }
}
