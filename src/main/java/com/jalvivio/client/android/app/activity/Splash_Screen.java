package com.jalvivio.client.android.app.activity;

import android.content.Intent;
import android.os.Bundle;

import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;

import o.BaseActivity;

/** The launcher, also opened by a push notification: it leads on to the home screen. */
public class Splash_Screen extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }
}
