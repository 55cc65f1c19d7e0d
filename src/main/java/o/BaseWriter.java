package o;

/**
 * Base of the segment writers; getEncoder gives the options it was made with.
 */
abstract class BaseWriter {
    private final WriterOptions options;

    BaseWriter(WriterOptions options) {
        this.options = options;
    }

    final WriterOptions getEncoder() {
        return options;
    }
}
