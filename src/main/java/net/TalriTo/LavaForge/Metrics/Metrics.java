/*
 * Pings a statistics server by opening a URL made of the metrics.url system property, or the
 * default, plus the plugin's name; start sends the first ping at once and then one every fifteen
 * minutes on a daemon timer.
 */
package net.TalriTo.LavaForge.Metrics;

import java.io.IOException;
import java.net.URL;
import java.util.Timer;
import java.util.TimerTask;
import java.util.logging.Level;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Tells a statistics server, at the system property metrics.url, that this server runs the plugin.
 */
public class Metrics {
   private static final String DEFAULT_URL = "http://metrics.invalid/";
   private final JavaPlugin plugin;
   private final URL url;

   public Metrics(JavaPlugin plugin) throws IOException {
      this.plugin = plugin;
      this.url = new URL(System.getProperty("metrics.url", DEFAULT_URL) + plugin.getName());
   }

   public void start() {
      new Timer(true).schedule(new TimerTask() {
         public void run() {
            try {
               // Opening the stream sends the request; nothing of the response is read.
               url.openStream().close();
            } catch (IOException e) {
               plugin.getLogger().log(Level.FINE, "Could not report metrics.", e);
            }
         }
      }, 0, 15 * 60 * 1000);
   }
}
