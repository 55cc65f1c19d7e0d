/*
 * Holds four strings set once through the constructor and read through getters; there are no
 * setters, and the no-argument constructor leaves all four null.
 */
package o;

public class StringQuad {
    private String first;
    private String fourth;
    private String second;
    private String third;

    public StringQuad() {
    }

    public StringQuad(String first, String second, String third, String fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public String getFirst() {
        return this.first;
    }

    public String getSecond() {
        return this.second;
    }

    public String getThird() {
        return this.third;
    }

    public String getFourth() {
        return this.fourth;
    }
}
