/*
 * Factory for the site-search call holding the query text and paging values; any of them may be
 * null, in which case Retrofit leaves that query parameter out of the URL.
 */
package o;

final class ApiClient$GetSites extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final Integer page;
    final Integer per;
    final String q;

    @Override
    public java.lang.Object invoke() {
        return createCall();
    }

    public final retrofit2.Call<GetSitesResponse> createCall() {
        return ApiClient.getRetrofit(ApiClient.INSTANCE).create(ApiService.class).getSites(q, page, per);
    }

    ApiClient$GetSites(String q, Integer page, Integer per) {
        super(0);
        this.q = q;
        this.page = page;
        this.per = per;
    }
}
