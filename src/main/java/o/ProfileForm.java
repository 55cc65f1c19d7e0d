package o;

import android.app.Activity;

import java.io.InputStream;

/**
 * The profile form: its single-choice lists (SelectionArrayAdapter colours the chosen row of each) and the font
 * stream the rows are drawn with. Its layout and fields are not in the first commit; no choice is made (-1) until
 * the user picks one.
 */
public class ProfileForm extends Activity {
    int selectedSalutation = -1;
    int selectedBirthMonth = -1;
    int selectedState = -1;
    int selectedCountry = -1;
    int selectedFavoriteStore = -1;
    int selectedHintQuestion = -1;
    int selectedCustomQuestion = -1;
    InputStream fontStream;
}
