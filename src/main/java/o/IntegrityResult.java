/*
 * An immutable pair of int codes with the strings behind them, all five fields fixed in the
 * constructor, where every accessor returns one field unchanged. Only write() and getValue() read
 * keyed directly, and getReference() reads it through write(). Those two return opposite sides, so
 * together they give both codes whatever keyed is. Every other int accessor is pinned to expected
 * or actual, and every String accessor to expectedText or actualText, so the side comes from which
 * name is called, not from the flag.
 */
package o;

/**
 * Outcome of a tamper check: the value this build declares (expected) and the value the running app
 * gives (actual), with the text each was computed from. The callers read the two under many names;
 * write() is the expected value of keyed and context-free checks and the actual value of the others.
 * A cache slot holds results of one kind and key only, so that no check reads another kind's result.
 */
public final class IntegrityResult {
    /**
     * IntegrityCheck stores here the String.hashCode() of its declared package name; equal hashes
     * do not prove equal texts, which expectedText and actualText hold.
     */
    private final int expected;
    /**
     * IntegrityCheck stores here the hash of the package name that Context.getPackageName()
     * reports.
     */
    private final int actual;
    /**
     * IntegrityCheck.check(int) passes true and check(Context, int) passes false; the flag changes
     * only which side write() and getValue() return.
     */
    private final boolean keyed;
    /**
     * Source text of expected, returned unchanged by every String accessor up to getSignatureInfo.
     */
    private final String expectedText;
    private final String actualText;

    /**
     * Takes expected before actual, while the TamperReport constructors here take actual first;
     * swapping the two ints flips every accessor. No argument is checked, so null texts are kept
     * and returned as null.
     */
    public IntegrityResult(int expected, int actual, boolean keyed, String expectedText, String actualText) {
        this.expected = expected;
        this.actual = actual;
        this.keyed = keyed;
        this.expectedText = expectedText;
        this.actualText = actualText;
    }

    /**
     * With expected 7 and actual 9, keyed gives 7 and unkeyed gives 9; for the package check this
     * is the running app's hash unless the result came from check(int).
     */
    public int write() {
        return keyed ? expected : actual;
    }

    /**
     * getStart through getVersion all return expected whatever keyed is, except getReference,
     * which follows write().
     */
    public int getStart() {
        return expected;
    }

    public int remappedId() {
        return expected;
    }

    public int expected() {
        return expected;
    }
    public int expectedCode() {
        return expected;
    }
    public int expectedValue() {
        return expected;
    }
    public int getExpected() {
        return expected;
    }
    public int getExpectedCode() {
        return expected;
    }
    public int getExpectedValue() {
        return expected;
    }
    public int getExpectedVersion() {
        return expected;
    }
    public int storedValue() {
        return expected;
    }
    public int referenceValue() {
        return expected;
    }
    /** The side that write() gives; getValue() gives the other, as their callers compare them. */
    public int getReference() {
        // Delegates instead of reading a field, so any change to write() carries over here.
        return write();
    }
    public int getGlobalVersion() {
        return expected;
    }
    public int getCodeA() {
        return expected;
    }
    public int getFirst() {
        return expected;
    }
    public int getMajor() {
        return expected;
    }
    public int getRows() {
        return expected;
    }
    public int getLatestCode() {
        return expected;
    }
    public int getLatestVersion() {
        return expected;
    }
    public int primaryCheck() {
        return expected;
    }
    public int getPrimaryCode() {
        return expected;
    }
    public int getVersion() {
        return expected;
    }

    /**
     * getEnd through getCheckValue all return actual whatever keyed is, except getValue, which
     * follows keyed.
     */
    public int getEnd() {
        return actual;
    }

    public int originalId() {
        return actual;
    }

    public int actual() {
        return actual;
    }
    public int actualCode() {
        return actual;
    }
    public int actualValue() {
        return actual;
    }
    public int getActual() {
        return actual;
    }
    public int getActualCode() {
        return actual;
    }
    public int getActualValue() {
        return actual;
    }
    public int getActualVersion() {
        return actual;
    }
    public int currentValue() {
        return actual;
    }
    public int computedValue() {
        return actual;
    }
    public int getValue() {
        // The reverse of write(): with expected 7 and actual 9, keyed gives 9 here and unkeyed
        // gives 7, so write() and getValue() never return the same side.
        return keyed ? actual : expected;
    }
    public int getLocalVersion() {
        return actual;
    }
    public int getCodeB() {
        return actual;
    }
    public int getSecond() {
        return actual;
    }
    public int getMinor() {
        return actual;
    }
    public int getColumns() {
        return actual;
    }
    public int getCurrentCode() {
        return actual;
    }
    public int getCurrentVersion() {
        return actual;
    }
    public int secondaryCheck() {
        return actual;
    }
    public int getSecondaryCode() {
        return actual;
    }
    public int getBuild() {
        return actual;
    }
    public int getCheckValue() {
        return actual;
    }

