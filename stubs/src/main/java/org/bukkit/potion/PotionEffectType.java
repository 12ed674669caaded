// Part of the stand-in for the server API (stubs/): not the real server.
package org.bukkit.potion;

/** Potion effects that the plugin names. */
public enum PotionEffectType {
    /**
     * Only these eight, where Bukkit has many more.
     */
    DARKNESS, HARM, HEALTH_BOOST, INVISIBILITY, LUCK, SATURATION, SLOW, SLOW_DIGGING
}
