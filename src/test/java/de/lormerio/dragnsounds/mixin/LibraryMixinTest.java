/*
 * Checks that LibraryMixin's onInit handler, called by reflection with a fresh CallbackInfo,
 * leaves the pool fields field_19185 and field_19184 holding pools of size 32 and 247.
 */
package de.lormerio.dragnsounds.mixin;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.class_4225;

import org.junit.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class LibraryMixinTest {

    @Test
    public void initTailReplacesPoolsWith32And247() throws Exception {
        // An empty anonymous subclass gives an instance to call the handler on.
        LibraryMixin mixin = new LibraryMixin() {};
        Method onInit = LibraryMixin.class.getDeclaredMethod("onInit", String.class, boolean.class, CallbackInfo.class);
        onInit.setAccessible(true);
        // The test expects the same fixed sizes whatever device name and HRTF flag are passed.
        onInit.invoke(mixin, null, false, new CallbackInfo("init", false));
        assertEquals(32, pool(mixin, "field_19185"));
        assertEquals(247, pool(mixin, "field_19184"));
    }

    /**
     * Reads the named field that LibraryMixin declares and casts its value to class_4226.
     */
    private static int pool(LibraryMixin mixin, String name) throws Exception {
        Field field = LibraryMixin.class.getDeclaredField(name);
        field.setAccessible(true);
        return ((class_4225.class_4226) field.get(mixin)).size;
    }
}
