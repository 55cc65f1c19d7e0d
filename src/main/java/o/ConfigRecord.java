/*
 * Serializable holder for four strings, three boxed doubles, two booleans and a week-number color,
 * each with a plain getter and setter. The fixed serialVersionUID lets stored instances be read
 * back while the class stays compatible with it.
 */
package o;

import java.io.Serializable;

public class ConfigRecord implements Serializable {

    private static final long serialVersionUID = -2473175740890615172L;

    private String text02;
    private String text01;
    
    public boolean isFlag01() {
        return flag01;
    }

    public void setFlag01(boolean flag01) {
        this.flag01 = flag01;
    }

    public String getText02() {
        return text02;
    }

    public void setText02(String text02) {
        this.text02 = text02;
    }

    public String getText01() {
        return text01;
    }

    public void setText04(String text04) {
        this.text04 = text04;
    }

    public WeekNumberColor getWeekNumberColor() {
        return weekNumberColor;
    }

    public void setWeekNumberColor(WeekNumberColor weekNumberColor) {
        this.weekNumberColor = weekNumberColor;
    }

    public String getText03() {
        return text03;
    }

    public void setText03(String text03) {
        this.text03 = text03;
    }

    private String text04;

    /**
     * WeekNumberColor must itself be serializable for a record holding a non-null value here to
     * serialize.
     */
    private WeekNumberColor weekNumberColor;
    private String text03;

    /**
     * The boxed Double fields stay null until set, so callers that unbox these getters' results
     * must check for null first.
     */
    public java.lang.Double getNumber01() {
        return number01;
    }

    public void setNumber01(java.lang.Double
                                    number01) {
        this.number01 = number01;
    }

    public java.lang.Double getNumber02() {
        return number02;
    }

    public void setNumber02(java.lang.Double number02) {
        this.number02 = number02;
    }

    public java.lang.Double getNumber03() {
        return number03;
    }

    public void setNumber03(java.lang.Double number03) {
        this.number03 = number03;
    }

    private java.lang.Double number01, number02, number03;
    
    private boolean flag01, flag02;

    /**
     * The Boolean argument is unboxed when stored, so callers must pass a non-null value or a
     * NullPointerException is thrown.
     */
    public void setFlag02(Boolean flag01) {
        this.flag02 = flag01;
    }

    public boolean isFlag02() {
        return flag02;
    }

    public String getText04() {
        return text04;
    }

    public void setText01(String text00) {
        this.text01 = text00;
    }
    
    /**
     * String conversion and list displays show only text02, which is null until setText02 is
     * called.
     */
    @Override
    public String toString(){
        return text02;
    } 

}
