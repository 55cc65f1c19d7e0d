package app;

import android.os.Bundle;

/** Something that carries a fragment's arguments (DateDialog tags them). */
public interface ArgumentsHolder {
    Bundle getArguments();
}
