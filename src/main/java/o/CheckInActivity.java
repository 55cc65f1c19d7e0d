package o;

import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * The check-in screen (a fragment), written from its callers: its check-in button shows the
 * check-in countdown, and it names the restaurants the user can check in to.
 */
public class CheckInActivity extends Fragment {

    View rootView;
    Button checkInButton;
    boolean checkInTextShown;
    boolean restaurantSelected;
    List<MenuState> restaurants;

    /** Check-in is ready once the fragment is attached and its button is there. */
    boolean isCheckInReady() {
        return isAdded() && checkInButton != null;
    }
}
