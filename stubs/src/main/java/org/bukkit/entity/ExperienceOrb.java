// Part of the stand-in for the server API (stubs/): not the real server.
package org.bukkit.entity;

import org.bukkit.Location;

/** An orb holding some experience. */
public class ExperienceOrb extends Entity {

    private int experience;

    public ExperienceOrb(EntityType type, Location location) {
        super(type, location);
    }

    public int getExperience() {
        return experience;
    }

    public void setExperience(int experience) {
        this.experience = experience;
    }
}
