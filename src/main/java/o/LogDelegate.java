package o;

/** Where the deprecated platform logger also sends its messages, and from which level it logs. */
interface LogDelegate {
    void error(String message);

    void warn(String message);

    int getLevel();
}
