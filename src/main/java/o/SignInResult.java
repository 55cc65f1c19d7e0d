package o;

import java.io.Serializable;

/** The back end's answer to a sign-in: whether the member already has a card. */
public class SignInResult implements Serializable {
    private boolean hasCard;

    public boolean hasCard() {
        return hasCard;
    }
}
