/*
 * Adapts a Mapbox Expected callback to a battery observer. When kind is 0, run hands a Boolean to
 * AndroidBatteryMonitor.Companion.a. For any other kind, it hands a String to Companion.b. A value
 * of the wrong type throws ClassCastException, and a null Boolean fails when unboxed.
 */
package app.battery;

import com.mapbox.bindgen.Expected;
import com.mapbox.common.BatteryMonitorObserver;
import com.mapbox.common.battery.AndroidBatteryMonitor;

public final class BatteryMonitorCallback implements Expected.Action {
    public final int kind;
    public final BatteryMonitorObserver observer;

    public BatteryMonitorCallback(BatteryMonitorObserver batteryMonitorObserver, int i) {
        this.kind = i;
        this.observer = batteryMonitorObserver;
    }

    @Override
    public final void run(Object obj) {
        int i = this.kind;
        BatteryMonitorObserver batteryMonitorObserver = this.observer;
        switch (i) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                AndroidBatteryMonitor.Companion.a(batteryMonitorObserver, booleanValue);
                return;
            default:
                String text = (String) obj;
                AndroidBatteryMonitor.Companion.b(batteryMonitorObserver, text);
                return;
        }
    }
}
