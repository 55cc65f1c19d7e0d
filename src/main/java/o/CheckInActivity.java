package o;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * The check-in screen (a fragment), written from its callers: its check-in button shows the
 * check-in countdown, and it names the restaurants the user can check in to. Its check-in button
 * listener (CheckInButtonListener) stores the card number and runs a CheckInTask until check-in is
 * enabled, then opens the restaurant screen.
 */
public class CheckInActivity extends Fragment {

    View rootView;
    Button checkInButton;
    boolean checkInTextShown;
    boolean restaurantSelected;
    List<MenuState> restaurants;
    // The chosen entry of restaurants (-1: none); the card checked in with; the check-in states.
    int selectedRestaurant = -1;
    String cardNumber;
    boolean checkInEnabled;
    boolean checkInInProgress;
    boolean checkingIn;
    private ProgressDialog progressDialog;

    /** Check-in is ready once the fragment is attached and its button is there. */
    boolean isCheckInReady() {
        return isAdded() && checkInButton != null;
    }

    /** The chosen restaurant, or null when none is chosen or it is not in the list. */
    static MenuState getSelectedRestaurant(CheckInActivity activity) {
        List<MenuState> list = activity.restaurants;
        int index = activity.selectedRestaurant;
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** Drops the restaurant choice and any check-in under way. */
    void resetState() {
        restaurantSelected = false;
        selectedRestaurant = -1;
        checkInInProgress = false;
        checkingIn = false;
    }

    static void setProgressDialog(CheckInActivity activity, ProgressDialog dialog) {
        activity.progressDialog = dialog;
    }

    static ProgressDialog getProgressDialog(CheckInActivity activity) {
        return activity.progressDialog;
    }

    /**
     * The check-in of the stored card. No file shows the check-in request, so the task sends nothing: it ends
     * the check-in under way, enables check-in and gives the button back as the tap asks.
     */
    class CheckInTask {
        private final View view;
        private final boolean enableView;

        CheckInTask(View view, boolean enableView) {
            this.view = view;
            this.enableView = enableView;
        }

        void execute() {
            checkInInProgress = false;
            checkInEnabled = true;
            view.setEnabled(enableView);
        }
    }
}
