/*
 * Parses one day-phase line: tokens 1 and 2 are the float start and end values, and token 3 names
 * the phase. The names match case-sensitively: "day" gives 3, "down" gives 2, "night" gives 4, and
 * any other text gives 1. toString turns those codes back into Russian phase names, showing every
 * code other than 1, 2 or 3 as night. With fewer than four tokens, or a token 1 or 2 that is not a
 * number, the constructor throws.
 */
package engine.world.weather;

public class DayPhase {

    public float startValue;
    public float endValue;
    public int phase;

    public DayPhase(String[] tokens) {
        float startValue = Float.parseFloat(tokens[1]);
        float endValue = Float.parseFloat(tokens[2]);
        String wtf = tokens[3];
        int phase = 1;
        if (wtf.equals("day")) {
            phase = 3;
        } else {
            if (wtf.equals("down")) {
                phase = 2;
            } else {
                if (wtf.equals("night")) {
                    phase = 4;
                }
            }
        }
        this.startValue = startValue;
        this.endValue = endValue;
        this.phase = phase;
    }

    @SuppressWarnings("boxing")
    @Override
    public String toString() {
        if (this.phase == 3) {
            return "День     " + this.startValue + " / " + this.endValue;
        }
        if (this.phase == 1) {
            return "Утро " + this.startValue + " / " + this.endValue;
        }
        if (this.phase == 2) {
            return "Вечер " + this.startValue + " / " + this.endValue;
        }
        return "Ночь   " + this.startValue + " / " + this.endValue;
    }
}
