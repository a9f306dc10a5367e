package app.marker;

/**
 * Told which item a viewer removed.
 */
public interface MediaCallback
{
    void onItemRemoved(int position);
}
