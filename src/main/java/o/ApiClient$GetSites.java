package o;

final class ApiClient$GetSites extends agn implements afj {
    final Integer page;
    final Integer per;
    final String q;

    @Override
    public java.lang.Object read() {
        return createCall();
    }

    public final bnx<GetSitesResponse> createCall() {
        return ApiClient.getRetrofit(ApiClient.INSTANCE).IconCompatParcelizer(ApiService.class).getSites(q, page, per);
    }

    ApiClient$GetSites(String q, Integer page, Integer per) {
        super(0);
        this.q = q;
        this.page = page;
        this.per = per;
    }
}
