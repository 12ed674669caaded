// Part of the stand-in for the server API (stubs/): not the real server.
package org.bukkit.util;

import org.bukkit.Location;
import org.bukkit.generator.structure.Structure;

/** A structure found by a search, and where it stands. */
public record StructureSearchResult(Structure structure, Location location) {

    /**
     * Bukkit's getStructure() is absent; structure() gives it.
     */
    public Location getLocation() {
        return location;
    }
}
