package o;

import java.io.Serializable;

/** A tag of a place. */
public class TextPair implements Serializable {
}
