/*
 * Maps one path string to another; each implementation decides the mapping.
 */
package app.weather.cache;

public interface PathMapper {
    public abstract String mapPath(String path);
}
