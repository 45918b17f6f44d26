// Stand-in for the location tracker library's settings (fr.quentinklein.slt.TrackerSettings): the
// library is not served by any registry. Which providers to use and how often to update.
package fr.quentinklein.slt;

public class TrackerSettings {
    boolean useGPS = true;
    boolean useNetwork = true;
    boolean usePassive = true;
    long timeBetweenUpdates = 1000;
    long timeout = 60_000;

    public TrackerSettings setUseGPS(boolean useGPS) {
        this.useGPS = useGPS;
        return this;
    }

    public TrackerSettings setUseNetwork(boolean useNetwork) {
        this.useNetwork = useNetwork;
        return this;
    }

    public TrackerSettings setUsePassive(boolean usePassive) {
        this.usePassive = usePassive;
        return this;
    }

    public TrackerSettings setTimeBetweenUpdates(long millis) {
        this.timeBetweenUpdates = millis;
        return this;
    }
}
