package o;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the curbside client's Retrofit. The base URL is FlybuyClient's, unless the setting
 * (system property flybuy.base_url) points it elsewhere, as at a local server.
 */
public final class ServiceGenerator {
    public Retrofit.Builder getBuilder() {
        String baseUrl = System.getProperty("flybuy.base_url", FlybuyClient.INSTANCE.getBaseUrl());
        return new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create());
    }
}
