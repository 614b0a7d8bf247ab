package app.weather.mapper;

/**
 * LocationInfo to LocationInfoDto. LocationInfoCallable does the mapping itself, so this has no
 * members; new instances come from LocationInfoDtoMapperFactory.
 */
public final class LocationInfoDtoMapper {

}
