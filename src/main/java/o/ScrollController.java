/*
 * Turns vertical touch drags and flings into pixel deltas for a ScrollListener. Drag moves are
 * reported straight from onTouchEvent. Flings, from the GestureDetector or from fling(), run on a
 * Scroller that a Handler steps by re-posting itself until the Scroller finishes. Code 0 runs the
 * scroll phase, after which endDrag starts phase 1, and the end of phase 1 reports onScrollEnd.
 * scrollStarted pairs each onScrollStart with one onScrollEnd.
 */
package o;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class ScrollController {
    public interface ScrollListener {
        void onDragEnd();
        void onScrolled(int i);
        void onScrollEnd();
        void onScrollStart();
    }

    private float lastTouchY;
    private int currentY;
    private boolean scrollStarted;

    private GestureDetector.SimpleOnGestureListener gestureListener;
    private final int scrollMessage;
    private final int finishMessage;

    private Handler handler;
    private GestureDetector gestureDetector;
    private Scroller scroller;
    private ScrollListener listener;
    private Context context;

    public ScrollController(Context context, ScrollListener listener) {
        super();

        this.gestureListener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent motionevent, MotionEvent motionevent1, float f, float f1) {
                currentY = 0;
                // The velocity is negated and the Scroller starts at 0 with nearly unbounded Y
                // limits, so its position moves opposite to the finger. The step handler's sign
                // inversion turns this back into deltas in the finger's direction.
                scroller.fling(0, currentY, 0, (int) -f1, 0, 0, -2147483647, Integer.MAX_VALUE);
                stopAndSendMessage(0);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent motionevent, MotionEvent motionevent1, float f, float f1) {
                return true;
            }
        };

        // Codes 0 and 1 name the scroll and settle phases, and the rest of the class uses the same
        // literals directly.
        this.scrollMessage = 0;
        this.finishMessage = 1;
        // Steps the scroller and reports the distance moved until it finishes
        this.handler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                scroller.computeScrollOffset();
                int i = scroller.getCurrY();
                // The delta is the previous position minus the current one: currentY 0 and
                // getCurrY 30 report -30. Because of this inversion, fling(100, 0) delivers deltas
                // that sum to -100.
                int j = currentY - i;
                currentY = i;
                if(j != 0) {
                    listener.onScrolled(j);
                }
                if(Math.abs(i - scroller.getFinalY()) < 1) {
                    scroller.getFinalY();
                    scroller.forceFinished(true);
                }
                // While the Scroller is unfinished, the same code is re-posted for the next step.
                // When phase 0 finishes, endDrag runs, and its onDragEnd may call fling() to start
                // a settle animation. That animation then runs under code 1, because endDrag's
                // send cancels the code-0 message that fling posted. When phase 1 finishes,
                // onScrollEnd is reported.
                if(!scroller.isFinished()) {
                    handler.sendEmptyMessage(message.what);
                }
                else if(message.what == 0) {
                    endDrag();
                }
                else {
                    notifyScrollEnd();
                }
            }
        };
        this.gestureDetector = new GestureDetector(context, this.gestureListener);
        this.gestureDetector.setIsLongpressEnabled(false);
        this.scroller = new Scroller(context);
        this.listener = listener;
        this.context = context;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.scroller.forceFinished(true);
        this.scroller = new Scroller(this.context, interpolator);
    }

    public void fling(int i, int j) {
        this.scroller.forceFinished(true);
        this.currentY = 0;
        Scroller scroller = this.scroller;
        int k = 0;
        int l = 0;
        int i1 = 0;
        int j1 = i;
        // A zero duration falls back to 400 ms, and the scroll covers i pixels along Y starting
        // from 0.
        if(j == 0) {
            j = 400;
        }
        scroller.startScroll(l, k, i1, j1, j);
        this.stopAndSendMessage(0);
        this.notifyScrollStart();
    }

    public void stop() {
        this.scroller.forceFinished(true);
    }

    public boolean onTouchEvent(MotionEvent motionevent) {
        int action = motionevent.getAction();
        switch(action) {
            default: {
                break;
            }
            case 0: {
                this.lastTouchY = motionevent.getY();
                // A finger landing stops any running fling and discards queued steps, so no stale
                // deltas or end callbacks follow.
                this.scroller.forceFinished(true);
                this.cancelMessages();
                break;
            }
            case 2: {
                // The distance is truncated to whole pixels. lastTouchY only advances when a pixel
                // is reported, so slow sub-pixel moves add up instead of being lost.
                int l = (int) (motionevent.getY() - this.lastTouchY);
                if(l != 0) {
                    this.notifyScrollStart();
                    this.listener.onScrolled(l);
                    this.lastTouchY = motionevent.getY();
                }
            }
        }
        // When onFling handles the UP event, endDrag waits until the fling's phase-0 loop
        // finishes; otherwise the drag ends at once.
        if(!this.gestureDetector.onTouchEvent(motionevent) && motionevent.getAction() == MotionEvent.ACTION_UP) {
            this.endDrag();
        }
        return true;
    }

    private void stopAndSendMessage(int i) {
        this.cancelMessages();
        this.handler.sendEmptyMessage(i);
    }

    private void cancelMessages() {
        this.handler.removeMessages(this.scrollMessage);
        this.handler.removeMessages(this.finishMessage);
    }

    private void endDrag() {
        this.listener.onDragEnd();
        this.stopAndSendMessage(1);
    }

    private void notifyScrollStart() {
        if(!this.scrollStarted) {
            this.scrollStarted = true;
            this.listener.onScrollStart();
        }
    }

    void notifyScrollEnd() {
        if(this.scrollStarted) {
            this.listener.onScrollEnd();
            this.scrollStarted = false;
        }
    }
}
