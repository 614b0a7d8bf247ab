/*
 * Parses one comma-separated entry into an id, a label from the fourth field, and defaultValue and
 * maxValue from the fifth and sixth fields, which stay 0 and 1 when missing or not numbers.
 */
package app.effects.registry;

// parses one "id, name, type, value, min, max" entry
public class ConfigItem {
	public String label;
	public float defaultValue, maxValue;
	public int id;

	public ConfigItem(String config) {
		String[] split2 = config.split(",");
		for(int i = 0; i < split2.length; i++)
			split2[i] = split2[i].trim();
		id = Integer.parseInt(split2[0]);
		String name = split2[1];
		if(split2[2].equals("numeric")
				|| split2[2].equals("slider")
				|| split2[2].equals("switchNumeric")
				|| split2[2].equals("switchSlider")) {
		} else
			split2[2].equals("checkbox");
		// A trailing comma gives no empty fourth field, since String.split drops trailing empty
		// strings, so label becomes empty.
		if(split2.length > 3) {
			label = split2[3];
		} else
			label = "";
		defaultValue = 0;
		try {
			defaultValue = Float.parseFloat(split2[4]);
		} catch(Exception e) {
		}
		maxValue = 1;
		try {
			maxValue = Float.parseFloat(split2[5]);
		} catch(Exception e) {
		}
		float value;
		try {
			value = Float.parseFloat(label);
		} catch(Exception e) {
		}
	}
}
