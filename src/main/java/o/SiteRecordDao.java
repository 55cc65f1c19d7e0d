package o;

/** The stored sites of the curbside SDK, as Room keeps them in the sites table (o.SiteDaoImpl). */
public interface SiteRecordDao {
    void insert(AccountInfo... site);

    void deleteAll();
}
