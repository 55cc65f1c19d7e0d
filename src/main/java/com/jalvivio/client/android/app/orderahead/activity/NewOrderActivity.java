package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import o.ApiResult;

/** The new-order screen; it keeps the store results that the catering order reads. */
public class NewOrderActivity extends Activity {
    public static List<ApiResult> storeResults = new ArrayList<>();
}
