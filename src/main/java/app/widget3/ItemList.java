/*
 * Takes a list of elements and parses each one's params once. It then clears the params and marks
 * each element initialized, which stops further default-value reports. Finally it sorts the list
 * by ascending order. The list is stored in a static field, so findByName searches the list of
 * whichever ItemList was constructed last.
 */
package app.widget3;

import app.widget.element.Element;
import com.badlogic.gdx.utils.Array;
import engine.world.weather.DayPhase;

import java.util.Comparator;

// Holds the scene elements sorted by order and looks them up by label

public class ItemList {
    public ItemList(Array<Element> elementList, DayPhase[] dayPhases) {
        elements = elementList;
        widgets = dayPhases;

        for (int i = 0; i < elements.size; ++i) {
            if (elements.get(i).params != null) elements.get(i).parseParams();
            // Once params is null, later readFloat calls on these elements always fall back to
            // registry defaults.
            elements.get(i).params = null;
            elements.get(i).initialized = true;
        }

        elements.sort(new OrderComparator());
    }

    /**
     * Returns the first element whose label equals name. It returns null when nothing matches or
     * the first match is not an instance of controllerClass, and later duplicates are not checked.
     */
    public static <T> T findByName(String name, Class<T> controllerClass) {
        Element found = null;

        if (elements != null) {
            for (int i = 0; i < elements.size; i++) {
                if (elements.get(i).label != null && elements.get(i).label.equals(name)) {
                    found = elements.get(i);
                    break;
                }
            }
        }

        if (found != null && controllerClass.isInstance(found)) {
            return controllerClass.cast(found);
        } else {
            return null;
        }
    }


    public static Array<Element> elements;
    public DayPhase[] widgets;
    public static class OrderComparator implements Comparator {
        public int compare(Object o1, Object o2) {
            // Sorts ascending by order, and equal orders compare as 0.
            return ((Element) o1).order < ((Element) o2).order ? -1 : (((Element) o1).order > ((Element) o2).order ? 1 : 0);
        }
    }
}
