package o;

/** Age check of a credential: whether the holder is over 21, its label and expiry. */
public class AgeRestriction {
    private Boolean over21;
    private String over21Label;
    private String expires;

    public void setOver21(Boolean over21) {
        this.over21 = over21;
    }

    public void setOver21Label(String over21Label) {
        this.over21Label = over21Label;
    }

    public void setExpires(String expires) {
        this.expires = expires;
    }
}
