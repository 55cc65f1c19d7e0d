package o;

import java.io.Serializable;

/** A label of a record (RecordDetails). */
public class LabelItem implements Serializable {
}
