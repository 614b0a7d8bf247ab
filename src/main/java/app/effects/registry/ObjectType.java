/*
 * Describes an element type by a settings list sorted by id and a factory create; one constructor
 * prepends base entries 0, 2 and 6, and the other merges its own entries over a parent's.
 */
package app.effects.registry;

import app.graphics.EffectContext;
import app.widget.element.Element;

import java.util.Arrays;

public abstract class ObjectType {
	public ConfigItem[] items;

	public ObjectType(Class type, String params) {
		String descriptor = type.getSimpleName();

		// params follows the base's final semicolon; for ParticleLayer's empty string, split drops
		// the trailing empty piece, leaving only the three base items.
		ConfigItem[] base = parse("0, Включен, checkbox,; " +
				"2, Название, string,;" +
				"6, Порядок слоя, numeric, 0;" + params);
		Arrays.sort(base, new OrderComparator(this));
		items = base;
	}

	public abstract Element create(String[] params, EffectContext context);

	public ConfigItem findById(int id) {
		for(int i = 0; i < items.length; i++)
			if(items[i].id == id)
				return items[i];

		return null;
	}

	// own items override the parent's items with the same id
	public ObjectType(Class type, ObjectType parent, String params) {
		String descriptor = type.getSimpleName();

		ConfigItem[] parentItems = parent.items;
		com.badlogic.gdx.utils.Array<ConfigItem> merged = new com.badlogic.gdx.utils.Array<>();
		if(params.length() > 1) {
			ConfigItem[] sourceItems = parse(params);
			merged.addAll(sourceItems, 0, sourceItems.length);
		}
		for(int i = 0; i < parentItems.length; i++) {

			int id = parentItems[i].id;
			ConfigItem existing = null;

			// For Waves, own ids 9, 10 and 11 meet parent ids 0, 2 and 6 with no clash, giving 0,
			// 2, 6, 9, 10, 11 after sorting.
			for(int j = 0; j < merged.size; j++)
				if(merged.get(j).id == id) {
					existing = merged.get(j);
					break;
				}

			if(existing == null) {
				merged.add(parentItems[i]);
			}
		}
		items = new ConfigItem[merged.size];
		for(int i = 0; i < items.length; i++) {
			items[i] = (ConfigItem) merged.get(i);
		}
		Arrays.sort(items, new OrderComparator(this));
	}

	public static ConfigItem[] parse(String params) {
		String[] split = params.split(";");
		ConfigItem[] paramStorage = new ConfigItem[split.length];
		for(int i = 0; i < split.length; i++)
			paramStorage[i] = new ConfigItem(split[i]);
		return paramStorage;
	}
}
