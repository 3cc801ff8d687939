// Stand-in for Minecraft's sound engine (intermediary names); the game supplies the real one.
package net.minecraft;

import java.nio.IntBuffer;

import org.lwjgl.openal.ALC;
import org.lwjgl.openal.ALC10;
import org.lwjgl.openal.ALC11;

public class class_4225 {

    private class_4276 field_19185;
    private class_4276 field_19184;
    private long field_18899;
    private long field_18898;

    /**
     * This stub ignores useHrtf and creates the context with no attributes, unlike the game's
     * engine, which requests HRTF through context attributes.
     */
    public void init(String deviceName, boolean useHrtf) {
        this.field_18898 = ALC10.alcOpenDevice(deviceName);
        ALC.createCapabilities(this.field_18898);
        this.field_18899 = ALC10.alcCreateContext(this.field_18898, (IntBuffer) null);
        ALC10.alcMakeContextCurrent(this.field_18899);
        int sources = ALC10.alcGetInteger(this.field_18898, ALC11.ALC_MONO_SOURCES);
        this.field_19185 = new class_4226(sources / 8);
        this.field_19184 = new class_4226(sources - sources / 8);
    }

    public interface class_4276 {
    }

    public static class class_4226 implements class_4276 {
        public final int size;

        public class_4226(int size) {
            this.size = size;
        }
    }
}
