/*
 * Reapplies the current effect by calling selectEffect with the effectIndex of the listener's own
 * owner.
 */
package app.camera.dialogs;

public class SettingsRefreshTask implements Runnable {
    public final CameraCreateListener owner;

    public SettingsRefreshTask(CameraCreateListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.selectEffect(owner.owner.effectIndex);
    }
}
