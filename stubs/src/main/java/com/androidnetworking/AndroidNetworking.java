// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking is not served
// by any registry): the app only initialises it and makes no request through it.
package com.androidnetworking;

import android.content.Context;

public class AndroidNetworking {
    public static void initialize(Context context) {
    }
}
