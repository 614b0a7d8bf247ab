/*
 * Static helpers that take their receiver as the first parameter. They cover path joining, a
 * great-circle distance, RxJava helpers that wrap Kotlin functions into app.flow operators,
 * conversions from annimon Optional types to nullable values, callback-style subscription
 * builders, and formatting of percentages and day counts. The Rx helpers only attach operators or
 * subscribe, and keep no state of their own.
 */
package app.rx.extensions;

import weather.model.DayMillis;
import weather.model.GeoCoordinates;
import weather.model.Location2;

import app.flow.CallbackObserver;
import app.flow.CallbackSingleObserver;
import app.flow.CommunicationErrorMapper;
import app.flow.CompletableCallbackObserver;
import app.flow.CompletableCallbacks;
import app.flow.ErrorReporter;
import app.flow.FlatMapSingleTransformer;
import app.flow.Function1Adapter;
import app.flow.ItemCompletableTransformer;
import app.flow.ObserverCallbacks;
import app.flow.OptionalFlatMapOperator;
import app.flow.OptionalNestedMapper;
import app.flow.OptionalOrElseOperator;
import app.flow.OptionalPresentFilter;
import app.flow.OptionalValueMapper;
import app.flow.ResultSingleTransformer;
import app.flow.SingleCallbacks;
import app.flow.ZipCombiner;
import app.detail.CollectionUtils;
import app.geometry.Percent;

import com.annimon.stream.Exceptional;
import com.annimon.stream.OptionalBoolean;
import com.annimon.stream.OptionalInt;
import com.annimon.stream.Optional;

