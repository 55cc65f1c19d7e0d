/*
 * Serializable plain data for one step of a route: distance, duration, an instruction, a travel
 * mode, a name and start and end offsets. Most fields have both a getter and a setter.
 */
package o;

import java.io.Serializable;

public class RouteStep implements Serializable {
    /**
     * The fields are private, and duration and name have setters but no getters, so only this
     * class can read those two back.
     */
    private long distance;
    private long duration;
    private String instruction;
    private String mode;
    private long startOffset;
    private long endOffset;
    private String name;

    public long getDistance() {
        return distance;
    }

    public void setDistance(long distance) {
        this.distance = distance;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getInstruction() {
        return instruction;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public long getEndOffset() {
        return endOffset;
    }

    public void setEndOffset(long endOffset) {
        this.endOffset = endOffset;
    }

    public long getStartOffset() {
        return startOffset;
    }

    public void setStartOffset(long startOffset) {
        this.startOffset = startOffset;
    }

    public void setName(String name) {
        this.name = name;
    }
}
