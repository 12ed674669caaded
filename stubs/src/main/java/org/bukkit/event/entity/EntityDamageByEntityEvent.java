// Part of the stand-in for the server API (stubs/): not the real server.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

/** An entity takes damage from another entity, such as an arrow. */
public class EntityDamageByEntityEvent extends EntityDamageEvent {

    private final Entity damager;

    public EntityDamageByEntityEvent(Entity damager, Entity damagee, DamageCause cause, double damage) {
        super(damagee, cause, damage);
        this.damager = damager;
    }

    public Entity getDamager() {
        return damager;
    }
}
