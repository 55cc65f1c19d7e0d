package o;

import java.io.Serializable;

/**
 * The week-number colour a ConfigRecord carries.
 */
public class WeekNumberColor implements Serializable {
}
