/*
 * Serializable profile snapshot holding many string fields, two java.sql.Date values, a Boolean
 * flag and two item lists. Every field has a getter, but only seven strings have setters. The
 * other fields keep their default null unless filled outside these setters.
 */
package o;

import java.io.Serializable;
import java.sql.Date;
import java.util.List;

public class ProfileData implements Serializable {
    /**
     * Reading stored instances needs this value to match; Java serialization still accepts added
     * or removed fields under the same value.
     */
    private static final long serialVersionUID = 8909949926902045688L;

    /**
     * All string fields start null, and no getter substitutes a default.
     */
    private String text01,text02, text04, text07, text08;
    private String text15,text16;
    private String text24;
    private String text09, text10, text11, text12, text13, text14, text03;
    private String text19, text20, text21, text17,  text25;
    private String text26, text29;

    /**
     * java.sql.Date is Serializable, so these values travel with the record; both start null.
     */
    private Date date01,date02;


    /**
     * Boxed Boolean, so this returns null rather than false when the flag was never assigned.
     */
    public Boolean getFlag() {
        return flag;
    }

    public String getText27() {
        return text27;
    }

    public String getText14() {
        return text14;
    }

    public String getText04() {
        return text04;
    }

    public String getText19() {
        return text19;
    }

    public String getText13() {
        return text13;
    }

    public String getText03() {
        return text03;
    }

    public String getText20() {
        return text20;
    }

    public String getText05() {
        return text05;
    }
    public String getText28() {
        return text28;
    }

    public String getText01() {

        return text01;
    }


    public String getText17() {
        return text17;
    }

    public String getText25() {
        return text25;
    }

    public Date getDate01() {
        return date01;
    }

    public Date getDate02() {
        return date02;
    }

    public String getText06() {
        return text06;
    }

    public String getText22() {
        return text22;
    }

    public String getText24() {
        return text24;
    }

    public String getText07() {
        return text07;
    }

    public String getText09() {
        return text09;
    }

    public String getText08() {
        return text08;
    }

    public String getText10() {
        return text10;
    }

    public String getText12() {
        return text12;
    }

    public String getText11() {
        return text11;
    }

    public String getText29() {
        return text29;
    }

    public String getText23() {
        return text23;
    }

    public String getText18() {
        return text18;
    }

    /**
     * The stored list itself is returned, so changes made through it alter this record.
     */
    public List<DividerItem> getDividerList() {
        return dividerList;
    }

    public List<IconItem> getIconList() {
        return iconList;
    }

    public String getText21() {
        return text21;
    }

    public String getText26() {
        return text26;
    }

    public String getText02() {
        return text02;
    }

    public String getText16() {
        return text16;
    }

    public String getText15() {
        return text15;
    }

    /**
     * Each setter stores the given reference unchanged, including null.
     */
    public void setText29(String text29) {
        this.text29 = text29;
    }

    public void setText23(String text23) {
        this.text23 = text23;
    }

    public void setText21(String text21) {
        this.text21 = text21;
    }

    public void setText26(String text26) {
        this.text26 = text26;
    }

    public void setText02(String text02) {
        this.text02 = text02;
    }

    public void setText16(String text16) {
        this.text16 = text16;
    }

    public void setText15(String text15) {
        this.text15 = text15;
    }
    
    /**
     * Serializing a record with a non-null list requires the runtime List class and every element
     * type to be serializable too.
     */
    private List<IconItem> iconList;
    
    private String text22, text23, text18, text05, text06, text28, text27;
    private Boolean flag;

    private List<DividerItem> dividerList;
}
