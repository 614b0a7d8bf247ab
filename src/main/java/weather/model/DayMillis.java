/*
 * Wraps one long millisecond count below a full day, failing construction otherwise, and compares,
 * hashes and prints instances by that value.
 */
package weather.model;

public final class DayMillis {
    public final long value;


    public DayMillis(long value) {
        // The check is one-sided: any value under 86,400,000 passes, negatives included, while
        // 86,400,000 itself throws.
        boolean valid = false;
        this.value = value;
        // the value must stay below one day in milliseconds
        if (value < ((long) 86400000)) {
            valid = true;
        }
        if (!valid) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DayMillis) {
                return this.value == ((DayMillis) obj).value;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long value = this.value;
        // XORs the high and low 32 bits; 3,600,000 has a zero high half, so its hash is 3600000.
        return (int) (value ^ (value >>> 32));
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TimeMillis(value=");
        sb.append(this.value);
        sb.append(")");
        return sb.toString();
    }
}
