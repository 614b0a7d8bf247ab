package com.google.android.vending.licensing;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import java.security.SecureRandom;
import java.util.LinkedList;
import java.util.Queue;

/**
 * A stand-in for Google Play Licensing's (LVL) LicenseChecker, with the members the app calls
 * (ComponentsUpdateWorker also inlines checkAccess and reads the fields). There is no licensing
 * service here: every check is answered not licensed.
 */
public class LicenseChecker implements ServiceConnection {
    public static final SecureRandom RANDOM = new SecureRandom();

    public IInterface mService;
    public final Context mContext;
    public final Policy mPolicy;
    public final String mPackageName;
    public final String mVersionCode;
    public final Queue<LicenseValidator> mPendingChecks = new LinkedList<>();

    public LicenseChecker(Context context, Policy policy, String encodedPublicKey) {
        mContext = context;
        mPolicy = policy;
        mPackageName = context.getPackageName();
        String versionCode = "";
        try {
            versionCode = String.valueOf(context.getPackageManager().getPackageInfo(mPackageName, 0).versionCode);
        } catch (Exception e) {
            // LVL answers an empty version code too
        }
        mVersionCode = versionCode;
    }

    public synchronized void checkAccess(LicenseCheckerCallback callback) {
        callback.dontAllow(Policy.NOT_LICENSED);
    }

    public synchronized void runChecks() {
        LicenseValidator validator;
        while ((validator = mPendingChecks.poll()) != null) {
            validator.getCallback().dontAllow(Policy.NOT_LICENSED);
        }
    }

    public synchronized void handleServiceConnectionError(LicenseValidator validator) {
        validator.getCallback().dontAllow(Policy.NOT_LICENSED);
    }

    @Override
    public synchronized void onServiceConnected(ComponentName name, IBinder service) {
        runChecks();
    }

    @Override
    public synchronized void onServiceDisconnected(ComponentName name) {
        mService = null;
    }
}
