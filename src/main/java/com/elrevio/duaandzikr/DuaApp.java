package com.elrevio.duaandzikr;

import android.app.Application;

import dagger.hilt.android.HiltAndroidApp;

// The Application that Hilt's components hang on.
@HiltAndroidApp(Application.class)
public class DuaApp extends Hilt_DuaApp {
}
