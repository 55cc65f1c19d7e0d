package o;

/**
 * Measurement's configuration values (the static accessors of {@link DataSourceLocator} read them in
 * another order), and the store that {@link ResultWaiter} loads the current key from.
 */
interface DataSource {
    /** Values kept by key. */
    interface Store {
        Object load(String key);
    }

    /** Which key is the current one. */
    interface Settings {
        String currentKey();
    }

    Store store();

    Settings settings();

    long getValue1();
    String getValue2();
    long getValue3();
    long getValue4();
    long getValue5();
    long getValue6();
    long getValue7();
    long getValue8();
    long getValue9();
    long getValue10();
    long getValue11();
    long getValue12();
    long getValue13();
    long getValue14();
    long getValue15();
    long getValue16();
    long getValue17();
    long getValue18();
    long getValue19();
    long getValue20();
    long getValue21();
    long getValue22();
    long getValue23();
    long getValue25();
    long getValue27();
    long getValue30();
    long getValue31();
    String getValue32();
    String getValue33();
    long getValue34();
    long getValue35();
    long readValue();
    long writeValue();
}
