/*
 * An empty interface: it declares no methods for an implementer to supply.
 */
package app.marker;

public interface MediaListener
{
}
