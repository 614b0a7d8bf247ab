/*
 * Turns a pair of an optional failure timestamp and a SoftUpdateConfig into a Single Boolean. If a
 * timestamp exists and more whole days than the configured interval have passed, the Single emits
 * TRUE at once. Otherwise the stored update-asked preference is read once and mapped through
 * SoftUpdateTimeMapper and OptionalBooleanUnwrapper.
 */
package app.wallpaper.usecase;

import app.scene.model.SoftUpdateConfig;

public final class UpdateFailedCheck<T, R> implements io.reactivex.functions.Function {
    public final UpdateFailedChecker updateFailedChecker;

    public UpdateFailedCheck(UpdateFailedChecker updateFailedChecker) {
        this.updateFailedChecker = updateFailedChecker;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        com.annimon.stream.Optional<Boolean> isFailIntervalPassed;
        kotlin.Pair pair = (kotlin.Pair) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        com.annimon.stream.OptionalLong updateFailedTime = (com.annimon.stream.OptionalLong) pair.getFirst();
        SoftUpdateConfig remoteConfig = (SoftUpdateConfig) pair.getSecond();
        UpdateFailedChecker updateFailedChecker = this.updateFailedChecker;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(updateFailedTime, "updateFailedTime");
        isFailIntervalPassed = UpdateFailedChecker.isFailIntervalPassed(updateFailedChecker, updateFailedTime, remoteConfig.askForUpdateAfterFailIntervalDays);
        // An empty result means no timestamp was stored. That case and an interval that has not
        // yet passed both fall through to the preference read.
        if (isFailIntervalPassed.isPresent()) {
            Boolean isFailIntervalPassedValue = isFailIntervalPassed.get();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(isFailIntervalPassedValue, "isFailIntervalPassed.get()");
            if (isFailIntervalPassedValue.booleanValue()) {
                return io.reactivex.Single.just(Boolean.TRUE);
            }
        }
        // firstOrError takes only the current preference value, so the Single fails if the stream
        // ends without emitting.
        return this.updateFailedChecker.preferencesDataStore.updateAsked.asObservable().firstOrError().map(new SoftUpdateTimeMapper(this, remoteConfig)).map(app.wallpaper.usecase.OptionalBooleanUnwrapper.INSTANCE);
    }
}
