/*
 * Stateless shared callback that hands a given SQLiteDatabase to Internal.access$2800; getInstance
 * returns the single instance created when the class loads.
 */
package o;

import android.database.sqlite.SQLiteDatabase;

final class DatabaseCallbackSingleton implements Internal.IconCompatParcelizer {
  private static final DatabaseCallbackSingleton INSTANCE = new DatabaseCallbackSingleton();

  private DatabaseCallbackSingleton() {
  }

  public static Internal.IconCompatParcelizer getInstance() {
    return INSTANCE;
  }

  @Override
  public void read(SQLiteDatabase sqLiteDatabase) {
    Internal.access$2800(sqLiteDatabase);
  }
}
