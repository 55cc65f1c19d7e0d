package o

import android.content.Context
import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase

internal class FlybuyDataRepository(private val applicationContext: Context) : SiteDataSource {

  override fun fetchSites(
    query: String?,
    page: Int?,
    callback: ((SitesPage?, CallStatus?) -> Unit)?
  ) {

    callApi(
      applicationContext,
      { FlybuyClient.sites(query, page) },
      { SitesPageMapper.toSitesPage(it) },
      { response ->
        if (response is ApiSuccess) {
          val database = AppDatabase.getInstance(applicationContext)
          // On status code 1 every stored account is deleted before inserting, so this page
          // replaces the cache; any other code adds to existing rows.
          if (response.data.status.code == 1) {
            database.accountDao().deleteAll()
          }

          response.data.sites?.map { AccountInfo(it) }?.let {
            database.accountDao().insertAll(*it.toTypedArray())
          }
        }
      },
      callback
    )
  }
}
