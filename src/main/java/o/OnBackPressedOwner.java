package o;

import androidx.activity.OnBackPressedDispatcher;

public interface OnBackPressedOwner extends BaseOwner {

    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
