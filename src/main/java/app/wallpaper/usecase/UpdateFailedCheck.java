package app.wallpaper.usecase;

import app.scene.model.SoftUpdateConfig;

public final class UpdateFailedCheck<T, R> implements m.a.c0.k_2 {
    public final UpdateFailedChecker updateFailedChecker;

    public UpdateFailedCheck(UpdateFailedChecker updateFailedChecker) {
        this.updateFailedChecker = updateFailedChecker;
    }

    @Override // m.a.c0.k_2
    public Object apply(Object obj) {
        e.c.a.b<Boolean> isFailIntervalPassed;
        o.e_2 pair = (o.e_2) obj;
        o.p.c.j_2.e(pair, "<name for destructuring parameter 0>");
        e.c.a.e_2 updateFailedTime = (e.c.a.e_2) pair.e;
        SoftUpdateConfig remoteConfig = (SoftUpdateConfig) pair.f;
        UpdateFailedChecker updateFailedChecker = this.updateFailedChecker;
        o.p.c.j_2.d(updateFailedTime, "updateFailedTime");
        isFailIntervalPassed = UpdateFailedChecker.isFailIntervalPassed(updateFailedChecker, updateFailedTime, remoteConfig.askForUpdateAfterFailIntervalDays);
        if (isFailIntervalPassed.b()) {
            Boolean isFailIntervalPassedValue = isFailIntervalPassed.f();
            o.p.c.j_2.d(isFailIntervalPassedValue, "isFailIntervalPassed.get()");
            if (isFailIntervalPassedValue.booleanValue()) {
                // The fail interval has already passed, so the answer is TRUE without reading the
                // updateAsked preference.
                return m.a.v.i(Boolean.TRUE);
            }
        }
        // Otherwise the answer comes from the updateAsked preference, mapped together with the
        // same remote config.
        return this.updateFailedChecker.preferencesDataStore.updateAsked.observe().r().j(new UpdateAskedMapper(this, remoteConfig)).j(app.wallpaper.usecase.OptionalBooleanUnwrapper.INSTANCE);
    }
}
