package weather.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class Location2Test {

    private final Location2 location = new Location2("id", new GeoCoordinates(50f, 14f), 10L, "Prague", "Prague, CZ", "CZ", true);

    @Test
    public void equalityCoversCreatedAndFavorite() {
        assertEquals(location, new Location2("id", new GeoCoordinates(50f, 14f), 10L, "Prague", "Prague, CZ", "CZ", true));
        assertEquals(location.hashCode(), new Location2("id", new GeoCoordinates(50f, 14f), 10L, "Prague", "Prague, CZ", "CZ", true).hashCode());
        assertFalse(location.equals(new Location2("id", new GeoCoordinates(50f, 14f), 11L, "Prague", "Prague, CZ", "CZ", true)));
        assertFalse(location.equals(new Location2("id", new GeoCoordinates(50f, 14f), 10L, "Prague", "Prague, CZ", "CZ", false)));
    }

    @Test
    public void copyKeepsMaskedFieldsAndTakesTheRest() {
        assertEquals(location, Location2.copy(location, null, null, 0L, null, null, null, false, 0x7F));
        Location2 copy = Location2.copy(location, "other", new GeoCoordinates(1f, 2f), 20L, "x", "y", "z", false, 0x01);
        assertEquals("id", copy.id);
        assertEquals(new GeoCoordinates(1f, 2f), copy.geoCoordinates);
        assertEquals(20L, copy.created);
        assertEquals("x", copy.name);
        assertFalse(copy.favorite);
    }
}
