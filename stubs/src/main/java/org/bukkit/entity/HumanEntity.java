// Part of the stand-in for the server API (stubs/): not the real server.
package org.bukkit.entity;

import org.bukkit.Location;

/** A human: the kind of entity that views inventories. */
public class HumanEntity extends LivingEntity {

    public HumanEntity(EntityType type, Location location) {
        super(type, location);
    }
}
