// Part of the stand-in for the server API (stubs/): not the real server.
package org.bukkit.entity;

import org.bukkit.Location;

/** Something shot or thrown, and who shot it. */
public class Projectile extends Entity {

    private Entity shooter;

    public Projectile(EntityType type, Location location) {
        super(type, location);
    }

    public Entity getShooter() {
        return shooter;
    }

    public void setShooter(Entity shooter) {
        this.shooter = shooter;
    }
}
