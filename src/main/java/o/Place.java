/*
 * Serializable, mutable model of a place that also carries menu item data: identity, contact and
 * address fields, coordinates, timestamps, rating, child and nearby places, aliases, tags and a
 * list of Itinerary option groups. The copy constructor shares most references but rebuilds the
 * itineraries list. reset and refresh walk that same list, clearing each group's selected count or
 * restoring it from the group's original count string.
 */
package o;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Place implements Serializable {

	String			id;
	String			name;
	boolean			open;
	String			address;
	boolean			closed;
	String			phone;
	/**
	 * Latitude and longitude are plain doubles, and the setters apply no range check.
	 */
	double			latitude;
	double			longitude;
	String			website;
	String			hours;
	long			createdAt;
	String			notes;
	boolean			verified;
	int				rating;
	String			photo;
	long			updatedAt;
	String		category;
	List<Itinerary>	itineraries;
	String			street;
	String			city;
	String			state;
	String			zip;
	String			country;
	List<Place>		children;
	List<String>	aliases;
	List<Place>		nearby;
	List<TextPair>	tags;

	/**
	 * Leaves every list null. reset and refresh accept that, but copying such a place throws,
	 * because the copy constructor reads itineraries.
	 */
	public Place() {
	}

	/**
	 * The source must have a non-null itineraries list, or the loop throws NullPointerException.
	 * Children, aliases, nearby and tags stay shared, so changes to those lists show in both
	 * places. price, detail, maxPrice, adds, cals, calories, description and frontEndDescription
	 * are not copied and stay 0 or null.
	 */
	public Place(Place route){
		this.id = route.id;
		this.name = route.name;
		this.open = route.open;
		this.address = route.address;
		this.closed = route.closed;
		this.phone = route.phone;
		this.latitude = route.latitude;
		this.longitude = route.longitude;
		this.website = route.website;
		this.hours = route.hours;
		this.createdAt = route.createdAt;
		this.notes = route.notes;
		this.verified = route.verified;
		this.rating = route.rating;
		this.photo = route.photo;
		this.updatedAt = route.updatedAt;
		this.category = route.category;
		this.street = route.street;
		this.city = route.city;
		this.state = route.state;
		this.zip = route.zip;
		this.tags = route.tags;
		this.country = route.country;
		this.children = route.children;
		this.aliases = route.aliases;
		this.nearby = route.nearby;
		this.itineraries = route.itineraries;
		// Make sure we properly copy the itineraries
		this.itineraries = new ArrayList<>();
		// The copy gets a fresh list of new Itinerary objects built from the source's groups. The
		// shared list assigned just above is replaced, so adding or removing groups on the copy
		// leaves the source's list untouched.
		for (int i=0 ; i < route.itineraries.size() ; i++){
			this.itineraries.add(new Itinerary(route.itineraries.get(i)));
		}
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOpen(boolean open) {
		this.open = open;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setClosed(boolean closed) {
		this.closed = closed;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double lat) {
		this.latitude = lat;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double lng) {
		this.longitude = lng;
	}

	public String getWebsite() {
		return website;
	}

	public void setWebsite(String website) {
		this.website = website;
	}

	public String getHours() {
		return hours;
	}

	public void setHours(String hours) {
		this.hours = hours;
	}

	public void setCreatedAt(long createdAt) {
		this.createdAt = createdAt;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public boolean isVerified() {
		return verified;
	}

	public void setVerified(boolean verifiedState) {
		this.verified = verifiedState;
	}

	public int getRating() {
		return rating;
	}

	public void setRating(int rating) {
		this.rating = rating;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public void setUpdatedAt(long updatedAt) {
		this.updatedAt = updatedAt;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getStreet() {
		return street;
	}

	public void setStreet(String street) {
		this.street = street;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setState(String state) {
		this.state = state;
	}

	public void setZip(String zip) {
		this.zip = zip;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public List<Place> getChildren() {
		return children;
	}

	public void setChildren(List<Place> children) {
		this.children = children;
	}

	public List<Itinerary> getItineraries() {
		return itineraries;
	}

	public void setItineraries(List<Itinerary> itineraries) {
		this.itineraries = itineraries;
	}

	public void setAliases(List<String> aliases) {
		this.aliases = aliases;
	}

	public List<Place> getNearby() {
		return nearby;
	}

	public void setNearby(List<Place> nearby) {
		this.nearby = nearby;
	}

	public List<TextPair> getTags() {
		return tags;
	}

	public void setTags(List<TextPair> tags) {
		this.tags = tags;
	}

	/** The product's prices, note, earlier note, added-option price, calories and descriptions (PriceListAdapter, MenuListAdapter). */
	double			price;
	String			detail;
	double			maxPrice;
	String			adds;
	String			cals;
	String			calories;
	String			description;
	String			frontEndDescription;

	public double getMaxPrice() {
		return maxPrice;
	}

	/** The price that added options bring, as shown next to the calories. */
	public String getAdds() {
		return adds;
	}

	public String getCals() {
		return cals;
	}

	public String getCalories() {
		return calories;
	}

	public String getDescription() {
		return description;
	}

	public String getFrontEndDescription() {
		return frontEndDescription;
	}

	public double getPrice() {
		return price;
	}

	/**
	 * Returns the notes field, not detail.
	 */
	public String getNote() {
		return notes;
	}

	public String getDetail() {
		return detail;
	}

	/** Clears the choices counted in each option group. */
	public void reset() {
		// A null list is skipped, so reset on a place without option groups does nothing.
		if (itineraries != null) {
			for (Itinerary group : itineraries) {
				group.setSelectedCount(0);
			}
		}
	}

	/** Counts each option group's original choices again, so reset then refresh restores the defaults. */
	public void refresh() {
		if (itineraries != null) {
			for (Itinerary group : itineraries) {
				// The original count is text. Null or blank gives 0; any other value is trimmed,
				// parsed as a float and rounded, so " 2.6 " gives 3 and "2" gives 2. Text that is
				// not a number throws NumberFormatException.
				String original = group.getOriginalCount();
				group.setSelectedCount(original == null || original.trim().isEmpty() ? 0 : java.lang.Math.round(java.lang.Float.parseFloat(original.trim())));
			}
		}
	}
}
