/*
 * Immutable pair of day intervals that gate soft-update prompts, compared by value;
 * SoftUpdateTimeMapper passes askForUpdateAfterLastAttemptIntervalDays to the failure-interval
 * check.
 */
package app.scene.model;

public final class SoftUpdateConfig {

  public final int askForUpdateAfterLastAttemptIntervalDays;
  public final int askForUpdateAfterFailIntervalDays;

  /**
   * Neither value is range-checked, so zero or negative day counts are stored as given.
   */
  public SoftUpdateConfig(int askForUpdateAfterLastAttemptIntervalDays,
      int askForUpdateAfterFailIntervalDays) {
    this.askForUpdateAfterLastAttemptIntervalDays = askForUpdateAfterLastAttemptIntervalDays;
    this.askForUpdateAfterFailIntervalDays = askForUpdateAfterFailIntervalDays;
  }

  @Override public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof SoftUpdateConfig) {
        SoftUpdateConfig that = (SoftUpdateConfig) other;
        if (this.askForUpdateAfterLastAttemptIntervalDays
                == that.askForUpdateAfterLastAttemptIntervalDays
                        && this.askForUpdateAfterFailIntervalDays
                        == that.askForUpdateAfterFailIntervalDays) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  /**
   * First interval times 31 plus the second: 7 and 3 give 7*31+3 = 220. Large values wrap in int
   * arithmetic, and distinct pairs can collide, such as 0 and 31 against 1 and 0, which both give
   * 31.
   */
  @Override public int hashCode() {
    return this.askForUpdateAfterLastAttemptIntervalDays * 31
            + this.askForUpdateAfterFailIntervalDays;
  }

  @Override public String toString() {
    StringBuilder sb = new StringBuilder("SoftUpdateConfig(");
    sb.append("askForUpdateAfterLastAttemptIntervalDays=")
            .append(this.askForUpdateAfterLastAttemptIntervalDays)
            .append(", askForUpdateAfterFailIntervalDays=")
            .append(this.askForUpdateAfterFailIntervalDays)
            .append(")");
    return sb.toString();
  }
}
