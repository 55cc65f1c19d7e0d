/*
 * Lays out a group of stacked items along one of four series chosen by mode. layout(int) takes the
 * group's own point for that mode, clears the pair on the other axis, and collects each included
 * item's matching point into points. layout() then reduces those points to one extreme value and
 * target, and copies the result to the partner series. arrange ties slot anchors together in a
 * LayoutPass. points is state shared across calls, so layout(int) has to run before layout(), and
 * reset() empties it.
 */
package o;

import java.util.ArrayList;

public class StackedSeriesLayout extends SeriesBase {
    /**
     * When true every item is used; when false only items whose isVisible() is true are used.
     */
    private boolean includeAll = true;
    /**
     * Values 0 to 3 select seriesA to seriesD. Any other value makes both layout methods return
     * early and makes arrange skip all linking.
     */
    private int mode = 0;
    /**
     * Filled by layout(int) and read back by layout(), so it holds its contents between the two
     * calls.
     */
    private ArrayList<SeriesPoint> points = new ArrayList<>(4);

    public void setMode(int i) {
        this.mode = i;
    }

    public void setIncludeAll(boolean z) {
        this.includeAll = z;
    }

    @Override
    public void reset() {
        super.reset();
        this.points.clear();
    }

    @Override
    public void layout(int i) {
        // Nothing happens unless host is set and reports flag 2.
        ChartHost chartHost = (ChartHost) this.host;
        if (chartHost == null) {
            return;
        }
        if (!chartHost.hasFlag(2)) {
            return;
        }
        int i2 = this.mode;
        SeriesPoint seriesPointRead;
        if (i2 == 0) {
            seriesPointRead = this.seriesA.read();
        } else if (i2 == 1) {
            seriesPointRead = this.seriesB.read();
        } else if (i2 == 2) {
            seriesPointRead = this.seriesC.read();
        } else if (i2 == 3) {
            seriesPointRead = this.seriesD.read();
        } else {
            return;
        }
        seriesPointRead.setSize(5);
        int i3 = this.mode;
        // Modes 0 and 1 work on the A/B pair, so the C/D pair is cleared with a null target and a
        // zero value. Modes 2 and 3 clear the A/B pair instead.
        if (i3 == 0 || i3 == 1) {
            this.seriesC.read().read(null, 0.0f);
            this.seriesD.read().read(null, 0.0f);
        } else {
            this.seriesA.read().read(null, 0.0f);
            this.seriesB.read().read(null, 0.0f);
        }
        // Rebuilt from scratch each pass, so items that are hidden or gone since the last pass
        // drop out.
        this.points.clear();
        for (int i4 = 0; i4 < this.itemCount; i4++) {
            StackItem stackItem = this.items[i4];
            if (this.includeAll || stackItem.isVisible()) {
                int i5 = this.mode;
                // Picks the item's point from the same series as mode, so every collected point
                // matches the group point chosen above.
                SeriesPoint seriesPointRead2 = i5 != 0 ? i5 != 1 ? i5 != 2 ? i5 != 3 ? null : stackItem.seriesD.read() : stackItem.seriesC.read() : stackItem.seriesB.read() : stackItem.seriesA.read();
                if (seriesPointRead2 != null) {
                    this.points.add(seriesPointRead2);
                    seriesPointRead2.write(seriesPointRead);
                }
            }
        }
    }

    @Override
    public void layout() {
        SeriesPoint seriesPointRead;
        int i = this.mode;
        float f = 0.0f;
        if (i != 0) {
            if (i == 1) {
                seriesPointRead = this.seriesB.read();
            } else if (i == 2) {
                f = Float.MAX_VALUE;
                seriesPointRead = this.seriesC.read();
            } else {
                if (i != 3) {
                    return;
                }
                seriesPointRead = this.seriesD.read();
            }
        } else {
            f = Float.MAX_VALUE;
            seriesPointRead = this.seriesA.read();
        }
        SeriesPoint bestTarget = null;
        int size = this.points.size();
        for (int i2 = 0; i2 < size; i2++) {
            SeriesPoint seriesPoint = this.points.get(i2);
            // If any collected point is not in state 1, the method stops here and the group point
            // is left unchanged.
            if (seriesPoint.state != 1) {
                return;
            }
            int i3 = this.mode;
            if (i3 == 0 || i3 == 2) {
                if (seriesPoint.value < f) {
                    SeriesPoint target2 = seriesPoint.target;
                    f = seriesPoint.value;
                    bestTarget = target2;
                }
            } else if (seriesPoint.value > f) {
                SeriesPoint target3 = seriesPoint.target;
                f = seriesPoint.value;
                bestTarget = target3;
            }
        }
        // The revision bump is skipped when LayoutPass.write() returns null.
        if (LayoutPass.write() != null) {
            LayoutPass.write().revision++;
        }
        seriesPointRead.target = bestTarget;
        seriesPointRead.value = f;
        seriesPointRead.apply();
        // The result is mirrored to the partner series: mode 0 writes it to B, mode 1 to A, mode 2
        // to D and mode 3 to C.
        int i4 = this.mode;
        if (i4 != 0) {
            if (i4 == 1) {
                this.seriesA.read().read(bestTarget, f);
                return;
            }
            if (i4 == 2) {
                this.seriesD.read().read(bestTarget, f);
            } else {
                if (i4 != 3) {
                    return;
                }
                this.seriesC.read().read(bestTarget, f);
            }
        } else {
            this.seriesB.read().read(bestTarget, f);
        }
    }

