// Stand-in for the Bukkit API's Chest.
package org.bukkit.block;

import org.bukkit.inventory.Inventory;

public class Chest implements BlockState {
   private Inventory inventory = new Inventory();

   public Inventory getInventory() { return inventory; }
}
