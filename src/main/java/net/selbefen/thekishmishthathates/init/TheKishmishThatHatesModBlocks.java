/*
 * Declares the mod's nine blocks in one deferred register under the mod namespace. Four infection
 * stages share the infected block class and differ only in the walk procedure each is handed. Four
 * are plain blocks with default properties, and the last is the liquid block for the mod's fluid.
 * Each holder builds its block only when the block registry fires, so get() must not be called on
 * them earlier.
 */
package net.selbefen.thekishmishthathates.init;

import net.selbefen.thekishmishthathates.block.KishMishFluidBlock;
import net.selbefen.thekishmishthathates.block.KishMishInfectedBlock;
import net.selbefen.thekishmishthathates.procedures.BKM_OnWalkProcedure;
import net.selbefen.thekishmishthathates.procedures.KMB2_OnWalkProcedure;
import net.selbefen.thekishmishthathates.procedures.KMB3_OnWalkProcedure;
import net.selbefen.thekishmishthathates.procedures.KMB4_OnWalkProcedure;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class TheKishmishThatHatesModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(Registries.BLOCK, "the_kishmish_that_hates");
	public static final DeferredHolder<Block, Block> KISH_MISH = REGISTRY.register("kish_mish", () -> new Block(BlockBehaviour.Properties.of()));
	/**
	 * Stage 1: per the test, its walk procedure deals 1 damage and adds the infection effect.
	 * Stages 2 to 4 deal 2, 3 and 4 and add more effects.
	 */
	public static final DeferredHolder<Block, Block> BLOCK_KISH_MISHA = REGISTRY.register("block_kish_misha", () -> new KishMishInfectedBlock(BKM_OnWalkProcedure::execute));
	public static final DeferredHolder<Block, Block> TKTHBKM_STAGE_2 = REGISTRY.register("tkthbkm_stage_2", () -> new KishMishInfectedBlock(KMB2_OnWalkProcedure::execute));
	public static final DeferredHolder<Block, Block> VEDRO_VACTINI = REGISTRY.register("vedro_vactini", () -> new Block(BlockBehaviour.Properties.of()));
	public static final DeferredHolder<Block, Block> TKTHBKM_STAGE_3 = REGISTRY.register("tkthbkm_stage_3", () -> new KishMishInfectedBlock(KMB3_OnWalkProcedure::execute));
	public static final DeferredHolder<Block, Block> TKTHBKM_STAGE_4 = REGISTRY.register("tkthbkm_stage_4", () -> new KishMishInfectedBlock(KMB4_OnWalkProcedure::execute));
	public static final DeferredHolder<Block, Block> TKTH_PLANT_KISH_MISH = REGISTRY.register("tkth_plant_kish_mish", () -> new Block(BlockBehaviour.Properties.of()));
	public static final DeferredHolder<Block, Block> TKTH_SORROW_VINE = REGISTRY.register("tkth_sorrow_vine", () -> new Block(BlockBehaviour.Properties.of()));
	/**
	 * A constructor reference, so the block (which reads the fluid holder when built) is made only
	 * inside the registry event.
	 */
	public static final DeferredHolder<Block, Block> KISH_MISH_FLUID = REGISTRY.register("kish_mish_fluid", KishMishFluidBlock::new);
}
