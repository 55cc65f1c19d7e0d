/*
 * Holds a message's code and its read value, an int rather than a boolean.
 */
package o;

public class Message2 {
    private String messageCode;
    private int read;

    public void setMessageCode(String messageCode) {
        this.messageCode = messageCode;
    }

    public void setRead(int read) {
        this.read = read;
    }
}
