/*
 * Runs at the start of the target's explode method. When the world's field_9236 is false, it makes
 * its own explosion at this object's position with the configured power, calls method_31472 on the
 * object, and cancels the original method. When field_9236 is true, the original method runs
 * unchanged.
 */
package com.pritaren.bettercreeper.mixin;

import com.pritaren.bettercreeper.BetterCreeper;

import net.minecraft.class_1548;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1548.class)
public class BetterCreeperMixin {

    BetterCreeper betterCreeper = BetterCreeper.INSTANCE;

    @Inject(at = @At("HEAD"), method = "explode", cancellable = true)
    private void onExplode(CallbackInfo ci) {
        class_1548 creeper = (class_1548) (Object) this;
        class_1937 world = creeper.method_37908();

        if(!world.field_9236){

            // The power doubles when method_7008 returns true, so a configured 6 becomes 12.
            float explosionPower = betterCreeper.explosionPower * (creeper.method_7008() ? 2 : 1);
            world.method_8437(
                    creeper,
                    creeper.method_23317(),
                    creeper.method_23318(),
                    creeper.method_23321(),
                    explosionPower,
                    class_1937.class_7867.field_40888
            );
            creeper.method_31472();
            ci.cancel();
        }
    }
}
