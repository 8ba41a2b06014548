package unnamed;

public class TaskThread extends Thread {
    public final TemperatureUpdater target;

    public TaskThread(TemperatureUpdater target) {
        this.target = target;
    }

    @Override
    public void run() {

        // Runs a single update on this thread, then the thread ends.
        TemperatureUpdater.update(this.target);

    }
}
