/*
 * Stand-in for the host SDK's ActivityAdapter, which no registry serves. The host hands it the
 * app's Context once; getResId then asks the app's own Resources for the id of a resource.
 */
package com.quicksdk.apiadapter.heheshouyou;

import android.content.Context;

public class ActivityAdapter {
    private static Context context;

    public static void init(Context appContext) {
        context = appContext;
    }

    public static int getResId(String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