    @Override
    public void arrange(LayoutPass layoutPass) {
        Slot[] slotArr = this.slots;
        slotArr[0] = this.seriesA;
        slotArr[2] = this.seriesC;
        slotArr[1] = this.seriesB;
        slotArr[3] = this.seriesD;
        int i = 0;
        while (i < slotArr.length) {
            slotArr[i].anchor = layoutPass.write(slotArr[i]);
            i++;
        }
        int i2 = this.mode;
        if (i2 >= 0 && i2 < 4) {
            Slot slot = slotArr[i2];
            boolean z;
            // z ends up true only when some included item stretches along the mode's axis:
            // horizontal for modes 0 and 1, vertical for modes 2 and 3.
            int i3 = 0;
            // Look for a child that is stretched along the layout axis
            while (true) {
                if (i3 >= this.itemCount) {
                    z = false;
                    break;
                }
                StackItem stackItem = this.items[i3];
                if (this.includeAll || stackItem.isVisible()) {
                    int i4 = this.mode;
                    if ((i4 == 0 || i4 == 1) && stackItem.horizontalSize() == Size.MATCH_CONSTRAINT) {
                        z = true;
                        break;
                    }
                    int i5 = this.mode;
                    if ((i5 == 2 || i5 == 3) && stackItem.verticalSize() == Size.MATCH_CONSTRAINT) {
                        z = true;
                        break;
                    }
                }
                i3++;
            }
            // A root item that wraps its content on the same axis forces z back to false, whatever
            // the children are.
            int i9 = this.mode;
            if (i9 != 0 && i9 != 1
                    ? rootItem().verticalSize() == Size.WRAP_CONTENT
                    : rootItem().horizontalSize() == Size.WRAP_CONTENT) {
                z = false;
            }
            // Each included item's slot for this mode gets its own anchor and is tied to the
            // group's slot anchor, through write for modes 1 and 3 and through read for modes 0
            // and 2. z is passed along in both cases.
            for (int i6 = 0; i6 < this.itemCount; i6++) {
                StackItem stackItem2 = this.items[i6];
                if (this.includeAll || stackItem2.isVisible()) {
                    SlotRef slotRefWrite2 = layoutPass.write(stackItem2.slots[this.mode]);
                    stackItem2.slots[this.mode].anchor = slotRefWrite2;
                    int i7 = this.mode;
                    if (i7 != 0 && i7 != 2) {
                        layoutPass.write(slot.anchor, slotRefWrite2, z);
                    } else {
                        layoutPass.read(slot.anchor, slotRefWrite2, z);
                    }
                }
            }
            // The two series of the pair are first tied together with argument 6. Only when z is
            // false is seriesA or seriesC also tied to a host slot with argument 5. For example,
            // mode 0 links seriesA to host.seriesB, while mode 1 links seriesA to host.seriesA.
            int i8 = this.mode;
            if (i8 == 0) {
                layoutPass.read(this.seriesB.anchor, this.seriesA.anchor, 0, 6);
                if (z) {
                    return;
                }
                layoutPass.read(this.seriesA.anchor, this.host.seriesB.anchor, 0, 5);
                return;
            }
            if (i8 == 1) {
                layoutPass.read(this.seriesA.anchor, this.seriesB.anchor, 0, 6);
                if (z) {
                    return;
                }
                layoutPass.read(this.seriesA.anchor, this.host.seriesA.anchor, 0, 5);
                return;
            }
            if (i8 == 2) {
                layoutPass.read(this.seriesD.anchor, this.seriesC.anchor, 0, 6);
                if (z) {
                    return;
                }
                layoutPass.read(this.seriesC.anchor, this.host.seriesD.anchor, 0, 5);
                return;
            }
            if (i8 == 3) {
                layoutPass.read(this.seriesC.anchor, this.seriesD.anchor, 0, 6);
                if (z) {
                    return;
                }
                layoutPass.read(this.seriesC.anchor, this.host.seriesC.anchor, 0, 5);
                return;
            }
            return;
        }
    }

    @Override
    public boolean isVisible() {
        return true;
    }
}
