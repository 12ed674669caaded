// Part of the stand-in for the server API (stubs/): not the real server.
package org.bukkit.entity;

import org.bukkit.Location;

/** A projectile of this kind. */
public class LlamaSpit extends Projectile {

    public LlamaSpit(EntityType type, Location location) {
        super(type, location);
    }
}
