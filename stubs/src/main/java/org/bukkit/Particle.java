// Part of the stand-in for the server API (stubs/): not the real server.
package org.bukkit;

/** Particle kinds; the stand-in only records them. */
public enum Particle {
    HEART, SMOKE_LARGE, SONIC_BOOM, SOUL, VILLAGER_ANGRY
}
