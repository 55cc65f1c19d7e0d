/*
 * Serializable bean of filter criteria. It holds free text, a keyword, a name and a note, start
 * and end dates as boxed Longs, start and end weeks, and lists of included and excluded weeks as
 * FilterOption values. It also holds a single mode, a list of modes and a range. Several fields,
 * such as the dates, name, note and modes, have setters but no getters here.
 */
package app;

import java.io.Serializable;
import java.util.List;

public class FilterCriteria implements Serializable {

    private FilterOption endWeek;

    /**
     * Boxed, so unlike a primitive long it can hold null when no end date is set.
     */
    private Long endDate;

    private boolean enabled;

    private String note;

    /**
     * The modes list is independent of the single mode field; setting one never changes the other.
     */
    private List<FilterMode> modes;

    private FilterOption startWeek;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    private String text;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setStartDate(Long startDate) {
        this.startDate = startDate;
    }



    private String keyword;


    /**
     * Java serialization rejects a stream whose serial version differs, so changing this value
     * stops older saved forms from loading.
     */
    private static final long serialVersionUID = -8469211385147811239L;

    private FilterRange range;

    private Long startDate;
    private FilterMode mode;
    private String name;
    private List<FilterOption> weekNumbers;
    /**
     * Kept apart from weekNumbers; nothing here checks that the two lists do not overlap.
     */
    private List<FilterOption> excludedWeekNumbers;

    public void setName(String name) {
        this.name = name;
    }

    public void setEndDate(Long endDate) {
        this.endDate = endDate;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public FilterRange getRange() {
        return range;
    }

    public void setRange(FilterRange range) {
        this.range = range;
    }


    public void setMode(FilterMode mode) {
        this.mode = mode;
    }

    public void setModes(List<FilterMode> modes) {
        this.modes = modes;
    }

    public FilterOption getStartWeek() {
        return startWeek;
    }

    public void setStartWeek(FilterOption startWeek) {
        this.startWeek = startWeek;
    }

    public FilterOption getEndWeek() {
        return endWeek;
    }

    public void setEndWeek(FilterOption endWeek) {
        this.endWeek = endWeek;
    }

    public List<FilterOption> getWeekNumbers() {
        return weekNumbers;
    }

    public void setWeekNumbers(List<FilterOption> weekNumbers) {
        this.weekNumbers = weekNumbers;
    }

    public List<FilterOption> getExcludedWeekNumbers() {
        return excludedWeekNumbers;
    }

    public void setExcludedWeekNumbers(List<FilterOption> excludedWeekNumbers) {
        this.excludedWeekNumbers = excludedWeekNumbers;
    }

    public void setNote(String note) {
        this.note = note;
    }

}
