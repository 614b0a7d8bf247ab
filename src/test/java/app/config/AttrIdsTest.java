/*
 * Robolectric test that resolves the resource entry name of each id in the AttrIds arrays. It
 * checks that every array position names the expected attribute, so reordering either array fails
 * here.
 */
package app.config;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AttrIdsTest {

    @Test
    public void attributeArraysNameTheAppAttrs() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        // getResourceEntryName throws Resources.NotFoundException for an unknown id, so a wrong id
        // errors out instead of failing the comparison.
        assertEquals("layoutState", resources.getResourceEntryName(AttrIds.widgetAttrIds[0]));
        assertEquals("theme", resources.getResourceEntryName(AttrIds.widgetAttrIds[1]));
        assertEquals("iconVisibilityFlags", resources.getResourceEntryName(AttrIds.iconAttrIds[0]));
        assertEquals("forecastAnimationEnabled", resources.getResourceEntryName(AttrIds.iconAttrIds[1]));
    }
}
