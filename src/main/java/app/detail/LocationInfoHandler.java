/*
 * Turns a LocationInfo emission into a DetailLocationVo and pushes it to the weather view taken
 * from the presenter of the wrapped WeatherResultHandler. It looks up the current location by id,
 * decides whether it is the user's own location and derives a display label. A value is sent even
 * when no location resolves.
 */
package app.detail;

import app.weather.detail.point.DetailLocationVo;
import app.weather.detail.point.EmptyDetail;
import app.util.MathUtil;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import weather.model.Location2;
import weather.model.LocationInfo;

public final class LocationInfoHandler
  extends Lambda<Unit>
  implements Function1<LocationInfo, Unit>
{
  public final WeatherResultHandler resultHandler;
  
  public LocationInfoHandler(WeatherResultHandler paramWeatherResultHandler)
  {
    super(1);
    resultHandler = paramWeatherResultHandler;
  }
  
  @Override
  public final Unit invoke(final LocationInfo locationInfo)
  {
    WeatherView mvpView = (WeatherView)resultHandler.presenter.getViewState();
    EmptyDetail localDetailLocationFormatter = resultHandler.presenter.detailLocationFormatter;
    Intrinsics.checkExpressionValueIsNotNull(locationInfo, "it");
    Objects.requireNonNull(localDetailLocationFormatter);
    Intrinsics.checkParameterIsNotNull(locationInfo, "locationInfo");
    final Location2 location;
    if (locationInfo.currentLocationId != null) {
      location = (Location2)locationInfo.locations.get(locationInfo.currentLocationId);
    } else {
      location = null;
    }
    // USER_LOCATION needs both the active flag and currentLocationId equal to userLocationId. With
    // the flag on but the ids different, the type is FOUND_LOCATION.
    boolean booleanValue = locationInfo.isCurrentUserLocationActive && Intrinsics.areEqual(locationInfo.currentLocationId, locationInfo.userLocationId);
    final DetailLocationVo.LocationType localLocationType;
    if (booleanValue) {
      localLocationType = DetailLocationVo.LocationType.USER_LOCATION;
    } else {
      localLocationType = DetailLocationVo.LocationType.FOUND_LOCATION;
    }
    booleanValue = location != null;
    String str;
    if (location != null) {
      // A blank name such as "   " falls back to the two formatted coordinates joined by ", ", so
      // the label is never blank while a location exists.
      if (!StringsKt.isBlank((CharSequence)location.name)) {
        str = location.name;
      } else {
        str = MathUtil.formatCoordinate(location.geoCoordinates.lat) + ", " + MathUtil.formatCoordinate(location.geoCoordinates.lng);
      }
    } else {
      str = null;
    }
    // With no resolved location the label becomes "" and the available flag is false, so the view
    // still receives a non-null value.
    if (str == null) {
      str = "";
    }
    mvpView.setLocation(new DetailLocationVo(booleanValue, str, localLocationType));
    return Unit.INSTANCE;
  }
}
