// Part of the stand-in for the server API (stubs/): not the real server.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

/** An entity takes damage from a cause. */
public class EntityDamageEvent extends Event {

    private final Entity entity;
    private final DamageCause cause;
    /**
     * Fixed in this stub; Bukkit lets listeners change it with setDamage.
     */
    private final double damage;

    public EntityDamageEvent(Entity entity, DamageCause cause, double damage) {
        this.entity = entity;
        this.cause = cause;
        this.damage = damage;
    }

    public Entity getEntity() {
        return entity;
    }

    public DamageCause getCause() {
        return cause;
    }

    public double getDamage() {
        return damage;
    }

    public enum DamageCause {
        ENTITY_ATTACK, FALLING_BLOCK, LIGHTNING, PROJECTILE
    }
}
