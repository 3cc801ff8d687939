/*
 * Changes how class_4225 sets itself up during init. While init runs, its first alcCreateContext
 * call is redirected to a custom attribute list. After init finishes, both shadowed class_4276
 * fields are replaced with new class_4226 instances built from 32 and 247.
 */
package de.lormerio.dragnsounds.mixin;

import java.nio.IntBuffer;

import net.minecraft.class_4225;

import org.jetbrains.annotations.Nullable;
import org.lwjgl.BufferUtils;
import org.lwjgl.openal.ALC10;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_4225.class)
public abstract class LibraryMixin {

    private static final int CHANNELS = 32;

    @Shadow
    private class_4225.class_4276 field_19185;

    @Shadow
    private class_4225.class_4276 field_19184;

    @Shadow
    private long field_18899;

    @Shadow
    private long field_18898;

    /**
     * Inject after init() to override default channel allocation.
     */
    @Inject(method = "init", at = @At("TAIL"))
    private void onInit(@Nullable String deviceName, boolean useHrtf, CallbackInfo ci) {
        // Runs at TAIL, so these assignments overwrite whatever init stored in the two fields.
        this.field_19185 = new class_4225.class_4226(CHANNELS);
        this.field_19184 = new class_4225.class_4226(247);
    }

    /**
     * Creates an OpenAL context that requests more mono and stereo sources, in place of the original context creation call.
     */
    @Redirect(method = "init", at = @At(value = "INVOKE", target = "Lorg/lwjgl/openal/ALC10;alcCreateContext(JLjava/nio/IntBuffer;)J", ordinal = 0))
    private long onCreateContext(long device, IntBuffer attributes) {
        // Five ints hold two key/value pairs plus the terminator.
        IntBuffer attrs = BufferUtils.createIntBuffer(5);
        attrs.put(4112);  // ALC_MONO_SOURCES
        attrs.put(279);
        attrs.put(4113);  // ALC_STEREO_SOURCES
        attrs.put(279);
        // Zero ends the attribute list that OpenAL reads.
        attrs.put(0);
        // flip sets the limit to 5 and the position to 0, so the native call sees all five ints.
        attrs.flip();

        // The shadowed field_18898 is passed as the device handle in place of the device argument,
        // and the incoming attributes are unused.
        return ALC10.alcCreateContext(this.field_18898, attrs);
    }
}
