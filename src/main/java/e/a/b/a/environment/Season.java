/*
 * The four seasons; each EnvironmentState holds exactly one of them.
 */
package e.a.b.a.environment;

public enum Season {
    SUMMER,
    AUTUMN,
    WINTER,
    SPRING
}
