package o;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Reports a tap on the child view under the touch point, with that child's position taken
 * from the RecyclerView.
 */
public class LongPressTouchHandler implements RecyclerView.OnItemTouchListener {

    private GestureDetector gestureDetector;
    private LongPressTouchHandler.OnItemClickListener listener;

    public LongPressTouchHandler(Context context, final RecyclerView network, final LongPressTouchHandler.OnItemClickListener listener) {
        this.listener = listener;
        // onLongPress only hands the child back to the RecyclerView and never calls the listener.
        // onSingleTapUp returns true so the detector reports taps as consumed.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener(){
            public void onLongPress(MotionEvent e) {
                View childView = network.findChildViewUnder(e.getX(), e.getY());
                if (childView != null && listener != null){
                    network.getChildAdapterPosition(childView);
                }
            }
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View selectedView = rv.findChildViewUnder(e.getX(), e.getY());
        // The listener fires only when the detector reports the event consumed. The method returns
        // false whether or not it fired.
        if (selectedView != null && listener != null && gestureDetector.onTouchEvent(e)){
            listener.onItemClick(selectedView, rv.getChildAdapterPosition(selectedView));
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public interface OnItemClickListener{
         void onItemClick(View view, int position);
    }
}
