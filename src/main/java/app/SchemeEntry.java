package app;

/** An entry of a colour scheme with its colour. */
public final class SchemeEntry {
    final SchemeColor color;

    SchemeEntry(SchemeColor color) {
        this.color = color;
    }
}
