/*
 * Orders ConfigItems by ascending id for the sorts in ObjectType's constructors.
 */
package app.effects.registry;

import java.util.Comparator;

public class OrderComparator implements Comparator {
	public OrderComparator(ObjectType type) {
	}

	@Override
	public int compare(Object o1, Object o2) {
		return (((ConfigItem) o1).id < ((ConfigItem) o2).id) ? -1 : 1;
	}
}
