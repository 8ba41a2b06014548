package unnamed;

/**
 * Runs when the user leaves the home screen with a second back press: stops the device-figure
 * sampling that the application start began.
 */
public class ExitChecker implements Runnable {

    public boolean shouldRun() {
        return SystemInfoManager.instance != null && SystemInfoManager.instance.running;
    }

    @Override
    public void run() {
        // Call only after shouldRun returns true; a null instance throws here.
        SystemInfoManager.instance.stop();
    }
}
