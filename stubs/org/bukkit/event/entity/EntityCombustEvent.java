// Stand-in for the Bukkit API's EntityCombustEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public class EntityCombustEvent {
   private Entity entity;

   /**
    * Lacks Bukkit's burn duration and cancellation.
    */
   public EntityCombustEvent(Entity entity) { this.entity = entity; }
   public Entity getEntity() { return entity; }
   public EntityType getEntityType() { return entity.getType(); }
}
