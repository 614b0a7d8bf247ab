/*
 * Immutable description of a notification: text, an image given by resource name or URL, targeting
 * sets for app language and bought scene themes, app version bounds, a screen to open, a flag to
 * suppress display and a list of preference values. Pref and its subclasses carry those values as
 * named string, int or boolean entries, plus two variants with no name. equals and hashCode
 * compare every field in declaration order; nulls compare equal to each other and hash as 0.
 */
package app.scene.model;

import java.util.List;
import java.util.Set;

import app.navigation.Screen;
import app.scene.SceneTheme;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Notification message
 */
public final class NotificationMessage {

    public final String title;

    public final String subtitle;

    public final String imageResource;

    public final String imageUrl;

    public final Set<String> forAppLanguage;

    public final Set<String> notForAppLanguage;

    public final Set<SceneTheme> forBought;

    public final Set<SceneTheme> notForBought;

    public final String appVersion;

    public final String minAppVersion;

    public final String maxAppVersion;

    public final Screen openScreen;

    public final boolean notShowNotification;

    public final List<Pref> prefs;

    /**
     * The wildcard-typed sets and list are cast unchecked to the exact field types and stored as
     * the given references, so later changes the caller makes to those collections show through
     * these fields.
     */
    @SuppressWarnings("unchecked")
    public NotificationMessage(String title,
                               String subtitle,
                               String imageResource,
                               String imageUrl,
                               Set<String> forAppLanguage,
                               Set<String> notForAppLanguage,
                               Set<? extends SceneTheme> forBought,
                               Set<? extends SceneTheme> notForBought,
                               String appVersion,
                               String minAppVersion,
                               String maxAppVersion,
                               Screen openScreen,
                               boolean notShowNotification,
                               List<? extends Pref> prefs) {
        this.title = title;
        this.subtitle = subtitle;
        this.imageResource = imageResource;
        this.imageUrl = imageUrl;
        this.forAppLanguage = forAppLanguage;
        this.notForAppLanguage = notForAppLanguage;
        this.forBought = (Set<SceneTheme>) forBought;
        this.notForBought = (Set<SceneTheme>) notForBought;
        this.appVersion = appVersion;
        this.minAppVersion = minAppVersion;
        this.maxAppVersion = maxAppVersion;
        this.openScreen = openScreen;
        this.notShowNotification = notShowNotification;
        this.prefs = (List<Pref>) prefs;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NotificationMessage) {
                NotificationMessage message = (NotificationMessage) other;
                // Collection fields are compared with their own equals, so element content decides
                // rather than identity; notShowNotification is the only field compared with ==.
                if (Intrinsics.areEqual(title, message.title) && Intrinsics.areEqual(subtitle, message.subtitle)
                        && Intrinsics.areEqual(imageResource, message.imageResource)
                        && Intrinsics.areEqual(imageUrl, message.imageUrl)
                        && Intrinsics.areEqual(forAppLanguage, message.forAppLanguage)
                        && Intrinsics.areEqual(notForAppLanguage, message.notForAppLanguage)
                        && Intrinsics.areEqual(forBought, message.forBought)
                        && Intrinsics.areEqual(notForBought, message.notForBought)
                        && Intrinsics.areEqual(appVersion, message.appVersion)
                        && Intrinsics.areEqual(minAppVersion, message.minAppVersion)
                        && Intrinsics.areEqual(maxAppVersion, message.maxAppVersion)
                        && Intrinsics.areEqual(openScreen, message.openScreen)
                        && notShowNotification == message.notShowNotification
                        && Intrinsics.areEqual(prefs, message.prefs)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // nullHash is 0 and serves only as the fallback for a null prefs list, matching the inline
        // 0 used for every other null field.
        int nullHash = 0;
        int result = (title != null ? title.hashCode() : 0) * 31;
        result = (result + (subtitle != null ? subtitle.hashCode() : 0)) * 31;
        result = (result + (imageResource != null ? imageResource.hashCode() : 0)) * 31;
        result = (result + (imageUrl != null ? imageUrl.hashCode() : 0)) * 31;
        result = (result + (forAppLanguage != null ? forAppLanguage.hashCode() : 0)) * 31;
        result = (result + (notForAppLanguage != null ? notForAppLanguage.hashCode() : 0)) * 31;
        result = (result + (forBought != null ? forBought.hashCode() : 0)) * 31;
        result = (result + (notForBought != null ? notForBought.hashCode() : 0)) * 31;
        result = (result + (appVersion != null ? appVersion.hashCode() : 0)) * 31;
        result = (result + (minAppVersion != null ? minAppVersion.hashCode() : 0)) * 31;
        result = (result + (maxAppVersion != null ? maxAppVersion.hashCode() : 0)) * 31;
        result = (result + (openScreen != null ? openScreen.hashCode() : 0)) * 31;
        int notShowHash = notShowNotification ? 1 : 0;
        // The boolean adds 1 when true and 0 when false before the final multiply by 31; prefs is
        // then added last with no further multiply.
        result = (result + (notShowHash != 0 ? 1 : notShowHash)) * 31;
        return result + (prefs != null ? prefs.hashCode() : nullHash);
    }

    @Override
    public String toString() {
        return new StringBuilder("NotificationMessage(title=").append(title).append(", subtitle=").append(subtitle)
                .append(", imageResource=").append(imageResource).append(", imageUrl=").append(imageUrl)
                .append(", forAppLanguage=").append(forAppLanguage).append(", notForAppLanguage=")
                .append(notForAppLanguage).append(", forBought=").append(forBought).append(", notForBought=")
                .append(notForBought).append(", appVersion=").append(appVersion).append(", minAppVersion=")
                .append(minAppVersion).append(", maxAppVersion=").append(maxAppVersion).append(", openScreen=")
                .append(openScreen).append(", notShowNotification=").append(notShowNotification)
                .append(", prefs=").append(prefs).append(")").toString();
    }

    /**
     * Preference value carried by a notification message
     */
    public static abstract class Pref {

        /**
         * Set by the base constructor; each valued subclass also keeps its own name field, which
         * getName reads, and both hold the same value.
         */
        public final String name;

        /**
         * The marker argument is not read; subclasses pass null.
         */
        public Pref(String name, DefaultConstructorMarker marker) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        /**
         * Named entry that holds a string value.
         */
        public static final class StringPref extends Pref {

            public final String name;

            public final String value;

            /**
             * Writes the name both to the base field through super and to this class's own field;
             * the value is stored as given.
             */
            public StringPref(String name, String value) {
                super(name, null);
                this.name = name;
                this.value = value;
            }

            @Override
            public String getName() {
                return name;
            }
        }

        /**
         * Named entry that holds a primitive int value.
         */
        public static final class IntPref extends Pref {

            public final String name;

            public final int value;

            public IntPref(String name, int value) {
                super(name, null);
                this.name = name;
                this.value = value;
            }

            @Override
            public String getName() {
                return name;
            }
        }

        /**
         * Named entry that holds a primitive boolean value.
         */
        public static final class BooleanPref extends Pref {

            public final String name;

            public final boolean value;

            public BooleanPref(String name, boolean value) {
                super(name, null);
                this.name = name;
                this.value = value;
            }

            @Override
            public String getName() {
                return name;
            }
        }

        // Has no param
        public static final class NullPref extends Pref {

            /**
             * Returns null, since this variant has neither a name nor a value.
             */
            @Override
            public String getName() {
                return null;
            }

            /**
             * Protected on a final class, so only code in this package can create one; the base
             * name is null.
             */
            protected NullPref() {
                super(null, null);
            }
        }

        /**
         * Second nameless variant: like NullPref, it carries no value and reports a null name.
         */
        public static final class NullStringPref extends Pref {

            @Override
            public String getName() {
                return null;
            }

            protected NullStringPref() {
                super(null, null);
            }
        }
    }
}
