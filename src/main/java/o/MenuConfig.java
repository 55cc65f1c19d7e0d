package o;

/** The settings a home menu is built with; a Key names the provider whose store JSON is parsed. */
public class MenuConfig {
    public static class Key {
    }
}
