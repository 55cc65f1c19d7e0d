package o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** One measurement: its data pieces, one of each type, and the targets it is sent to. */
public final class Measurement {
    private final Map<java.lang.Class<?>, java.lang.Object> data;
    private final List<Target> targets;

    Measurement() {
        this.data = new HashMap<>();
        this.targets = new ArrayList<>();
    }

    private Measurement(Measurement other) {
        this.data = new HashMap<>(other.data);
        this.targets = new ArrayList<>(other.targets);
    }

    public Measurement copy() {
        return new Measurement(this);
    }

    /** Adds a piece of data, replacing one of the same type. */
    public void addData(java.lang.Object piece) {
        if (piece != null) {
            data.put(piece.getClass(), piece);
        }
    }

    /** The piece of the given type, made empty and added first if there is none. */
    public <T> T getOrCreate(java.lang.Class<T> type) {
        java.lang.Object piece = data.get(type);
        if (piece == null) {
            try {
                piece = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Cannot create " + type.getName(), e);
            }
            data.put(type, piece);
        }
        return type.cast(piece);
    }

    public List<Target> getTargets() {
        return targets;
    }
}
