package unnamed;

import com.ant.security.cleaner.junk.R;

/**
 * CPU cooler push (type 11) when the CPU temperature (degrees C) reaches the threshold.
 */
public class CpuCoolerPushTask extends NoticePushTask {
    public CpuCoolerPushTask() {
        // "cpucooler" is both the task name and the key of its config. 11 is the push type.
        super("cpucooler", 11, config("cpucooler"));
    }

    @Override
    public boolean isConditionMet() {
        // Inclusive: a temperature equal to the threshold triggers the push.
        return SystemInfoManager.getInstance(context()).getCpuTemperature() >= threshold;
    }

    @Override
    public String getTitle() {
        return context().getString(R.string.push_cpu_title);
    }

    @Override
    public String getMessage() {
        return context().getString(R.string.push_cpu_message);
    }
}
