/*
 * Holds the shared static wind state. windAt samples a noise table that loops every 50000 clock
 * units and blends it between a strength-dependent lower bound and strength.
 */
package app.scene.effects;

import com.badlogic.gdx.math.MathUtils;
import app.config.AppDefaults;
import app.util.MathUtil;

public class WindNoise
	{
	public static float strength, speed;
	public static float[] noise;
	public static float offset;
	public static long clock;
	public static boolean started;


public static float windAt(float progress)
	{
	// Points farther right read an earlier time, so gusts reach them later. The noise table must
	// be set and non-empty before any call.
	float time=clock-speed*progress/AppDefaults.defaultWidth;	
	float factor=MathUtil.clamp01(time%50000 /50000f);
	float position=noise.length*factor;
	int index=(int)position;
	float current=noise[index], next=noise[(index+1)%noise.length], x=(1-MathUtils.cos(position%1 *MathUtils.PI))*0.5f;
	// cosine interpolation between neighbouring noise values
	return MathUtil.lerp(MathUtil.lerp(-strength, -strength*0.5f, strength), strength, next*x+(1-x)*current);
	}	

}
