// Part of the stand-in for the server API (stubs/): not the real server.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.util.Vector;

/** Anything that stands in a world. */
public class Entity {

    private final EntityType type;
    private Location location;
    private int fireTicks = -1;
    private EntityDamageEvent lastDamageCause;
    private Vector velocity = new Vector(0, 0, 0);

    public Entity(EntityType type, Location location) {
        this.type = type;
        this.location = location;
    }

    public EntityType getType() {
        return type;
    }

    public Location getLocation() {
        return location;
    }

    /**
     * Always moves the entity and returns nothing; Bukkit returns a boolean and can refuse.
     */
    public void teleport(Location location) {
        this.location = location;
    }

    public World getWorld() {
        return location.getWorld();
    }

    /** The kind of entity in words, such as "Wither Skeleton". */
    public String getName() {
        StringBuilder name = new StringBuilder();
        for (String word : type.name().toLowerCase(Locale.ROOT).split("_")) {
            name.append(name.length() == 0 ? "" : " ").append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        return name.toString();
    }

    /** -1 while not burning, as in the game. */
    public int getFireTicks() {
        return fireTicks;
    }

    public void setFireTicks(int fireTicks) {
        this.fireTicks = fireTicks;
    }

    public EntityDamageEvent getLastDamageCause() {
        return lastDamageCause;
    }

    public void setLastDamageCause(EntityDamageEvent lastDamageCause) {
        this.lastDamageCause = lastDamageCause;
    }

    public Vector getVelocity() {
        return velocity;
    }

    /**
     * Keeps the very Vector passed, and getVelocity hands it back, so changing either changes the
     * velocity; Bukkit copies it.
     */
    public void setVelocity(Vector velocity) {
        this.velocity = velocity;
    }

    /** The other entities in the box that reaches x, y and z blocks out on each side. */
    public List<Entity> getNearbyEntities(double x, double y, double z) {
        List<Entity> nearby = new ArrayList<>(getWorld().getNearbyEntities(location, x, y, z));
        nearby.remove(this);
        return nearby;
    }

    @Override
    public String toString() {
        return getType() + "{name=" + getName() + "}";
    }
}
