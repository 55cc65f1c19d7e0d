package app;

/** An identifier of a report entry; Content.Data is the data a StreamEntry gives. */
public class Identifier {
    public static class Content {
        public static class Data {
        }
    }
}
