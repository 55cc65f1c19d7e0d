package o;

/** A platform dialog: the action that opens it and the least platform version that has it. */
public interface PlatformDialogFeature {
    String getAction();

    int getMinVersion();
}
