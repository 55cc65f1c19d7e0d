/*
 * Abstract pairing of an Identifier with a label; create returns IdLabelImpl.
 */
package app;

public abstract class IdLabel {

    public static IdLabel create(Identifier id, String label) {
        return new IdLabelImpl(id, label);
    }

    public abstract Identifier getId();
    public abstract String getLabel();
}
