package o;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.location.Location;

import java.util.Date;

/**
 * A simple SQLite-based storage tool designed to store 
 * location coordinates, and persist them over application running 
 * cycles. 
**/
public class LocationStore {

    /** SQLite storage backend **/
    private final LocationDbHelper dbHelper;

    /**
     * Creates a new instance of this class that may be used to store 
     * and load locations to and from the database storage.
     * @param context a context which will be used to access the storage.
    **/
    public LocationStore( Context context ) {
        // The helper opens the database on demand; every read and write below asks it for a
        // database handle.
        this.dbHelper = new LocationDbHelper( context );
    }

    /**
     * Closes the database helper.
    **/
    public void close() {
        this.dbHelper.close();
    }

    /**
    * Attempts to read a stored location of a given type from device database
    * @param location_type - type of the location to search for
    * @returns A stored location object of a given type 
    * or null if nothing was found.
    **/
    public Location findLocation( String location_type ) {
        // Rows are matched by loc_type only. If several rows share a type, only the first row
        // returned is read.
        Cursor cursor = dbHelper.getReadableDatabase().query(
            "location", new String[]{"latitude","longitude","loc_time"}, 
            "loc_type = ?", new String[]{ location_type }, null, null, null
         );

        try {
            // When no row matches, the result is null, and saveLocation then chooses insert over
            // update.
            if (!cursor.moveToFirst()) {
                cursor.close();
                return null;
            }
        } 
        catch ( Exception ex ) {
            ex.printStackTrace();
        } 
        Location loc;
        try {
            // "Saved" is the provider name that the returned Location reports.
            loc = new Location( "Saved" );
            // Columns are looked up by name, so their order in the projection does not matter. The
            // time is scaled from seconds to milliseconds, e.g. 90 becomes 90000.
            loc.setLatitude( cursor.getDouble( cursor.getColumnIndex("latitude" ) ) );
            loc.setLongitude( cursor.getDouble( cursor.getColumnIndex("longitude") ) );
            // loc_time is stored in seconds
            loc.setTime( new Date( cursor.getLong( cursor.getColumnIndex("loc_time") ) * 1000L ).getTime() );
            cursor.close();
        } 
        finally {
            if ( cursor != null ) {
                cursor.close();
            }
        }
        return loc;
    }

    /**
    * Stores a given location to the local database.
    * @param location_type - type of the location to be saved
    * @param lat - latitude of the location to be saved
    * @param lon - longitude of the location to be saved
    **/
    public void insertLocation( String location_type, double lat, double lon ) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues data = new ContentValues();
        data.put( "loc_type", location_type );
        data.put( "latitude", lat );
        data.put( "longitude", lon );
        // Time is stored in whole seconds, and integer division drops the rest: 1999 ms becomes 1.
        data.put( "loc_time", new Date().getTime() / 1000);
        // loc_type is the null-column hack, used only if the values were empty; here they always
        // hold four entries.
        db.insert( "location", "loc_type", data );
        db.close();
    }

    /**
    * Updates the saved location data for the type given.
    * @param location_type - type of the location to be saved
    * @param lat - latitude of the location to be saved
    * @param lon - longitude of the location to be saved
    **/
    public void updateLocation( String location_type, double lat, double lon ) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues data = new ContentValues();
        data.put( "latitude", lat );
        data.put( "longitude", lon );
        data.put( "loc_time", new Date().getTime() / 1000);
        // Every row with this type is updated, not only one.
        db.update( "location", data, "loc_type = ?", new String[]{ location_type } );
        db.close();
    }

    /**
    * Saves given location data to the database, updating an existing
    * entry of the same type or inserting a new one.
    * @param location_type - type of the location to be saved
    * @param lat - latitude of the location to be saved
    * @param lon - longitude of the location to be saved
    **/
    public void saveLocation(String location_type, double lat, double lon) {
        // Saving through this method keeps at most one row per type, as long as rows are not added
        // by calling insertLocation directly.
        if (this.findLocation(location_type) != null) {
            this.updateLocation(location_type, lat, lon);
        } 
        else {
            this.insertLocation(location_type, lat, lon);
        }
    }

    /**
     * A simple internal class that handles database creation.
     * The schema consists of a location table and a notification table.
    **/
    class LocationDbHelper extends SQLiteOpenHelper {
        /**
         * Creates a new instance of this class
         * @param context - current application context
        **/
        LocationDbHelper(Context context) {
            // This names the database file and schema version 1. Raising the version makes
            // SQLiteOpenHelper call onUpgrade on existing files.
            super(context, "pxapp.db", null, 1);
        }
        
        @Override
        public void onCreate(SQLiteDatabase db) {
            // This runs only when the database file does not exist yet, so changes here do not
            // reach databases already created.
            db.execSQL(
                "CREATE TABLE location (" + 
                    "_id INTEGER PRIMARY KEY AUTOINCREMENT, "+
                    "latitude REAL, "+
                    "longitude REAL, "+
                    "loc_type TEXT, "+
                    "loc_time INTEGER " +
                ");"
            );

            db.execSQL(
                "CREATE TABLE notification ("+
                    "_id INTEGER PRIMARY KEY AUTOINCREMENT, "+
                    "message TEXT, "+
                    "expiration_time INTEGER, "+
                    "notification_time INTEGER " +
                ");"
            );
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldDbVersion, int newDbVersion) {
        }
    }
}
