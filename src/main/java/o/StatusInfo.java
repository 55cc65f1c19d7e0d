package o;

import java.io.Serializable;

/** Status of a delivery as a delivery response reports it. */
public class StatusInfo implements Serializable {
}
