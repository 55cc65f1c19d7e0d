package o

import android.content.Context
import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase

internal class FlybuyDataRepository(private val applicationContext: Context) : RemoteSitesRepository {

  override fun fetchSites(
    query: String?,
    page: Int?,
    callback: ((SitesPage?, SdkError?) -> Unit)?
  ) {

    applicationContext.executeApi(
      { FlybuyClient.sites(query, page, null) },
      { SitesPageMapper.toSitesPage(it) },
      { response ->
        if (response is ApiSuccess) {
          val database = AppDatabase.getInstance(applicationContext)
          // On page 1 every stored account is deleted before inserting, so this page replaces
          // the cache; any other page adds to existing rows.
          if (response.body.pages.current == 1) {
            database.accountDao().deleteAll()
          }

          response.body.sites?.map { AccountInfo(it) }?.let {
            database.accountDao().insertAll(*it.toTypedArray())
          }
        }
      },
      callback
    )
  }
}
