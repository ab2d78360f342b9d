package app.history;

import d.a.c0;
import d.a.l0;
import d.a.o0.w;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;

/**
 * Getters implement l0 as b ping, c host, d IP, e timestamp, f network, g upload, h ISP, i
 * download.
 */
public class SpeedTestResult extends c0 implements l0 {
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

    public SpeedTestResult() {
        if (this instanceof w)
            ((w) this).j();
    }

    public SpeedTestResult(long time) {
        if (this instanceof w)
            ((w) this).j();
        this.setTimestamp(time);
    }

    // Getters
    @Override
    public double b() { return this.ping; }
    @Override
    public String c() { return this.hostName; }
    @Override
    public String d() { return this.ipAddress; }

    @Override
    public long e() {return this.timestamp; }

    @Override
    public String f() { return this.networkName; }
    @Override
    public double g() { return this.uploadSpeed; }
    @Override
    public String h() { return this.ispName;}
    @Override
    public double i() { return this.downloadSpeed; }

    // Setters
    public void setHostName(String hostName) { this.hostName = hostName; }

    public void setIspName(String ispName) { this.ispName = ispName; }

    public void setUploadSpeed(double uploadSpeed) { this.uploadSpeed = uploadSpeed; }
    public void setNetworkName(String networkName) { this.networkName = networkName; }
    public void setDownloadSpeed(double downloadSpeed) { this.downloadSpeed = downloadSpeed; }

    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }
    public void setPing(double ping) { this.ping = ping; }

    public void setIpAddress(String ipAddress) { this.ipAddress = ipAddress; }

}
