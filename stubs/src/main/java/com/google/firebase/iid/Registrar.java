// Stand-in for Firebase Instance ID (firebase-iid), which gets the FCM registration token from
// Google Play services; a device without them (this host) gets none. It gives FirebaseMessaging a
// token made on the device and kept until the app's data is cleared, as a real token is.
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public final class Registrar implements ComponentRegistrar {

    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(
                Component.builder(FirebaseInstanceIdInternal.class)
                        .add(Dependency.required(Context.class))
                        .factory(c -> new InstanceId(c.get(Context.class)))
                        .build());
    }

    static final class InstanceId implements FirebaseInstanceIdInternal {
        private final SharedPreferences prefs;

        InstanceId(Context context) {
            prefs = context.getSharedPreferences("com.google.firebase.iid.stand-in", Context.MODE_PRIVATE);
        }

        @Override
        public String getId() {
            return getToken().substring(4, 15);
        }

        @Override
        public synchronized String getToken() {
            String token = prefs.getString("token", null);
            if (token == null) {
                token = "fcm-" + UUID.randomUUID();
                prefs.edit().putString("token", token).apply();
            }
            return token;
        }

        @Override
        public Task<String> getTokenTask() {
            return Tasks.forResult(getToken());
        }

        @Override
        public synchronized void deleteToken(String senderId, String scope) {
            prefs.edit().remove("token").apply();
        }

        @Override
        public void addNewTokenListener(NewTokenListener listener) {
        }
    }
}
