// Part of the stand-in for the server API (stubs/): not the real server.
package org.bukkit;

/** The volume slider a sound belongs to. */
public enum SoundCategory {
    MASTER, RECORDS
}
