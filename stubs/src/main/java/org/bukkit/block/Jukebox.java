// Part of the stand-in for the server API (stubs/): not the real server.
package org.bukkit.block;

/** A jukebox, playing a vanilla record or not. */
public class Jukebox extends BlockState {

    private boolean playing;

    public Jukebox(Block block) {
        super(block);
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }
}
