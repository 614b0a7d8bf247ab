/*
 * A state object for the weather with six regular fields, while every transient field is skipped
 * by Java serialization. ColorGrid.blendInto reads cellX, cellY, cellZ, dayIndex and extraDay to
 * pick four grid cells, and fractionX and fractionY to weight them. The constructor starts every
 * field at zero or false, except visible, which starts as true.
 */
package engine.world.weather;

public class Weather {
  public float                  lightLevel;       // Сила солнечного света.
  public int                    cloudCover;                // Облачность.
  public float                  windSpeed;               // Сила ветра.
  public boolean                raining;                  // Идет дождь.
  public float                  humidity;                 // Влажность.
  public float                pressure;                 // Давление.

  public transient int cellX;
  public transient int cellY;
  public transient int cellZ;
  public transient boolean                dirty;
  public transient float      fractionX;      // Интерполяционное значение оси X.
  public transient float                 sun;                 // Сила солнечного света.
  public transient boolean                visible;

  public transient float                 fogDensity;        // Размер тумана.
  public transient float                 fogStart;               // Начал тумана.
  public transient float                 ambientTemp;             // Рассчитанная температура.
  public transient int           dayIndex;
  /**
   * Переход от текущего номера дня к следующему.
   */
  public transient boolean                extraDay;
  /**
   * Интерполяционное значение оси Y.
   */
  public transient float     fractionY;
  public transient boolean                active;

  public Weather(long sunrise, int daysLength, long sunset) {
    this.lightLevel = 0;
    this.cloudCover = 0;
    this.windSpeed = 0;
    this.raining = false;
    this.humidity = 0;
    this.pressure = 0;
    this.cellX = 0;
    this.cellY = 0;
    this.cellZ = 0;
    this.dirty = false;
    this.fractionX = 0;
    this.sun = 0;
    this.visible = true;
    this.fogDensity = 0;
    this.fogStart = 0;
    this.ambientTemp = 0.0f;
    this.dayIndex = 0;
    this.extraDay = false;
    this.fractionY = 0;
    this.active = false;
  }

  @Override
  public String toString() {
    // Reports only the computed temperature and the sun strength.
    return "temp = " + this.ambientTemp + " sun = " + this.sun;
  }
}
