/*
 * Holds a three-state switch in a ReactiveValue of Optional<Boolean>. It starts empty, meaning not
 * yet set, and setState stores a present true or false.
 */
package app.state;

import app.flow.ReactiveValue;

import com.annimon.stream.Optional;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleState {
    public final ReactiveValue<Optional<Boolean>> state;
    public final void setState(boolean value) {
        ReactiveValue<Optional<Boolean>> state = this.state;
        Boolean boxed = value;
        Optional optional = Optional.of(boxed);
        Intrinsics.checkNotNullExpressionValue(optional, "Optional.of(value)");
        // The stored value is updated before the subject emits, so a subscriber that reads
        // state.value during onNext sees the new value.
        state.value = optional;
        state.subject.onNext(optional);
    }

    public ToggleState() {
        Optional empty = Optional.empty();
        Intrinsics.checkNotNullExpressionValue(empty, "Optional.empty()");
        this.state = new ReactiveValue<>(empty);
    }
}
