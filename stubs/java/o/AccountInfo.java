// Stand-in for the curbside SDK's stored site (the SDK is not served): made from a site the server lists, or from the
// site columns of a stored row (o.OrderDaoImpl, o.SiteDaoImpl).
package o;

public final class AccountInfo {
    private final Site site;
    private final int id;
    private final String name, phone, streetAddress, fullAddress, locality, region, country, postalCode, latitude,
            longitude, coverPhotoUrl, iconUrl, instructions, description, partnerIdentifier;

    public AccountInfo(Site site) {
        this(site, site.getId(), site.getName(), null, site.getStreetAddress(), site.getFullAddress(),
                site.getLocality(), site.getRegion(), site.getCountry(), site.getPostalCode(), site.getLatitude(),
                site.getLongitude(), site.getCoverPhotoUrl(), site.getProjectLogoUrl(), site.getInstructions(),
                site.getDescription(), site.getPartnerIdentifier());
    }

    public AccountInfo(int id, String name, String phone, String streetAddress, String fullAddress, String locality,
            String region, String country, String postalCode, String latitude, String longitude, String coverPhotoUrl,
            String iconUrl, String instructions, String description, String partnerIdentifier) {
        this(null, id, name, phone, streetAddress, fullAddress, locality, region, country, postalCode, latitude,
                longitude, coverPhotoUrl, iconUrl, instructions, description, partnerIdentifier);
    }

    private AccountInfo(Site site, int id, String name, String phone, String streetAddress, String fullAddress,
            String locality, String region, String country, String postalCode, String latitude, String longitude,
            String coverPhotoUrl, String iconUrl, String instructions, String description, String partnerIdentifier) {
        this.site = site;
        this.id = id;
        this.name = name;
        this.phone = phone;
        this.streetAddress = streetAddress;
        this.fullAddress = fullAddress;
        this.locality = locality;
        this.region = region;
        this.country = country;
        this.postalCode = postalCode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.coverPhotoUrl = coverPhotoUrl;
        this.iconUrl = iconUrl;
        this.instructions = instructions;
        this.description = description;
        this.partnerIdentifier = partnerIdentifier;
    }

    /** The listed site this was made from (null for one read from stored columns). */
    public Site getSite() {
        return site;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getStreetAddress() {
        return streetAddress;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public String getLocality() {
        return locality;
    }

    public String getRegion() {
        return region;
    }

    public String getCountry() {
        return country;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getCoverPhotoUrl() {
        return coverPhotoUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getInstructions() {
        return instructions;
    }

    public String getDescription() {
        return description;
    }

    public String getPartnerIdentifier() {
        return partnerIdentifier;
    }
}
