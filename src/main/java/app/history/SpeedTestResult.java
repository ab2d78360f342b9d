/*
 * Holds one saved speed-test record: ping, upload and download speeds, and network, ISP, host and
 * IP text, keyed by timestamp. The getters implement
 * app_history_SpeedTestResultRealmProxyInterface by returning the fields, and plain setters fill
 * them. Both constructors first call j() when the object is also a w.
 */
package app.history;

import d.a.c0;
import d.a.o0.w;

import io.realm.app_history_SpeedTestResultRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;

public class SpeedTestResult extends c0 implements app_history_SpeedTestResultRealmProxyInterface {
    public double ping;
    // Stored as the "id" column, the key that results are saved, sorted and looked up by.
    @PrimaryKey
    @RealmField("id")
    public long timestamp;
    public double uploadSpeed;
    public double downloadSpeed;
    public String ispName;
    public String networkName;
    public String hostName;

    public String ipAddress;

    /**
     * The no-argument constructor leaves timestamp at 0, and so leaves the key at 0.
     */
    public SpeedTestResult() {
        if (this instanceof w)
            ((w) this).j();
    }

    /**
     * Builds a record already keyed by the given time, in milliseconds, as HistoryAdapter formats
     * it with SimpleDateFormat and DetailsClickListener passes it on as "id".
     */
    public SpeedTestResult(long time) {
        if (this instanceof w)
            ((w) this).j();
        this.setTimestamp(time);
    }

    // Getters
    @Override
    public double realmGet$ping() { return this.ping; }
    @Override
    public String realmGet$hostName() { return this.hostName; }
    @Override
    public String realmGet$ipAddress() { return this.ipAddress; }

    @Override
    public long realmGet$timestamp() {return this.timestamp; }

    @Override
    public String realmGet$networkName() { return this.networkName; }
    @Override
    public double realmGet$uploadSpeed() { return this.uploadSpeed; }
    @Override
    public String realmGet$ispName() { return this.ispName;}
    @Override
    public double realmGet$downloadSpeed() { return this.downloadSpeed; }

    // Setters
    public void setHostName(String hostName) { this.hostName = hostName; }

    public void setIspName(String ispName) { this.ispName = ispName; }

    public void setUploadSpeed(double uploadSpeed) { this.uploadSpeed = uploadSpeed; }
    public void setNetworkName(String networkName) { this.networkName = networkName; }
    public void setDownloadSpeed(double downloadSpeed) { this.downloadSpeed = downloadSpeed; }

    /**
     * Changing the timestamp changes the key value this record carries.
     */
    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }
    public void setPing(double ping) { this.ping = ping; }

    public void setIpAddress(String ipAddress) { this.ipAddress = ipAddress; }

}
