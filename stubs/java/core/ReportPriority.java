// Stand-in for the location SDK's report priorities (the SDK is not served), sent as the CS-Priority header.
package core;

enum ReportPriority {
    LOW(0), HIGH(1);

    final int value;

    ReportPriority(int value) {
        this.value = value;
    }
}
