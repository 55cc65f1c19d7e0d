package o;

/** A custom field of a menu item. */
public class CustomField2 implements java.io.Serializable {
}
