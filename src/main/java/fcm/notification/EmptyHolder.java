/*
 * Class with no fields, constructors of its own or methods.
 */
package fcm.notification;

public final class EmptyHolder {}
