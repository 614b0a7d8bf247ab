package app.roundtrip;

public class RoundTripTracker extends BaseTracker {
	
	public static final String TAG = "r";

	/**
	 * Shared instance, created when the class loads. Nothing here prevents making other instances.
	 */
	public static final RoundTripTracker INSTANCE = new RoundTripTracker();
}
