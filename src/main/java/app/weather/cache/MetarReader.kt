/*
 * Turns each non-blank line of a fixed-width text asset into an Airport. Each line is parsed
 * inside Exceptional, so an exception from a malformed line is captured there instead of escaping,
 * and mapNotNull drops the null results of the unwrap helper.
 */
package app.weather.cache

import app.rx.extensions.ExtensionsKt
import app.weather.mapper.Sentinel
import com.annimon.stream.Exceptional
import weather.model.Airport
import weather.model.GeoCoordinates

class MetarReader(
    private val assetsDataStore: PathMapper,
    private val airportsMapper: Sentinel
) {

    fun loadAirports(): List<Airport> =
        assetsDataStore.mapPath("metar.txt")!!
            .split("\n")
            .mapNotNull { airportStr ->
                when {
                    airportStr.isBlank() -> null
                    else -> Exceptional.of {
                        airportStr.trim().run {
                            require(this.length == 18) { "airport string length != 18 $this" }
                            // Fields sit at fixed columns: the name in 0–4, latitude in 5–11 and
                            // longitude in 12–17. For example, "+4512" loses its '+' and is
                            // divided by 100, giving 45.12.
                            val lat = this.substring(5, 12).trim().replace("+", "").toFloat() / 100
                            val lon = this.substring(12).trim().replace("+", "").toFloat() / 100
                            val name = this.substring(0, 5).trim()
                            Airport(name, GeoCoordinates(lat, lon))
                        }
                    }.let { ExtensionsKt.`unwrapWithConsumer$default`(it, null, 1) as Airport? }
                }
            }
}