import java.io.File;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public final class ExtensionsKt {

	/**
	 * Returns the path to the specified file enriched with the postfix provided.
	 */
	public static final String addPathPostfix(String $this$addPathPostfix, String postfix) {
		// Joins with the platform separator without checking for one already there, so ("a/", "b")
		// gives "a//b" where the separator is '/'.
		return $this$addPathPostfix + File.separator + postfix;
	}

	/**
	 * Returns the path to the specified file enriched with the prefix provided.
	 */
	public static final String addPathPrefix(String $this$addPathPrefix, String prefix) {
		// For example, prefix "root" and "x.txt" give "root/x.txt" where the separator is '/'.
		return prefix + File.separator + $this$addPathPrefix;
	}

	/**
	 * Haversine distance between the two coordinates; r is the Earth's mean radius in metres.
	 */
	public static final float distanceTo(GeoCoordinates $this$distanceTo, GeoCoordinates anotherCoordinates) {
		int r = 6371000;
		double dLat = Math.toRadians(anotherCoordinates.lat - $this$distanceTo.lat);
		double dLon = Math.toRadians(anotherCoordinates.lng - $this$distanceTo.lng);
		double lat1 = Math.toRadians($this$distanceTo.lat);
		double lat2 = Math.toRadians(anotherCoordinates.lat);
		// a is the haversine term sin²(dLat/2) + sin²(dLon/2)·cos(lat1)·cos(lat2), which lies
		// between 0 and 1 for valid coordinates.
		double a = Math.sin(dLat / (double)2) * Math.sin(dLat / (double)2) + Math.sin(dLon / (double)2) * Math.sin(dLon / (double)2) * Math.cos(lat1) * Math.cos(lat2);
		// c is the central angle in radians, and multiplying by r gives metres. For example, c =
		// π/2 (a quarter great circle) gives about 10,007,543 m.
		double c = (double)2 * Math.atan2(Math.sqrt(a), Math.sqrt((double)1 - a));
		// A float keeps about seven significant digits, so distances near 10,000 km are resolved
		// only to about a metre.
		return (float)((double)r * c);
	}

	public static final <T> Observable<T> executeCompletable(Observable<T> $this$executeCompletable, Function1<? super T, ? extends Completable> completableSupplier) {
		// The supplier is adapted into the form the transformer accepts; how each item's
		// Completable is run is decided by ItemCompletableTransformer.
		Function1Adapter completableFunction = new Function1Adapter(completableSupplier);
		Observable result = $this$executeCompletable.compose(new ItemCompletableTransformer<>(completableFunction));
		return result;
	}

	public static final <T> Single<T> executeCompletable(Single<T> $this$executeCompletable, Function1<? super T, ? extends Completable> completableSupplier) {
		Function1Adapter completableFunction = new Function1Adapter(completableSupplier);
		// Same adaptation as the Observable version, but FlatMapSingleTransformer decides how the
		// single value's Completable is run.
		Single result = $this$executeCompletable.compose(new FlatMapSingleTransformer<>(completableFunction));
		return result;
	}

	public static final <T> Observable<T> filterPresentValues(Observable<Optional<T>> $this$filterPresentValues) {
		// The filter runs before the map, so only items accepted by OptionalPresentFilter ever
		// reach OptionalValueMapper.
		Observable result = $this$filterPresentValues.filter(OptionalPresentFilter.INSTANCE).map(OptionalValueMapper.INSTANCE);
		return result;
	}

	/**
	 * Returns the boxed boolean when present and null when empty, so callers get three states:
	 * true, false or null.
	 */
	public static final Boolean booleanOrNull(OptionalBoolean $this$orNull) {
		boolean present = $this$orNull.isPresent();
		Boolean value;
		if (present) {
			if (!present) {
				throw new NoSuchElementException("No value present");
			}
			value = $this$orNull.getAsBoolean();
		} else {
			value = null;
		}
		return value;
	}

	/**
	 * Returns the boxed int when present and null when empty.
	 */
	public static final Integer integerOrNull(OptionalInt $this$orNull) {
		boolean present = $this$orNull.isPresent();
		Integer value;
		if (present) {
			if (!present) {
				throw new NoSuchElementException("No value present");
			}
			value = $this$orNull.getAsInt();
		} else {
			value = null;
		}
		return value;
	}

	public static final <T> T unwrapOrNull(Optional<T> $this$orNull) {
		// An empty Optional gives null; a present one gives its value.
		return $this$orNull.orElse(null);
	}

	public static final <T> Single<T> mapCommunicateException(Single<T> $this$mapCommunicateException) {
		// Any error is handed to CommunicationErrorMapper, which supplies the Single to continue
		// with; success values pass through unchanged.
		Single<T> result = $this$mapCommunicateException.onErrorResumeNext(CommunicationErrorMapper.INSTANCE);
		return result;
	}

	/**
	 * Unlike a plain map, a null result from mapper becomes an empty Optional, and an empty input
	 * never calls mapper.
	 */
	public static final <T, R> Optional<R> mapNullable(Optional<T> $this$mapNullable, Function1<? super T, ? extends R> mapper) {
		if ($this$mapNullable.isPresent()) {
			Object res = mapper.invoke($this$mapNullable.get());
			Optional result = res != null ? Optional.of(res) : Optional.empty();
			return result;
		} else {
			Optional empty = Optional.empty();
			return empty;
		}
	}

	public static final <T, R> Observable<Optional<R>> mapNullableOptional(Observable<Optional<T>> $this$mapNullableOptional, Function1<? super T, ? extends R> mapper) {
		// Each emitted Optional goes through OptionalFlatMapOperator; this method and mapOptional
		// differ only in which operator wraps mapper.
		Observable result = $this$mapNullableOptional.map(new OptionalFlatMapOperator(mapper));
		return result;
	}

	public static final <T, R> Observable<Optional<R>> mapOptional(Observable<Optional<T>> $this$mapOptional, Function1<? super T, ? extends R> mapper) {
		// Each emitted Optional goes through OptionalNestedMapper holding mapper.
		Observable result = $this$mapOptional.map(new OptionalNestedMapper(mapper));
		return result;
	}

	public static final <T> Observable<T> orElse(Observable<Optional<T>> $this$orElse, T other) {
		// Every emission goes through OptionalOrElseOperator, which holds other.
		Observable result = $this$orElse.map(new OptionalOrElseOperator(other));
		return result;
	}

	/**
	 * Companion for the default argument: bit 0 of mask means the caller left out errorsConsumer,
	 * and ErrorReporter.INSTANCE is used instead.
	 */
	public static Object unwrapWithConsumer$default(Exceptional $this$orNull, Function1 errorsConsumer, int mask) {
		// bit 0 of the mask selects the default errors consumer
		if ((mask & 1) != 0) {
			errorsConsumer = ErrorReporter.INSTANCE;
		}

		// The error is reported first. An Exceptional that holds an error then yields null from
		// getOrElse, and one without an error yields its value.
		Throwable it = $this$orNull.getException();
		if (it != null) {
			errorsConsumer.invoke(it);
		}

		return $this$orNull.getOrElse((Object) null);
	}

	/**
	 * configure runs synchronously on a fresh CompletableCallbacks before subscribe, so the
	 * handlers are set before the observer is created.
	 */
	public static final void subscribeBy(Completable $this$subscribeBy, Function1<? super CompletableCallbacks, Unit> configure) {
		CompletableCallbacks onSuccess = new CompletableCallbacks();
		configure.invoke(onSuccess);
		$this$subscribeBy.subscribe(new CompletableCallbackObserver(onSuccess));
	}

	public static final <T> void subscribeBy(Observable<T> $this$subscribeBy, Function1<? super ObserverCallbacks<T>, Unit> configure) {
		// Same pattern as the Completable version: fill the callbacks, then subscribe a
		// CallbackObserver that holds them.
		ObserverCallbacks<T> onSuccess = new ObserverCallbacks<>();
		configure.invoke(onSuccess);
		$this$subscribeBy.subscribe(new CallbackObserver(onSuccess));
	}

	public static final <T> void subscribeBy(Single<T> $this$subscribeBy, Function1<? super SingleCallbacks<T>, Unit> configure) {
		// Same pattern for Single, with CallbackSingleObserver.
		SingleCallbacks<T> onSuccess = new SingleCallbacks<>();
		configure.invoke(onSuccess);
		$this$subscribeBy.subscribe(new CallbackSingleObserver(onSuccess));
	}

	public static final String toPercentString(float $this$toPercentString) {
		// The fraction is scaled to a percent first; for example, 0.256f becomes 25.6, which
		// CollectionUtils.round turns into the number before '%'.
		return CollectionUtils.round($this$toPercentString * (float)100) + "%";
	}

	public static final String toPercentString(Percent $this$toPercentString) {
		// Same as the float version, applied to Percent.value.
		return CollectionUtils.round($this$toPercentString.value * (float)100) + "%";
	}

	public static final DayMillis toDayCount(long $this$toDayCount) {
		// 86,400,000 is the number of milliseconds in a day; for example, 172,800,000 ms is two
		// days' worth.
		return new DayMillis(CollectionUtils.divide($this$toDayCount, 86400000L));
	}

	public static final boolean wasDecoded(Location2 $this$wasDecoded) {
		// A location counts as decoded when name or fullName holds any non-whitespace character.
		return !StringsKt.isBlank($this$wasDecoded.name) || !StringsKt.isBlank($this$wasDecoded.fullName);
	}

	public static final <T> Single<Exceptional<T>> wrapIntoExceptional(Single<T> $this$wrapIntoExceptional) {
		Single result = $this$wrapIntoExceptional.compose(ResultSingleTransformer.INSTANCE);
		return result;
	}

	public static final <T, U> Single<Pair<T, U>> zipToPair(Single<T> $this$zipToPair, Single<U> source) {
		// Waits for both Singles and pairs their values through ZipCombiner; if either one fails,
		// the zipped Single fails too.
		Single result = Single.zip($this$zipToPair, source, new ZipCombiner());
		return result;
	}
}
