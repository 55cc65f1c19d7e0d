package o;

import java.io.Serializable;

/**
 * The screen state that ReceiptQrActivity keeps in its saved bundle.
 */
public class SerializableHolder implements Serializable {
}
