package o;

/** What a ScanTask lookup found for the member's scan code: the mobile number to show with it. */
public class ScanResult {
    private final Data data;

    public ScanResult(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private final String phoneNumber;

        public Data(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }
    }
}
