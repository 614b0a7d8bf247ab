package com.google.android.gms.ads.identifier;

import android.content.Context;

/**
 * A stand-in for Play services' AdvertisingIdClient (no Play services here): it answers the
 * all-zero id that Android hands out when ad tracking is limited.
 */
public class AdvertisingIdClient {
    public static Info getAdvertisingIdInfo(Context context) {
        return new Info("00000000-0000-0000-0000-000000000000");
    }

    public static final class Info {
        private final String id;

        public Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
