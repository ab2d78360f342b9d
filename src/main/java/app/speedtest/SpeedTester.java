/*
 * Measures upload speed on its own thread. run zeroes the shared kilobyte count, starts four
 * UploadWorker tasks against testUrl, waits for the pool to finish, then sets speedMbps from
 * kilobytes sent over elapsed seconds and raises finished. While run is going, calculateSpeed can
 * be polled for a live figure from the same count and startTime.
 */
package app.speedtest;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SpeedTester extends Thread{
    public double speedMbps;
    public String testUrl = "";
    public double durationDelta = 0.0d;
    public double totalDuration =0.0d;
    public  boolean  finished =false;
    public long startTime ;
    /**
     * Static, so all UploadWorker tasks add to one count; run resets it to zero at the start of
     * each test.
     */
    public static int totalKilobytes = 0;

    public SpeedTester(String input){
        this.speedMbps = 0.0D;
        this.totalDuration =0.0D;
        this.testUrl = input;
    }

    public double calculateSpeed(){

        try{
            BigDecimal bd = new BigDecimal(totalKilobytes);

            if(totalKilobytes >= 0){

                durationDelta = (System.currentTimeMillis() - startTime)/ 1000.0;
                // Example: 6000 KB after 8 s gives 6000 / 1000 * 8 = 48, then 48 / 8 = 6.0.
                double speed = totalKilobytes / 1000.0 * 8.0;
                speed = speed / durationDelta;
                speed = round(speed, 2);
                return speed;
            }
        } catch (Exception e){ return 0.0D; }
        return 0.0;
    }

    public final double round(double value, int places) {

        if(places < 0){throw new IllegalArgumentException();}

        BigDecimal bd;
        try {
            // NaN or infinite values, such as those from a zero duration, make BigDecimal throw,
            // so they come out as 0.
            bd = new BigDecimal(value);
        } catch(Exception e){

            return 0D;

        }
        bd = bd.setScale(places, RoundingMode.HALF_UP);
        return bd.doubleValue();
    }

    @Override
    public void run(){

        try{
            int maxThreads = 4;
            //Get the test URL

            URL url1 = new URL(this.testUrl);
            totalKilobytes = 0;
            startTime = System.currentTimeMillis();

            ExecutorService executor = Executors.newFixedThreadPool(maxThreads);

            for (int i = 0; i < maxThreads; i++) {
                Runnable worker = new UploadWorker(url1);
                executor.execute(worker);

            }

            executor.shutdown();

            // Polls every 100 ms and ignores interruptions, so the wait lasts until all workers
            // end.
            while (!executor.isTerminated() ){
                try{
                    Thread.sleep(100);
                }catch (InterruptedException iex){

                }

            }

            totalDuration =( System.currentTimeMillis()-startTime)/1000.0;
            double uploadSpeed = totalKilobytes / 1000.0 * 8.0;
            speedMbps= uploadSpeed/ totalDuration ;

        } catch (Exception e){
            e.printStackTrace();
        }

        // Set even when run fails, so a caller polling finished still sees the test end.
        finished = true;

    }
}
