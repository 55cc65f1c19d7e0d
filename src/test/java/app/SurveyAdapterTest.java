package app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.google.gson.Gson;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A message row's link opens the web page screen on the address between the angle brackets. */
@RunWith(RobolectricTestRunner.class)
public class SurveyAdapterTest {

    @Test
    public void linkRowOpensTheWebPage() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SurveyAdapter adapter = new SurveyAdapter(host);
        adapter.setItems(Collections.singletonList(new Gson().fromJson(
                "{\"text\":\"Tell us more\",\"link\":\"Visit <example.org>\",\"type\":\"LINK\"}", SurveyMessage.class)));
        // A null convert view makes the adapter build a fresh row, and the FrameLayout serves only
        // as its parent.
        View row = adapter.getView(0, null, new FrameLayout(host));
        row.findViewById(R.id.link_text).performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(WebPageActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://example.org", started.getStringExtra("url"));
    }
}
