package app;

/**
 * A crash report, which IdLabel pairs with its label; Content is its files payload and Data one file
 * of it, which a StreamEntry gives. Nothing reads their content.
 */
public abstract class Identifier {
    public abstract static class Content {
        public abstract static class Data {
        }
    }
}
