// Stand-in for the Bukkit API's ItemStack.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
   private Material type;
   private int amount;
   private short durability;

   public ItemStack(Material type) { this(type, 1); }
   public ItemStack(Material type, int amount) { this.type = type; this.amount = amount; }
   public Material getType() { return type; }
   public void setType(Material type) { this.type = type; }
   public int getAmount() { return amount; }
   public void setAmount(int amount) { this.amount = amount; }
   public void setDurability(short durability) { this.durability = durability; }
   /**
    * Gives amount, type and any nonzero durability, as in 2 COAL:1; Bukkit's toString uses another
    * format.
    */
   public String toString() { return amount + " " + type + (durability == 0 ? "" : ":" + durability); }
}
