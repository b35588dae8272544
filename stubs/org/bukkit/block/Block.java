// Stand-in for the Bukkit API's Block.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;

public class Block {
   private Location location;
   private Material type = Material.AIR;
   private BlockState state;

   public Block(Location location) { this.location = location; }
   public Material getType() { return type; }
   public Location getLocation() { return location.clone(); }
   public BlockState getState() { return state; }

   public void setType(Material type) {
      this.type = type;
      // Non-chest blocks get a null state here; Bukkit always returns one.
      state = type == Material.CHEST ? new Chest() : null;
   }
}
