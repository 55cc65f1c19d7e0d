/*
 * Serializable bag of twelve package-private strings with mostly paired getters and setters. Code
 * in package o can also read and write the fields directly, bypassing the accessors.
 */
package o;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class's shape, and any change
 * to its members makes previously serialized records unreadable.
 */
public class TextRecord implements Serializable {

    /**
     * All fields start null, and no accessor substitutes a default value.
     */
    String text01, text02,text04, text07, text08;
    String text03,text10;
    String text06, text09, text12, text11;
    String text05;

    /**
     * Setters store the given reference as is, so passing null clears a field.
     */
    public void setText03(String text03) {
        this.text03 = text03;
    }

    public void setText10(String text10) {
        this.text10 = text10;
    }


    public String getText01() {
        return text01;
    }

    public void setText01(String text01) {
        this.text01 = text01;
    }
    public String getText11() {
        return text11;
    }

    public void setText11(String text11) {
        this.text11 = text11;
    }

    public String getText04() {
        return text04;
    }

    public void setText04(String text04) {
        this.text04 = text04;
    }

    public String getText07() {
        return text07;
    }

    public void setText07(String text07) {
        this.text07 = text07;
    }

    public String getText05() {
        return text05;
    }

    public void setText05(String text05) {
        this.text05 = text05;
    }

    public void setText06(String text06) {
        this.text06 = text06;
    }

    public String getText09() {
        return text09;
    }

    public void setText09(String text09) {
        this.text09 = text09;
    }
    public String getText12() {
        return text12;
    }

    public void setText12(String text12) {
        this.text12 = text12;
    }

    public String getText08() {
        return text08;
    }

    public void setText08(String text08) {
        this.text08 = text08;
    }

    public String getText02() {
        return text02;
    }

    public void setText02(String text02) {
        this.text02 = text02;
    }

    public String getText06() {
        return text06;
    }
}
