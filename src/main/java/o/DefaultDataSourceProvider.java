/*
 * A single object serves as the data source, its store and its settings, all backed by one map.
 * put and load share the instance lock, so values put on one thread are seen by getters on
 * another. Each numeric getter reads through number, which falls back to 0 for anything missing or
 * not a Number. Each string getter reads through text, which falls back to the empty string.
 */
package o;

import java.util.HashMap;
import java.util.Map;

/**
 * Measurement's configuration values as this app has them: values kept by key, each read as its
 * default (0 or an empty string) until it is set; the current key is "default".
 */
final class DefaultDataSourceProvider implements DataSource, DataSource.Store, DataSource.Settings {
    /**
     * Keys are the literal names the getters ask for, such as value1 or readValue. A put under any
     * other key is kept, but no getter reads it.
     */
    private final Map<String, Object> values = new HashMap<>();

    /**
     * A later put under the same key replaces the earlier value. HashMap accepts a null value, and
     * it reads back exactly like a missing key.
     */
    synchronized void put(String key, Object value) {
        values.put(key, value);
    }

    @Override
    public synchronized Object load(String key) {
        return values.get(key);
    }

    @Override
    public String currentKey() {
        return "default";
    }

    /**
     * store and settings both return this same object, so load and currentKey here are what
     * callers of those interfaces reach.
     */
    @Override
    public Store store() {
        return this;
    }

    @Override
    public Settings settings() {
        return this;
    }

    private long number(String key) {
        Object value = load(key);
        // Any Number subtype is accepted and narrowed with longValue, so a Double 2.9 reads as 2
        // and an Integer 7 reads as 7. A String holding the text 5 is not a Number and reads as 0.
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }

    private String text(String key) {
        Object value = load(key);
        // Any non-null value is turned into text with toString, so an Integer 7 reads as the
        // string 7. Only a missing or null value gives the empty string.
        return value == null ? "" : value.toString();
    }

    @Override
    public long getValue1() {
        return number("value1");
    }

    /**
     * value2, value32 and value33 are the only keys read as text; every other getter goes through
     * number.
     */
    @Override
    public String getValue2() {
        return text("value2");
    }

    @Override
    public long getValue3() {
        return number("value3");
    }

    @Override
    public long getValue4() {
        return number("value4");
    }

    @Override
    public long getValue5() {
        return number("value5");
    }

    @Override
    public long getValue6() {
        return number("value6");
    }

    @Override
    public long getValue7() {
        return number("value7");
    }

    @Override
    public long getValue8() {
        return number("value8");
    }

    @Override
    public long getValue9() {
        return number("value9");
    }

    @Override
    public long getValue10() {
        return number("value10");
    }

    @Override
    public long getValue11() {
        return number("value11");
    }

    @Override
    public long getValue12() {
        return number("value12");
    }

    @Override
    public long getValue13() {
        return number("value13");
    }

    @Override
    public long getValue14() {
        return number("value14");
    }

    @Override
    public long getValue15() {
        return number("value15");
    }

    @Override
    public long getValue16() {
        return number("value16");
    }

    @Override
    public long getValue17() {
        return number("value17");
    }

    @Override
    public long getValue18() {
        return number("value18");
    }

    @Override
    public long getValue19() {
        return number("value19");
    }

    @Override
    public long getValue20() {
        return number("value20");
    }

    @Override
    public long getValue21() {
        return number("value21");
    }

    @Override
    public long getValue22() {
        return number("value22");
    }

    @Override
    public long getValue23() {
        return number("value23");
    }

    @Override
    public long getValue25() {
        return number("value25");
    }

    @Override
    public long getValue27() {
        return number("value27");
    }

    @Override
    public long getValue30() {
        return number("value30");
    }

    @Override
    public long getValue31() {
        return number("value31");
    }

    @Override
    public String getValue32() {
        return text("value32");
    }

    @Override
    public String getValue33() {
        return text("value33");
    }

    @Override
    public long getValue34() {
        return number("value34");
    }

    @Override
    public long getValue35() {
        return number("value35");
    }

    /**
     * readValue and writeValue read keys named exactly readValue and writeValue rather than
     * numbered ones, and both go through number.
     */
    @Override
    public long readValue() {
        return number("readValue");
    }

    @Override
    public long writeValue() {
        return number("writeValue");
    }
}
