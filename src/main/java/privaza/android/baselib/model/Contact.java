/*
 * A plain holder for one location, filled field by field through setters. Every field is a string
 * except the list of contact numbers. The getters return the stored values as they are, with no
 * copy and no check.
 */
package privaza.android.baselib.model;

import java.util.ArrayList;

/**
 * A location of the app's owner, parsed by PlobalFunctions.parseLocations: its name, address and
 * contact numbers.
 */
public class Contact {

    private String locationId;
    private String name;
    private String address;
    private String city;
    private String state;
    private String country;
    private String latitude;
    private String longitude;
    private String email;
    private String bcc;
    private String cc;
    /**
     * Starts as an empty list, so getDetails returns an empty list, not null, until
     * setContactNumbers is called.
     */
    private ArrayList<String> numbers = new ArrayList<String>();

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public String getLocationId() {
        return locationId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setBcc(String bcc) {
        this.bcc = bcc;
    }

    public void setCc(String cc) {
        this.cc = cc;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show here. Passing
     * null makes getDetails return null.
     */
    public void setContactNumbers(ArrayList<String> numbers) {
        this.numbers = numbers;
    }

    /** The contact numbers, shown as the rows under this location. */
    public ArrayList<String> getDetails() {
        // Returns the stored list itself, so a caller that changes it also changes this contact.
        return numbers;
    }
}
