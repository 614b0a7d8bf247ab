/*
 * Passes only non-empty queries. Because QueryNormalizer trims first, whitespace-only text is
 * dropped as well.
 */
package app.feature.location.presenter;

import io.reactivex.functions.Predicate;

public final class NonBlankPredicate<T> implements Predicate<String> {
	public static final NonBlankPredicate INSTANCE = new NonBlankPredicate();
	
	@Override
	public boolean test(String it) {
		return it.length() > 0;
	}
}
