package app.core.camera.model;

/**
 * One white balance of the settings: its label and the camera's value for it.
 */
public class WhiteBalanceOption {
    public String label;
    /**
     * The camera's white balance string; the label is only what the settings show.
     */
    public String value;

    public WhiteBalanceOption(String label, String value) {
        this.label = label;
        this.value = value;
    }
}
