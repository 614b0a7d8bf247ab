/*
 * Lowercases the search text with the default locale and trims surrounding whitespace, so "  Rome
 * " becomes "rome" before debouncing.
 */
package app.feature.location.presenter;

import io.reactivex.functions.Function;
import kotlin.text.StringsKt;

import java.util.Locale;

public final class QueryNormalizer<T, R> implements Function<String, String> {
	public static final QueryNormalizer INSTANCE = new QueryNormalizer();
	
	@Override
	public String apply(String it) {
		Locale locale = Locale.getDefault();
		String lowerCase = it.toLowerCase(locale);
		return StringsKt.trim(lowerCase).toString();
	}
}
