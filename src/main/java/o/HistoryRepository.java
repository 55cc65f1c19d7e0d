package o;

import android.content.Context;

import java.io.Serializable;

/** The source of the account history: the page that starts at startDate (yyyy-MM-dd). */
public interface HistoryRepository extends Serializable {
    TransactionSource loadHistory(Context context, String startDate) throws ServiceException;
}
