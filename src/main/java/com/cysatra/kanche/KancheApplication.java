/*
 * Turns on crash reporting when the app process starts: Crashlytics is built with its core enabled
 * and started through Fabric, then an uncaught-exception sender is installed with the app id
 * string.
 */
package com.cysatra.kanche;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Fabric;

import privaza.android.uncaughtexception.UncaughtExceptionSender;

public class KancheApplication extends Application {

  @Override
  public void onCreate() {

    super.onCreate();

    // Set up Crashlytics
    CrashlyticsCore crashlyticsCore = new CrashlyticsCore.Builder().disabled(false).build();
    Crashlytics crashlyticsKit = new Crashlytics.Builder()
      .core(crashlyticsCore)
      .build();

    // Initialize Fabric with crashlytics.
    Fabric.with(this, crashlyticsKit);

    // Uncaught exceptions are reported by UncaughtExceptionRecevier.
    UncaughtExceptionSender.install(this, getString(R.string.app_id));
  }

  @Override
  protected void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    // attachBaseContext runs before onCreate, so MultiDex is in place before any Crashlytics or
    // Fabric class is loaded.
    MultiDex.install(this);
  }
}
