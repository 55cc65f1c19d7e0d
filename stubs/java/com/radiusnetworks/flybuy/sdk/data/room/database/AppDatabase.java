// Stand-in for the curbside SDK's Room database (the SDK and its generated database code are not served): one per
// process, keeping the stored customer, orders, sites, beacon filters and session in memory, behind the DAOs that
// the SDK's repositories call.
package com.radiusnetworks.flybuy.sdk.data.room.database;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import o.AccountInfo;
import o.Customer2;
import o.CustomerState;
import o.Order2;
import o.OrderState;
import o.PhotoDao;
import o.ScanFilterSpec;
import o.SiteDao;

public final class AppDatabase {
    private static AppDatabase instance;

    private final Customers customers = new Customers();
    private final Orders orders = new Orders();
    private final Table<ScanFilterSpec> scanFilters = new Table<>();
    private final Table<AccountInfo> accounts = new Table<>();
    private final Table<String> sessions = new Table<>();

    private AppDatabase() {
    }

    /**
     * The context is ignored and every row lives in process memory, so nothing survives a restart,
     * unlike a Room database built with a file name, which keeps its tables in SQLite.
     */
    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new AppDatabase();
        }
        return instance;
    }

    public PhotoDao customerDao() {
        return customers;
    }

    public SiteDao orderDao() {
        return orders;
    }

    public Table<ScanFilterSpec> scanFilterDao() {
        return scanFilters;
    }

    public Table<AccountInfo> accountDao() {
        return accounts;
    }

    public Table<String> clearSession() {
        return sessions;
    }

    /** A table of rows kept in insertion order. */
    public static class Table<T> {
        protected final List<T> rows = new ArrayList<>();

        @SafeVarargs
        public final synchronized void insert(T... values) {
            rows.addAll(Arrays.asList(values));
        }

        @SafeVarargs
        public final synchronized void insertAll(T... values) {
            rows.addAll(Arrays.asList(values));
        }

        public synchronized List<T> getAll() {
            return new ArrayList<>(rows);
        }

        public synchronized void deleteAll() {
            rows.clear();
        }
    }

    static final class Customers extends Table<Customer2> implements PhotoDao {
        @Override
        public synchronized void insert(Customer2 customer) {
            rows.add(customer);
        }
    }

    /** The orders table, keyed by order id; a new row with a known id replaces the old one. */
    static final class Orders implements SiteDao {
        private final Map<Integer, Order2> rows = new LinkedHashMap<>();
        private final MutableLiveData<List<Order2>> all = new MutableLiveData<>(new ArrayList<>());

        private void changed() {
            all.postValue(new ArrayList<>(rows.values()));
        }

        @Override
        public synchronized void insert(Order2... orders) {
            for (Order2 order : orders) {
                rows.put(order.getId(), order);
            }
            changed();
        }

        @Override
        public synchronized int update(int id, Instant etaAt) {
            Order2 order = rows.get(id);
            if (order == null) return 0;
            order.setEtaAt(etaAt);
            changed();
            return 1;
        }

        @Override
        public synchronized int update(int id, OrderState state) {
            Order2 order = rows.get(id);
            if (order == null) return 0;
            order.setOrderState(state);
            changed();
            return 1;
        }

        @Override
        public synchronized int update(int id, CustomerState state) {
            Order2 order = rows.get(id);
            if (order == null) return 0;
            order.setCustomerState(state);
            changed();
            return 1;
        }

        @Override
        public synchronized int updateField(int id, int ratingValue, String ratingComments) {
            Order2 order = rows.get(id);
            if (order == null) return 0;
            order.setCustomerRating(ratingValue, ratingComments);
            changed();
            return 1;
        }

        /**
         * Hands out the stored Order2 itself, so the update methods change objects that callers
         * already hold; a Room query builds new objects from the rows each time.
         */
        @Override
        public synchronized Order2 findById(int id) {
            return rows.get(id);
        }

        @Override
        public synchronized List<Order2> getAll() {
            return new ArrayList<>(rows.values());
        }

        @Override
        public LiveData<List<Order2>> observeAll() {
            return all;
        }

        @Override
        public synchronized void deleteAll() {
            rows.clear();
            changed();
        }
    }
}
