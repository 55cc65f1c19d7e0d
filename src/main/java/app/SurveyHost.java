package app;

import androidx.fragment.app.Fragment;

/** A screen showing survey pages: the page on screen turns its next button on or off. */
public interface SurveyHost {
    void setNextEnabled(boolean enabled);

    Fragment getCurrentFragment();
}
