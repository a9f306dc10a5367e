package app.core.camera.ratio;

/**
 * Handed to AspectRatioClickListener by the camera dialog; it declares nothing to call.
 */
public interface AspectRatioListener {
}
