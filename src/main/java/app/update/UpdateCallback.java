/*
 * Lets UpdateChecker's caller react when the required-update dialog is closed with its close
 * button.
 */
package app.update;

public interface UpdateCallback {
    void onDismissed();
}
