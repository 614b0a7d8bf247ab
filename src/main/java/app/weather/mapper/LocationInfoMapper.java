package app.weather.mapper;

/**
 * LocationInfoDto to LocationInfo. LocationDtoMapper does the mapping itself, so this has no
 * members; new instances come from LocationInfoMapperFactory.
 */
public final class LocationInfoMapper {

}
