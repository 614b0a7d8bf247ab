/*
 * Abstract base whose only constructor takes a Kotlin DefaultConstructorMarker and ignores it.
 */
package app.weather.dto;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AbstractWeatherDto {

    public AbstractWeatherDto(DefaultConstructorMarker marker) {
    }
}
