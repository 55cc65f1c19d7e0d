/*
 * A plain user record for Gson with ten string fields: name, phone, date of birth, user id and a
 * postal address. Each field has its own getter and setter. toString prints all ten fields.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class UserModel {

    /**
     * SerializedName fixes the JSON key, so renaming the Java field does not change the JSON
     * format.
     */
    @SerializedName("zip")
    private String zip;

    @SerializedName("address")
    private String address;

    @SerializedName("suite")
    private String suite;

    @SerializedName("last")
    private String last;

    @SerializedName("phone")
    private String phone;

    @SerializedName("city")
    private String city;

    /**
     * Kept as raw text, with no date parsing or format check.
     */
    @SerializedName("dateOfBirth")
    private String dateOfBirth;

    @SerializedName("state")
    private String state;

    /**
     * Held as a String, so numeric ids in the JSON are read in as their text form.
     */
    @SerializedName("userId")
    private String userId;

    @SerializedName("first")
    private String first;

    public void setZip(String zip){
        this.zip = zip;
    }

    public String getZip(){
        return zip;
    }

    public void setAddress(String address){
        this.address = address;
    }

    public String getAddress(){
        return address;
    }

    public void setSuite(String suite){
        this.suite = suite;
    }

    public String getSuite(){
        return suite;
    }

    public void setLast(String last){
        this.last = last;
    }

    public String getLast(){
        return last;
    }

    public void setPhone(String phone){
        this.phone = phone;
    }

    public String getPhone(){
        return phone;
    }

    public void setCity(String city){
        this.city = city;
    }

    public String getCity(){
        return city;
    }

    public void setDateOfBirth(String dateOfBirth){
        this.dateOfBirth = dateOfBirth;
    }

    public String getDateOfBirth(){
        return dateOfBirth;
    }

    public void setState(String state){
        this.state = state;
    }

    public String getState(){
        return state;
    }

    public void setUserId(String userId){
        this.userId = userId;
    }

    public String getUserId(){
        return userId;
    }

    public void setFirst(String first){
        this.first = first;
    }

    public String getFirst(){
        return first;
    }

    @Override
    public String toString(){
        // Each value is wrapped in single quotes, and a null field prints as 'null'.
        return
                "GPMUserModel{" +
                        "zip = '" + zip + '\'' +
                        ",address = '" + address + '\'' +
                        ",suite = '" + suite + '\'' +
                        ",last = '" + last + '\'' +
                        ",phone = '" + phone + '\'' +
                        ",city = '" + city + '\'' +
                        ",dateOfBirth = '" + dateOfBirth + '\'' +
                        ",state = '" + state + '\'' +
                        ",userId = '" + userId + '\'' +
                        ",first = '" + first + '\'' +
                        "}";
    }
}
