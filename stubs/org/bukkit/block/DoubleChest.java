// Stand-in for the Bukkit API's DoubleChest.
package org.bukkit.block;

import org.bukkit.inventory.Inventory;

public class DoubleChest {
   private Inventory inventory = new Inventory();

   public Inventory getInventory() { return inventory; }
}
