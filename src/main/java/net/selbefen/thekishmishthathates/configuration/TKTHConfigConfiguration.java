/*
 * Declares the mod's config spec in three sections: whether incubators spawn and their spawn
 * delay, the infection and immunity effect toggles, and four phase spread delays. A static block
 * fills one shared builder by pushing a section, defining its values and popping it, and builds
 * SPEC only after every value is defined. Other code reads the ConfigValue handles, which take
 * their values from SPEC once the loader has read the config file.
 */
package net.selbefen.thekishmishthathates.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class TKTHConfigConfiguration {
    /**
     * Shared by every define call below, so the push and pop calls must stay balanced or later
     * keys land in the wrong section.
     */
    public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
    public static final ModConfigSpec SPEC;

    public static final ModConfigSpec.ConfigValue<Boolean> ENABLE_INCUBATOR_SPAWN;

    public static final ModConfigSpec.ConfigValue<Double> SPAWN_INCUBATOR_DELAY;

    public static final ModConfigSpec.ConfigValue<Boolean> GIVE_IMMUNITY;
    public static final ModConfigSpec.ConfigValue<Boolean> ENABLE_KISHMISH_INFECTION;
    public static final ModConfigSpec.ConfigValue<Boolean> ENABLE_SILVERKISH_INFECTION;

    public static final ModConfigSpec.ConfigValue<Double> P1_SDELAY;
    public static final ModConfigSpec.ConfigValue<Double> P2_SDELAY;
    public static final ModConfigSpec.ConfigValue<Double> P3_SDELAY;
    public static final ModConfigSpec.ConfigValue<Double> P4_SDELAY;

    static {
        // Keys defined between push and pop sit under that section in the file, for example
        // common.enable_incubator_spawn.
        BUILDER.push("common");
        ENABLE_INCUBATOR_SPAWN = BUILDER.comment("enable_incubator_spawn").define("enable_incubator_spawn", true);
        SPAWN_INCUBATOR_DELAY = BUILDER.comment("spawn_incubator_delay").define("spawn_incubator_delay", 24000.0);
        BUILDER.pop();

        BUILDER.push("effects");
        // The Java field name differs from the stored key, so renaming the field leaves existing
        // config files valid.
        GIVE_IMMUNITY = BUILDER.comment("give_immunity").define("give_immunity_effect_on_spawn", true);
        ENABLE_KISHMISH_INFECTION = BUILDER.comment("enable_kishmish_infection").define("enable_kish_mish_infection", true);
        ENABLE_SILVERKISH_INFECTION = BUILDER.comment("enable_silverkish_infection").define("enable_silver_kish_infection", true);
        BUILDER.pop();

        BUILDER.push("kish_mish_infection_spread");
        // The doubles passed to define are the defaults written when a file lacks the key.
        P1_SDELAY = BUILDER.comment("p1_sdelay").define("phase_1_spread_delay", 65.0);
        P2_SDELAY = BUILDER.comment("p2_sdelay").define("phase_2_spread_delay", 320.0);
        P3_SDELAY = BUILDER.comment("p3_sdelay").define("phase_3_spread_delay", 260.0);
        P4_SDELAY = BUILDER.comment("p4_sdelay").define("phase_4_spread_delay", 235.0);
        BUILDER.pop();

        // Must stay last: build() freezes the spec, so a define added after it would be missing
        // from SPEC.
        SPEC = BUILDER.build();
    }
}
