/*
 * Two render modes, FRAGMENT and LWP, carrying no further data.
 */
package app.touch;

public enum RenderMode
{
    FRAGMENT,
    LWP
}
