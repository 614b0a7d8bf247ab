/*
 * Reverse-geocodes one coordinate pair through the environment's Geocoder and maps the result to
 * location info. It asks for at most one address and maps the first; when none comes back it
 * throws, choosing the exception by network state.
 */
package app.scene.data

import android.content.Context
import android.location.Geocoder
import android.net.ConnectivityManager
import weather.model.GeoCoordinates
import com.velvazo.client.clean.domain.error.CommunicationException
import java.util.concurrent.Callable

class GeocodeTask constructor(
    val environment: LocationSource,
    val coordinates: GeoCoordinates
) : Callable<Any> {

    override fun call(): Any {
        if (!Geocoder.isPresent()) {
            throw IllegalStateException("Geocoder is not present")
        }
        val address = environment.geocoder.getFromLocation(
            coordinates.lat.toDouble(),
            coordinates.lng.toDouble(),
            1
        )
        // A null or empty address list falls through to run, where both branches throw, so call
        // never returns null.
        return address?.firstOrNull()
            ?.let {
                environment.locationMapper.buildLocationInfo(
                    it,
                    coordinates,
                    false
                )
            }
            ?: run {
                val cm = environment.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val available = cm.activeNetworkInfo

                // A connected network with no result means an UnknownError; no active network, or
                // a disconnected one, means a CommunicationException.
                if (available != null && available.isConnected) {
                    throw UnknownError("Can't decode location")
                } else {
                    throw CommunicationException("Network is not available")
                }
            }
    }

}
