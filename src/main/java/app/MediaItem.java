package app;

/** An entry of the share screen's media list, which the screen only holds. */
public class MediaItem {
}
