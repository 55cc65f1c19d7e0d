package o;

import java.io.Serializable;

/** A section of a record (RecordDetails). */
public class SectionItem implements Serializable {
}
