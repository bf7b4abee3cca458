/*
 * Starts an initialization call with this application and a completion handler that ignores its
 * status. It then stores the application context in a static field for code without its own
 * Context.
 */
package com.bradarix.popstar;

import android.app.Application;
import android.content.Context;

import e1.o_2;

import k1.b_2;

public class GameApp extends Application {
    public static Context context;
    private static void onInitComplete(b_2 initializationStatus) {
    }
    @Override
    public void onCreate() {
        super.onCreate();
        o_2.a(this, GameApp::onInitComplete);
        context = getApplicationContext();
    }
}
