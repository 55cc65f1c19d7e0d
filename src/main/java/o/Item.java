package o;

/** An entry of a ColorHolder's list; ColorHolder reads none of its members. */
public class Item {
}
