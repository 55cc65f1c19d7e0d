package app;

/**
 * Where an OAuth grant of a sign-in stands.
 */
public enum GrantState {
    PROGRESS, SUCCESS
}
