// Part of the stand-in for the server API (stubs/): not the real server.
package org.bukkit.entity;

import org.bukkit.Location;

/** A skeleton. */
public class Skeleton extends LivingEntity {

    public Skeleton(EntityType type, Location location) {
        super(type, location);
    }
}
