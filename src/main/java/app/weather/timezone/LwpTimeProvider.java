/*
 * Holds one TimeFilter reference set at construction, with no methods beyond the constructor.
 */
package app.weather.timezone;

import app.location.timezone.TimeFilter;

public final class LwpTimeProvider {
    public final TimeFilter lwpTimeRepository;

    public LwpTimeProvider(TimeFilter lwpTimeRepository) {
        this.lwpTimeRepository = lwpTimeRepository;
    }
}
