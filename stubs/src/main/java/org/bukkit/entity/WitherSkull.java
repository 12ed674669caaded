// Part of the stand-in for the server API (stubs/): not the real server.
package org.bukkit.entity;

import org.bukkit.Location;

/** A projectile of this kind. */
public class WitherSkull extends Projectile {

    public WitherSkull(EntityType type, Location location) {
        super(type, location);
    }
}
