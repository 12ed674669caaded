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

    private double health = 20;
    private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
    private final EntityEquipment equipment = new EntityEquipment();
    private LivingEntity killer;

    public LivingEntity(EntityType type, Location location) {
        super(type, location);
    }

    public double getHealth() {
        return health;
    }

    public void setHealth(double health) {
        this.health = health;
    }

    /** Replaces any effect of the same type. */
    public boolean addPotionEffect(PotionEffect effect) {
        effects.put(effect.getType(), effect);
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

    /** The entity that dealt the killing blow, of whatever kind, or null. */
    @SuppressWarnings("unchecked")
    public <T extends LivingEntity> T getKiller() {
        return (T) killer;
    }

    public void setKiller(LivingEntity killer) {
        this.killer = killer;
    }
}
