package o;

import android.content.Context;

import java.io.IOException;

import org.json.JSONObject;

/** The back end's mail call: sends the receipt of a mobile payment code to an address. */
public interface MailService {
    JSONObject sendEmail(Context context, String mobilePaymentCode, String email, String type)
            throws IOException, ServiceException, AuthException;
}
