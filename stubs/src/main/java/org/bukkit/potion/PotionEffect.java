// Part of the stand-in for the server API (stubs/): not the real server.
package org.bukkit.potion;

/** An effect of a type, for a number of ticks, at a zero-based amplifier. */
public record PotionEffect(PotionEffectType type, int duration, int amplifier, boolean ambient) {

    public PotionEffect(PotionEffectType type, int duration, int amplifier) {
        // Ambient defaults to true here, but to false in Bukkit.
        this(type, duration, amplifier, true);
    }

    public PotionEffectType getType() {
        return type;
    }

    public int getDuration() {
        return duration;
    }

    public int getAmplifier() {
        return amplifier;
    }
}
