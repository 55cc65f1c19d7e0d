package o;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.GsonBuilder;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the curbside client's Retrofit. The base URL is FlybuyClient's, unless the setting
 * (system property flybuy.base_url) points it elsewhere, as at a local server. A field's JSON name
 * is the one its name annotation gives (@Getter, @JsonKey ... stand for Gson's SerializedName).
 */
public final class ServiceGenerator {
    static final FieldNamingStrategy NAMES = field -> {
        for (Annotation annotation : field.getAnnotations()) {
            for (Method member : annotation.annotationType().getDeclaredMethods()) {
                try {
                    java.lang.Object name = member.invoke(annotation);
                    if (name instanceof String && !((String) name).isEmpty()) {
                        return (String) name;
                    }
                } catch (ReflectiveOperationException ignored) {
                }
            }
        }
        return field.getName();
    };

    public Retrofit.Builder getBuilder() {
        String baseUrl = System.getProperty("flybuy.base_url", FlybuyClient.INSTANCE.getBaseUrl());
        return new Retrofit.Builder().baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setFieldNamingStrategy(NAMES).create()));
    }
}
