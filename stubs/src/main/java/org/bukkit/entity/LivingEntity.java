// Part of the stand-in for the server API (stubs/): not the real server.
package org.bukkit.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/** A mob or a player: health, potion effects, equipment and the one who killed it. */
public class LivingEntity extends Entity {

    /**
     * Starts at 20 for every kind in this stub; in the game it starts at the mob's own maximum.
     */
    private double health = 20;
    private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
    private final EntityEquipment equipment = new EntityEquipment();
    private Player killer;

    public LivingEntity(EntityType type, Location location) {
        super(type, location);
    }

    public double getHealth() {
        return health;
    }

    /**
     * Takes any value here; Bukkit throws when it is below zero or above the maximum health.
     */
    public void setHealth(double health) {
        this.health = health;
    }

    /** As in the game, the stronger effect stays: a higher amplifier, or an equal one with a longer duration, replaces the present one. */
    public boolean addPotionEffect(PotionEffect effect) {
        PotionEffect present = effects.get(effect.getType());
        if (present == null || effect.getAmplifier() > present.getAmplifier()
                || (effect.getAmplifier() == present.getAmplifier() && effect.getDuration() > present.getDuration())) {
            effects.put(effect.getType(), effect);
        }
        return true;
    }

    public PotionEffect getPotionEffect(PotionEffectType type) {
        return effects.get(type);
    }

    public boolean hasPotionEffect(PotionEffectType type) {
        return effects.containsKey(type);
    }

    public EntityEquipment getEquipment() {
        return equipment;
    }

    /** The player who killed it, or null. */
    public Player getKiller() {
        return killer;
    }

    public void setKiller(Player killer) {
        this.killer = killer;
    }
}
