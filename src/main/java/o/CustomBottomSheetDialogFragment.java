package o;

import android.os.Bundle;
import android.widget.TextView;

import java.util.HashMap;

/**
 * The check-in screen, written from the store-info screen's action listener (the first commit
 * holds no code of it): it shows the store's check-in code of the extra "checkincode". checkIns
 * keeps each group's running check-in, whose entry tells whether it is complete.
 */
public class CustomBottomSheetDialogFragment extends BaseActivity {
    public static final HashMap<String, CheckInEntry> checkIns = new HashMap<>();

    private int autoInterval;
    private String checkInCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        autoInterval = getIntent().getIntExtra("auto_interval", 0);
        checkInCode = getIntent().getStringExtra("checkincode");
        String groupCode = getIntent().getStringExtra("GroupCode");
        if (groupCode != null) {
            checkIns.put(groupCode, new CheckInEntry(this, new CheckInStatus()));
        }
        TextView code = new TextView(this);
        code.setText(checkInCode == null ? "" : checkInCode);
        setContentView(code);
    }

    public int getAutoInterval() {
        return autoInterval;
    }

    public String getCheckInCode() {
        return checkInCode;
    }

    /** A group's check-in: its screen and its status. */
    public static class CheckInEntry {
        private final java.lang.Object data;
        private final CheckInStatus status;

        public CheckInEntry(java.lang.Object data, CheckInStatus status) {
            this.data = data;
            this.status = status;
        }

        public java.lang.Object getData() {
            return data;
        }

        public CheckInStatus getStatus() {
            return status;
        }
    }

    /** Whether a check-in has finished. */
    public static class CheckInStatus {
        private boolean complete;

        public boolean isComplete() {
            return complete;
        }

        public void setComplete(boolean complete) {
            this.complete = complete;
        }
    }
}
