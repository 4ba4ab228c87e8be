/*
 * Builds a Forge config spec with no options defined on its builder.
 */
package renverel;

import net.minecraftforge.common.ForgeConfigSpec;

public class DwarvenForgeConfig {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    public static final ForgeConfigSpec SPEC = BUILDER.build();
}
