/*
 * Converts a SoftUpdateConfigDto into a SoftUpdateConfig of two day intervals and requires both
 * fields. A null in either throws IllegalArgumentException("Required value was null."), which an
 * Rx map step turns into an error signal.
 */
package app.scene.data;

import app.scene.model.SoftUpdateConfig;
import com.app.main.scene.data.dto.SoftUpdateConfigDto;
import io.reactivex.functions.Function;

public final class SoftUpdateConfigMapper<T, R> implements Function<T, R> {
    public final ConfigProviders configProviders;

    public SoftUpdateConfigMapper(ConfigProviders configProviders) {
        this.configProviders = configProviders;
    }

    @Override
    public Object apply(Object obj) {
        SoftUpdateConfigDto softUpdateConfigDto = (SoftUpdateConfigDto) obj;
        Integer askForUpdateAfterLastAttemptIntervalDays = softUpdateConfigDto.getAskForUpdateAfterLastAttemptIntervalDays();
        // The last-attempt interval is checked first, so when both are null the exception comes
        // from that check. For example, values 3 and 7 give SoftUpdateConfig(3, 7). Zero or
        // negative values pass through unchanged.
        if (askForUpdateAfterLastAttemptIntervalDays != null) {
            int intValue = askForUpdateAfterLastAttemptIntervalDays.intValue();
            Integer askForUpdateAfterFailIntervalDays = softUpdateConfigDto.getAskForUpdateAfterFailIntervalDays();
            if (askForUpdateAfterFailIntervalDays != null) {
                return new SoftUpdateConfig(intValue, askForUpdateAfterFailIntervalDays.intValue());
            }
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        throw new IllegalArgumentException("Required value was null.".toString());
    }
}