    /**
     * From here to getSignatureInfo every String accessor returns expectedText, so none of them
     * depends on keyed.
     */
    public String expectedCertificate() {
        return expectedText;
    }
    public String expectedDetail() {
        return expectedText;
    }
    public String expectedDigest() {
        return expectedText;
    }
    public String expectedHash() {
        return expectedText;
    }
    public String expectedSignature() {
        return expectedText;
    }
    public String getExpectedDetail() {
        return expectedText;
    }
    public String getExpectedDigest() {
        return expectedText;
    }
    public String getExpectedHash() {
        return expectedText;
    }
    public String getExpectedSignature() {
        return expectedText;
    }
    public String getStoredDigest() {
        return expectedText;
    }
    public String firstDetail() {
        return expectedText;
    }
    public String getFirstDetail() {
        return expectedText;
    }
    public String getPrimaryDetail() {
        return expectedText;
    }
    public String primaryDetail() {
        return expectedText;
    }
    public String getPrimaryInfo() {
        return expectedText;
    }
    public String getFirstValue() {
        return expectedText;
    }
    public String expectedFingerprint() {
        return expectedText;
    }

    /**
     * The generic names from getLabel on still give the expected side's text, not a label built
     * from both sides.
     */
    public String getLabel() {
        return expectedText;
    }

    public String getSummary() {
        return expectedText;
    }
    public String summary() {
        return expectedText;
    }
    public String detail() {
        return expectedText;
    }
    public String getDetail() {
        return expectedText;
    }
    public String read() {
        return expectedText;
    }
    public String getSubject() {
        return expectedText;
    }
    public String subject() {
        return expectedText;
    }
    public String getSubjectName() {
        return expectedText;
    }
    public String getCertificateInfo() {
        return expectedText;
    }
    public String getDescription() {
        return expectedText;
    }
    public String description() {
        return expectedText;
    }
    public String describe() {
        return expectedText;
    }
    public String getName() {
        return expectedText;
    }
    public String getUrl() {
        return expectedText;
    }
    public String getFingerprint() {
        return expectedText;
    }
    public String fingerprint() {
        return expectedText;
    }
    public String getSignature() {
        return expectedText;
    }
    public String getDigest() {
        return expectedText;
    }
    public String getSignatureInfo() {
        return expectedText;
    }

    /**
     * From here to the end every accessor returns actualText; unlike write(), none of them swaps
     * sides with keyed.
     */
    public String actualCertificate() {
        return actualText;
    }
    public String actualDetail() {
        return actualText;
    }
    public String actualDigest() {
        return actualText;
    }
    public String actualHash() {
        return actualText;
    }
    public String actualSignature() {
        return actualText;
    }
    public String getActualDetail() {
        return actualText;
    }
    public String getActualDigest() {
        return actualText;
    }
    public String getActualHash() {
        return actualText;
    }
    public String getActualSignature() {
        return actualText;
    }
    public String getCurrentDigest() {
        return actualText;
    }
    public String secondDetail() {
        return actualText;
    }
    public String getSecondDetail() {
        return actualText;
    }
    public String getSecondaryDetail() {
        return actualText;
    }
    public String secondaryDetail() {
        return actualText;
    }
    public String getSecondaryInfo() {
        return actualText;
    }
    public String getSecondValue() {
        return actualText;
    }
    public String getDetails() {
        return actualText;
    }
    public String details() {
        return actualText;
    }
    public String extraDetail() {
        return actualText;
    }
    public String getExtraDetail() {
        return actualText;
    }
    public String getIssuer() {
        return actualText;
    }
    public String issuer() {
        return actualText;
    }
    public String actualFingerprint() {
        return actualText;
    }

    /**
     * For the package check this is the name Context.getPackageName() reported, or the application
     * context's name when the result was built by check(int).
     */
    public String getIssuerName() {
        return actualText;
    }
}
