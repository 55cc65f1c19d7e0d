/*
 * Keeps one customer's identity, contact details, birth date and account flags in a Serializable
 * bean. Every member except setLocked only stores or returns a field. setLocked first gets an
 * IntegrityResult from CheckCache: it reuses the last result if that result was loaded no more
 * than 1851 ms earlier by SystemClock.elapsedRealtime, and otherwise loads a fresh one keyed by
 * this object's hashCode. Only after that does it store the flag. lastLoad and lastLoadTime are
 * static on CheckCache, so one cached result serves every Customer within that window.
 */
package o;

import android.os.SystemClock;
import android.widget.Toast;

import java.io.Serializable;
import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

public class Customer implements Serializable {

    private static final long serialVersionUID = -9042019385331761781L;

    private String code;
    private String name;
    private String title;
    private String firstName;
    private String middleName;
    private String lastName;
    private String phone;
    private String email;
    private String address;
    private String city;
    private String country;
    private String postcode;
    /**
     * The primitive flags verified, locked and optedIn start as false until set.
     */
    private boolean verified;
    private boolean locked;
    private boolean optedIn;
    /**
     * A java.sql.Date, which is mutable. getBirthDate returns this same reference, so a caller
     * that changes the returned object changes this customer's birth date too.
     */
    private Date birthDate;
    private Long userId;
    private String notes;

    public boolean isOptedIn() {
        return optedIn;
    }

    public void setOptedIn(boolean optedIn) {
        this.optedIn = optedIn;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public void setBirthDate(Date birthDate) {
        this.birthDate = birthDate;
    }

    /**
     * Returns the boxed userId as set, so null until setUserId gives a non-null value.
     */
    public Long getUserId() {
        return userId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public Date getBirthDate() {
        return birthDate;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        // A lastLoadTime of -1 marks that nothing has been loaded yet, and it always takes the
        // reload branch.
        long lastLoadTime = CheckCache.lastLoadTime;
        IntegrityResult load;
        // Reuse the cached result for a short while, otherwise reload it
        if (lastLoadTime != -1L && lastLoadTime + 1851L >= SystemClock.elapsedRealtime()) {
            load = CheckCache.lastLoad;
        } else {
            load = CheckCache.load(hashCode());
            // The result is stored before its time, so the next call inside the window takes the
            // cached branch and gets this result.
            CheckCache.lastLoad = load;
            CheckCache.lastLoadTime = SystemClock.elapsedRealtime();
        }
        int min = load.getStart();
        int max = load.getEnd();
        if (max != min) {
            // The alert takes a one-element recipient list holding the loaded label, along with
            // the end and start values and Notifier.channel.
            List<String> recipients = new ArrayList<>();
            recipients.add(load.getLabel());
            new AlertRecord(max, min, Notifier.channel, recipients);
            // (max - 1) * max is always even, so this division always throws
            Toast.makeText(null, max / (((max - 1) * max) % 2), Toast.LENGTH_SHORT).show();
        }
        // Reached only when the loaded start and end are equal, because the branch above ends in
        // the throwing division.
        this.locked = locked;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }
}
