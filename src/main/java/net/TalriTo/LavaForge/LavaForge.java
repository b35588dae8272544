/*
 * Plugin entry point that, on enable, registers the Hooks listener, starts metrics, then loads the
 * output percentage range from config, writing defaults of 70 and 120 for any missing key.
 */
package net.TalriTo.LavaForge;

import java.io.IOException;
import java.util.logging.Level;

import net.TalriTo.LavaForge.Metrics.Metrics;

import org.bukkit.plugin.java.JavaPlugin;

public class LavaForge extends JavaPlugin {
   private Metrics metrics;
   /**
    * Public and mutable, overwritten from config in onEnable; these initializers hold only until
    * then.
    */
   public int MIN_PERCENTAGE = 70;
   public int MAX_PERCENTAGE = 120;

   public void onEnable() {
      this.getServer().getPluginManager().registerEvents(new Hooks(this), this);

      // A metrics startup failure is logged, not thrown, so enabling continues without metrics.
      this.setupMetrics();

      if(this.getConfig().contains("Minimum-Output-Percentage"))
         this.MIN_PERCENTAGE = this.getConfig().getInt("Minimum-Output-Percentage");
      else {
         this.getConfig().set("Minimum-Output-Percentage", 70);
         this.MIN_PERCENTAGE = 70;
      }
      if(this.getConfig().contains("Maximum-Output-Percentage"))
         this.MAX_PERCENTAGE = this.getConfig().getInt("Maximum-Output-Percentage");
      else {
         this.getConfig().set("Maximum-Output-Percentage", 120);
         this.MAX_PERCENTAGE = 120;
      }
      // Saves on every enable so any default set above is written to the config file.
      this.saveConfig();
      log("Loaded the plugin with " + this.MIN_PERCENTAGE + "% to " + this.MAX_PERCENTAGE + "% yield.");
   }

   private void setupMetrics() {
      try {
         this.metrics = new Metrics(this);
         this.metrics.start();
      } catch (IOException e) {
         log("Plugin metrics could not be loaded.");
      }
   }

   public void onDisable() {}

   public void log(String msg) {
      this.getLogger().log(Level.INFO, msg);
   }

}
