/*
 * A WorkManager worker that reads pending orders from the "FLYBUY_ORDERS" shared preferences,
 * where each key is an order id and each value is a pick-up time in "yyyyMMdd HH:mm" form, and
 * handles each order by the current time. Within the hour before pick-up it removes the entry and
 * asks the SDK order manager to mark the order READY, restoring the entry if that call fails.
 * After pick-up it removes the entry and cancels the order's work. Before the window it schedules
 * a new one-time run for one hour before pick-up, tagged with the order id. All three helpers use
 * the same preferences file.
 */
package com.jalvivio.client.android.app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import o.Order2;
import o.OrderState;
import o.ParcelableRecord;
import o.SdkCore;
import o.SdkError;

public class FlyBuyWorker extends Worker {
    /**
     * Kept from the constructor and used for both preferences access and WorkManager.
     */
    private Context context;
    private final String TAG = FlyBuyWorker.class.getSimpleName();

    public FlyBuyWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
        context = appContext;
    }

    @Override
    public Result doWork() {
        try {
            // On any read failure this returns an empty or partial list, never null, which leads
            // to the cancel-all branch when empty.
            ArrayList<ParcelableRecord> parcelableRecordModels = getFlyBuyOrders();

            if (parcelableRecordModels != null && parcelableRecordModels.size() > 0) {
                for (final ParcelableRecord parcelableRecordModel : parcelableRecordModels) {
                    final String pickUpTime = parcelableRecordModel.getValue();
                    final int orderId = parcelableRecordModel.getId();
                    if (TextUtils.isEmpty(pickUpTime) == false) {
                        try {
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd HH:mm", Locale.ENGLISH);
                            Calendar calendar = Calendar.getInstance();
                            // A time that does not parse throws into the inner catch, so only that
                            // order is skipped and its entry stays stored.
                            calendar.setTime(sdf.parse(pickUpTime));
                            calendar.set(Calendar.SECOND, 0);
                            long pickUpTimeValue = calendar.getTimeInMillis();
                            // Subtracting one hour gives the start of the ready window. For a
                            // pick-up at 18:30 the window is 17:30 to 18:30, with both ends
                            // inclusive.
                            calendar.add(Calendar.HOUR, -1);
                            long pickUpHourTimeValue = calendar.getTimeInMillis();
                            long currentTimeValue = Calendar.getInstance().getTimeInMillis();
                            if (currentTimeValue >= pickUpHourTimeValue && currentTimeValue <= pickUpTimeValue) {
                                // within the hour before pick-up: mark the order ready, keep it if that fails
                                removeOrder(String.valueOf(orderId));
                                // The callback runs asynchronously, possibly after doWork has
                                // returned. The entry is re-saved only when the error is set and
                                // no order came back, so a later run can retry.
                                SdkCore.INSTANCE.getOrderManager().updateState(orderId, OrderState.READY, new Function2<Order2, SdkError, Unit>() {
                                    @Override
                                    public Unit invoke(Order2 order, SdkError error) {
                                        if (error != null && order == null) {
                                            saveOrder(String.valueOf(orderId), pickUpTime);
                                        }
                                        return Unit.INSTANCE;
                                    }
                                });
                            } else if (currentTimeValue > pickUpTimeValue) {
                                //expired
                                removeOrder(String.valueOf(orderId));
                                // This cancels any request tagged with this order id, so no
                                // further run is kept for an expired order.
                                WorkManager.getInstance(context).cancelAllWorkByTag(String.valueOf(orderId));
                            } else {
                                // not due yet: run again one hour before pick-up
                                WorkManager.getInstance(context).cancelAllWorkByTag(String.valueOf(orderId));
                                OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(FlyBuyWorker.class)
                                        .setInitialDelay(pickUpHourTimeValue - currentTimeValue, TimeUnit.MILLISECONDS)
                                        .addTag(String.valueOf(orderId))
                                        .build();
                                WorkManager.getInstance(context).enqueue(request);
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            } else {
                // With no stored orders, all scheduled work of this worker is cancelled.
                WorkManager.getInstance(context).cancelAllWorkByTag(FlyBuyWorker.class.getName());
            }
        } catch (Exception e) {
            // Only exceptions outside the per-order try end up here. A failure in one order's
            // handling still returns success.
            return Result.failure();
        }
        return Result.success();
    }

    private ArrayList<ParcelableRecord> getFlyBuyOrders() {
        ArrayList<ParcelableRecord> parcelableRecordModels = new ArrayList<>();
        try {
            SharedPreferences sharedPreference = context.getSharedPreferences("FLYBUY_ORDERS", Context.MODE_PRIVATE);
            if (sharedPreference != null) {
                Map<String, ?> prefsMap = sharedPreference.getAll();
                if (prefsMap != null && prefsMap.size() > 0) {
                    for (Map.Entry<String, ?> entry : prefsMap.entrySet()) {
                        entry.getKey();
                        entry.getValue();
                        ParcelableRecord parcelableRecordModel = new ParcelableRecord();
                        // Each key must parse as an int. A non-numeric key throws into the outer
                        // catch, which ends the loop and keeps the orders collected so far. Each
                        // value is stored as its toString form.
                        parcelableRecordModel.setId(Integer.parseInt(entry.getKey()));
                        parcelableRecordModel.setValue(entry.getValue().toString());
                        parcelableRecordModels.add(parcelableRecordModel);
                    }
                }
            }
        } catch (Exception e) {

        }
        return parcelableRecordModels;
    }

    private boolean removeOrder(String orderId) {
        try {
            SharedPreferences sharedPreference = context.getSharedPreferences("FLYBUY_ORDERS", Context.MODE_PRIVATE);
            if (sharedPreference != null) {
                SharedPreferences.Editor edit = sharedPreference.edit();
                edit.remove(orderId);
                // commit writes synchronously and returns whether the write succeeded.
                return edit.commit();
            }
        } catch (Exception e) {
        }
        return false;
    }

    private boolean saveOrder(String orderId, String date) {
        try {
            SharedPreferences sharedPreference = context.getSharedPreferences("FLYBUY_ORDERS", Context.MODE_PRIVATE);
            if (sharedPreference != null) {
                SharedPreferences.Editor edit = sharedPreference.edit();
                // putString overwrites any entry already stored for this order id.
                edit.putString(orderId, date);
                return edit.commit();
            }
        } catch (Exception e) {
        }
        return false;
    }
}
