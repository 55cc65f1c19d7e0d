package o;

import android.graphics.Bitmap;

import java.util.List;

/** A voucher as its list row shows it: the merchant's image and name, its value and when its units expire. */
public class Voucher {
    private final Bitmap image;
    private final String title;
    private final String subtitle;
    private final List<Expiry> expiries;

    public Voucher(Bitmap image, String title, String subtitle, List<Expiry> expiries) {
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.expiries = expiries;
    }

    public Bitmap image() {
        return image;
    }

    public String title() {
        return title;
    }

    public String subtitle() {
        return subtitle;
    }

    /** Null when the voucher does not expire. */
    public List<Expiry> expiries() {
        return expiries;
    }
}
