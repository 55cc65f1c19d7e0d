package o;

import java.util.List;

/** The regions to watch, with the token that region events are sent with. */
public class GeoRegionsManifest {
    private String regionEventAccessToken;
    private List<GeoRegion> geoRegions;

    public String getRegionEventAccessToken() {
        return regionEventAccessToken;
    }

    public void setRegionEventAccessToken(String regionEventAccessToken) {
        this.regionEventAccessToken = regionEventAccessToken;
    }

    public List<GeoRegion> getGeoRegions() {
        return geoRegions;
    }

    public void setGeoRegions(List<GeoRegion> geoRegions) {
        this.geoRegions = geoRegions;
    }
}
