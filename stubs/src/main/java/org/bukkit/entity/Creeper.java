// Part of the stand-in for the server API (stubs/): not the real server.
package org.bukkit.entity;

import org.bukkit.Location;

/** A creeper, charged or not. */
public class Creeper extends LivingEntity {

    private boolean powered;

    public Creeper(EntityType type, Location location) {
        super(type, location);
    }

    public boolean isPowered() {
        return powered;
    }

    public void setPowered(boolean powered) {
        this.powered = powered;
    }
}
