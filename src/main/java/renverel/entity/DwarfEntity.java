package renverel.entity;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Dynamic;

import renverel.DwarvenForgeMain;
import renverel.ai.DwarfTrades;
import renverel.ai.DwarvenForge_Schedules;
import renverel.ai.behavior.DwarfGoalPackages;
import renverel.registry.DwarvenForge_Entities;
import renverel.registry.DwarvenForge_Items;
import renverel.registry.DwarvenForge_Sounds;
import renverel.utils.GeoControllersUtil;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.stats.Stats;
import net.minecraft.util.Mth;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.MemoryStatus;
import net.minecraft.world.entity.ai.sensing.Sensor;
import net.minecraft.world.entity.ai.sensing.SensorType;
import net.minecraft.world.entity.animal.frog.Tadpole;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.VillagerData;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.schedule.Activity;
import net.minecraft.world.entity.schedule.Schedule;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Custom Dwarf entity that extends Minecraft's Villager class.
 * Provides dwarf-specific appearance, animations, and behavior.
 * <p>
 * Dwarves use the villager AI system (profession, trading) combined with a custom model
 * featuring a beard variant and an optional warrior state.
 *
 * @see DwarvenForgeMain#LOGGER For logging dwarf-related events
 */
public class DwarfEntity extends Villager implements GeoEntity
{
    /**
     * GeckoLib cache for managing dwarf animations.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    /**
     * Synchronized data field for the dwarf's beard variant.
     * This allows the beard color/style to be synchronized between server and client.
     */
    private static final EntityDataAccessor<String> BEARD_ID =
            SynchedEntityData.m_135353_(DwarfEntity.class, EntityDataSerializers.f_135030_);

    /**
     * Synchronized data field for dwarf warrior status.
     * When true, this dwarf becomes a warrior that leaves their profession to fight.
     */
    private static final EntityDataAccessor<Boolean> IS_WARRIOR =
            SynchedEntityData.m_135353_(DwarfEntity.class, EntityDataSerializers.f_135035_);


    /**
     * Constructor for the custom Dwarf entity.
     * Starts with the default "black" beard variant.
     *
     * @param type  The entity type
     * @param world The world the dwarf will exist in
     */
    public DwarfEntity(EntityType<? extends Villager> type, Level world)
    {
        // setBeardId runs after super(type, world) returns, and m_6518_ replaces the value when
        // the dwarf spawns.
        super(type, world);

        // Initialize with a basic default beard (actual random generation happens in finalizeSpawn)
        this.setBeardId("black");
    }

    /**
     * Creates the attribute container for dwarf entities.
     * Defines base stats like movement speed, follow range, and attack damage.
     *
     * @return AttributeSupplier.Builder with dwarf-specific attributes
     */
    public static AttributeSupplier.Builder setAttributes()
    {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22279_, 0.5D)               // Movement speed
                .m_22268_(Attributes.f_22277_, 48.0D)              // Follow range
                .m_22268_(Attributes.f_22281_, 4.0D);              // Dwarven strength
    }

    /**
     * Defines the dwarf's eye height.
     *
     * @param pose The dwarf's current pose
     * @param dimensions The default dimensions
     * @return Eye height as a float
     */
    @Override
    protected float m_6431_(@NotNull Pose pose, @NotNull EntityDimensions dimensions)
    {
        // Sleeping uses a fixed 0.2. Otherwise the height scales with f_20378_, so a value of 1.2
        // gives 1.02.
        return pose == Pose.SLEEPING ? 0.2F : dimensions.f_20378_ * 0.85F;
    }

    /**
     * Initializes the dwarf when it spawns in the world.
     * Picks a random beard, may turn structure-spawned adults into warriors and arms warriors.
     */
    @Override
    public @Nullable SpawnGroupData m_6518_(
            @NotNull ServerLevelAccessor accessor,
            @NotNull DifficultyInstance difficultyInstance,
            @NotNull MobSpawnType type,
            @Nullable SpawnGroupData spawnGroupData,
            @Nullable CompoundTag compoundTag
    )
    {
        // Randomly determine beard color (you can modify this logic)
        switch (this.f_19796_.m_216332_(0, 3))
        {
            // Any roll outside the four cases falls back to black, so the beard always gets a
            // value.
            case 0 -> {
                this.setBeardId("black");
            }
            case 1 -> {
                this.setBeardId("red");
            }
            case 2 -> {
                this.setBeardId("blonde");
            }
            case 3 -> {
                this.setBeardId("brown");
            }
            default -> {
                this.setBeardId("black");
            }
        }

        // chance to spawn as warrior (20%), only for adults spawned with a structure
        if (!this.m_6162_() && !this.isWarrior() && type == MobSpawnType.STRUCTURE && this.f_19796_.m_216332_(0, 100) < 20)
        {
            // The flag must be set before m_35483_, because that override ends in
            // registerDwarfBrainGoals, which picks warrior or villager goals from isWarrior().
            setIsWarrior(true);
            // rebuild the brain with warrior goals
            if (this.m_9236_() instanceof ServerLevel serverLevel)
                this.m_35483_(serverLevel);
        }

        // Every warrior is armed at spawn, including one already flagged before this call.
        // Non-warriors get no weapon here.
        if (this.isWarrior())
        {
            // Give random weapons
            int weaponRoll = this.f_19796_.m_188503_(100);

            // The bands are cumulative: below 15, 15 to 19, 20 to 69, and the rest. Moving one
            // bound resizes the bands on both sides of it.
            if (weaponRoll < 15)
                this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42391_));  // 15% swords
            else if (weaponRoll < 20)
                this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(DwarvenForge_Items.DWARVEN_AXE.get()));  // 5% dwarven axe
            else if (weaponRoll < 70)
                this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42386_));  // 50% axes
            else
                this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42428_));  // 30% pickaxes
        }

        // Call super to handle default spawning logic
        return super.m_6518_(accessor, difficultyInstance, type, spawnGroupData, compoundTag);
    }

    /**
     * Defines synchronized data fields.
     * This data is automatically synced between server and client.
     */
    @Override
    protected void m_8097_()
    {
        super.m_8097_();  // Let the villager handle its data first
        // These defaults match the constructor's beard and a non-warrior, so isWarrior() never
        // unboxes a null.
        this.f_19804_.m_135372_(BEARD_ID, "black");     // Add beard data
        this.f_19804_.m_135372_(IS_WARRIOR, false);     // Init dwarf "warrior" state
    }

    /**
     * Saves custom dwarf data to NBT when the entity is saved.
     * Add any custom data you want to persist here.
     */
    @Override
    public void m_7380_(@NotNull CompoundTag compoundTag)
    {
        // The keys Hair and IsWarrior must match the ones m_7378_ reads. Renaming either one makes
        // existing saves load without that value.
        compoundTag.m_128359_("Hair", getBeardId());    // Save beard style
        compoundTag.m_128379_("IsWarrior", this.isWarrior());  // true/false
        super.m_7380_(compoundTag);  // Let villager save its data too
    }

    /**
     * Loads custom dwarf data from NBT when the entity is loaded.
     * Restore any custom data you saved in addAdditionalSaveData here.
     */
    @Override
    public void m_7378_(@NotNull CompoundTag compoundTag)
    {
        this.setBeardId(compoundTag.m_128461_("Hair"));  // Load beard style
        // The warrior flag is restored before super.m_7378_, so anything during the villager load
        // that reaches registerDwarfBrainGoals already sees the saved value.
        this.setIsWarrior(compoundTag.m_128471_("IsWarrior"));
        super.m_7378_(compoundTag);  // Let villager load its data too
    }

    /**
     * Gets the current beard ID for this dwarf.
     * Used by the renderer to choose the right beard texture.
     */
    public String getBeardId()
    {
        return this.f_19804_.m_135370_(BEARD_ID);
    }

    /**
     * Sets the beard ID for this dwarf.
     * Used during spawning and when loading from save data.
     */
    public void setBeardId(String id)
    {
        this.f_19804_.m_135381_(BEARD_ID, id);
    }

    /**
     * check if a dwarf is a warrior
     */
    public Boolean isWarrior()
    {
        return this.f_19804_.m_135370_(IS_WARRIOR);
    }

    /**
     * set dwarf warrior status
     */
    public void setIsWarrior(boolean isWarrior)
    {
        this.f_19804_.m_135381_(IS_WARRIOR, isWarrior);
    }

    // === ANIMATION SYSTEM ===

    /**
     * Registers animation controllers for this dwarf.
     *
     * <p>Only the shared generic idle controller is registered.</p>
     */
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar)
    {
        controllerRegistrar.add(
                GeoControllersUtil.genericIdleController(this)
        );
    }

    /**
     * Returns the animatable instance cache.
     * Required by GeckoLib for animation processing.
     */
    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache()
    {
        return this.cache;
    }

    // === DWARF WARRIOR FUNCTIONALITY ===

    /**
     * Converts a regular dwarf into a warrior dwarf.
     * Called when player right-clicks a dwarf with an axe while crouching.
     */
    protected void convertToWarrior()
    {
        // Release villager work stations
        this.releaseWorkPois();

        // Change to unemployed profession
        this.m_34375_(this.m_7141_().m_35565_(VillagerProfession.f_35585_));
        // Clear trading
        this.m_35476_(new MerchantOffers());
        // Set warrior flag
        this.setIsWarrior(true);

        // Play warrior conversion sound
        this.m_216990_(DwarvenForge_Sounds.DWARF_YES.get());

        // Trigger particle effect
        this.m_9236_().m_7605_(this, (byte) 14);

        // Clear villager AI and reinitialize with warrior goals
        if (this.m_9236_() instanceof ServerLevel serverLevel)
        {
            // The warrior flag is already set above, so the rebuilt brain gets warrior goals. The
            // job memories are erased only after the rebuild, so they are cleared on the new
            // brain.
            this.m_35483_(serverLevel);
            // clear memories
            this.f_20939_.m_21936_(MemoryModuleType.f_26360_);   // JOB_SITE
            this.f_20939_.m_21936_(MemoryModuleType.f_26361_);    // POTENTIAL_JOB_SITE
            this.f_20939_.m_21936_(MemoryModuleType.f_26363_); // SECONDARY_JOB_SITE
            this.f_20939_.m_21936_(MemoryModuleType.f_26330_);        // LAST_WORKED_AT_POI
        }

        // this applies a short regeneration effect to the dwarf (10 seconds), making the axe-to-dwarf sequence feel more impactful.
        this.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 200, 1));
    }

    /** Forget work stations when becoming a warrior. */
    private void releaseWorkPois()
    {
        this.m_35428_(MemoryModuleType.f_26360_);          // JOB_SITE
        this.m_35428_(MemoryModuleType.f_26361_);          // POTENTIAL_JOB_SITE
    }

    /**
     * Warrior attribute modifiers - applied automatically
     */
    private static final AttributeModifier WARRIOR_STRENGTH_BOOST = new AttributeModifier(
            "warrior_strength", 4.0D, AttributeModifier.Operation.ADDITION);

    private static final AttributeModifier WARRIOR_ARMOR_BOOST = new AttributeModifier(
            "warrior_armor", 12.0D, AttributeModifier.Operation.ADDITION);

    private static final AttributeModifier WARRIOR_TOUGHNESS_BOOST = new AttributeModifier(
            "warrior_toughness", 6.0D, AttributeModifier.Operation.ADDITION);

    private static final AttributeModifier WARRIOR_KNOCKBACK_BOOST = new AttributeModifier(
            "warrior_knockback", 0.5D, AttributeModifier.Operation.ADDITION);

    @Override
    public void m_8119_()
    {
        super.m_8119_();

        // This runs every tick, so a change to the warrior flag adds or strips all four boosts
        // within one tick.
        if (this.isWarrior())
        {
            // ATTACK_DAMAGE
            AttributeInstance entityAttributeInstance_attack = this.m_21051_(Attributes.f_22281_);
            if (entityAttributeInstance_attack != null)
            {
                // Removing before adding keeps exactly one copy of the modifier no matter how many
                // ticks this runs. With the base attack of 4.0 from setAttributes, a warrior hits
                // for 4 + 4 = 8.
                entityAttributeInstance_attack.m_22130_(WARRIOR_STRENGTH_BOOST);
                entityAttributeInstance_attack.m_22118_(WARRIOR_STRENGTH_BOOST);
            }

            // ARMOR
            AttributeInstance entityAttributeInstance_armor = this.m_21051_(Attributes.f_22284_);
            if (entityAttributeInstance_armor != null)
            {
                entityAttributeInstance_armor.m_22130_(WARRIOR_ARMOR_BOOST);
                entityAttributeInstance_armor.m_22118_(WARRIOR_ARMOR_BOOST);
            }

            // ARMOR_TOUGHNESS
            AttributeInstance entityAttributeInstance_toughness = this.m_21051_(Attributes.f_22285_);
            if (entityAttributeInstance_toughness != null)
            {
                entityAttributeInstance_toughness.m_22130_(WARRIOR_TOUGHNESS_BOOST);
                entityAttributeInstance_toughness.m_22118_(WARRIOR_TOUGHNESS_BOOST);
            }

            // KNOCKBACK_RESISTANCE
            AttributeInstance entityAttributeInstance_knockback = this.m_21051_(Attributes.f_22278_);
            if (entityAttributeInstance_knockback != null)
            {
                entityAttributeInstance_knockback.m_22130_(WARRIOR_KNOCKBACK_BOOST);
                entityAttributeInstance_knockback.m_22118_(WARRIOR_KNOCKBACK_BOOST);
            }
        }
        else
        {
            // Non-warriors lose the boosts every tick, so they never outlive the flag, including
            // after a load where IsWarrior is false.
            AttributeInstance entityAttributeInstance_attack = this.m_21051_(Attributes.f_22281_);
            if (entityAttributeInstance_attack != null)
            {
                entityAttributeInstance_attack.m_22130_(WARRIOR_STRENGTH_BOOST);
            }
            AttributeInstance entityAttributeInstance_armor = this.m_21051_(Attributes.f_22284_);
            if (entityAttributeInstance_armor != null)
            {
                entityAttributeInstance_armor.m_22130_(WARRIOR_ARMOR_BOOST);
            }
            AttributeInstance entityAttributeInstance_toughness = this.m_21051_(Attributes.f_22285_);
            if (entityAttributeInstance_toughness != null)
            {
                entityAttributeInstance_toughness.m_22130_(WARRIOR_TOUGHNESS_BOOST);
            }
            AttributeInstance entityAttributeInstance_knockback = this.m_21051_(Attributes.f_22278_);
            if (entityAttributeInstance_knockback != null)
            {
                entityAttributeInstance_knockback.m_22130_(WARRIOR_KNOCKBACK_BOOST);
            }
        }

        // Warrior regeneration - heal 1 HP every 50 ticks (2.5 seconds) but don't go above max
        if (this.isWarrior() && !this.m_5912_() && this.f_19797_ % 50 == 0)
        {
            // Healing only happens while m_5912_() is false and stops at max health. At 1 HP per
            // 50 ticks, recovering 10 HP takes 500 ticks.
            if (this.m_21223_() < this.m_21233_())
            {
                this.m_5634_(1.0F); // Heal 1 HP
            }
        }
    }

    // handle dwarf sounds
    @javax.annotation.Nullable
    protected SoundEvent m_7515_()
    {
        // No ambient sound plays at all while m_5803_() is true.
        if (this.m_5803_())
            return null;
        // on trade window open
        if (this.m_35306_())
            return DwarvenForge_Sounds.DWARF_TRADE.get();
        else
            return DwarvenForge_Sounds.DWARF_AMBIENT.get();
    }

    // hurt
    @NotNull
    protected SoundEvent m_7975_(DamageSource damageSource)
    {
        return DwarvenForge_Sounds.DWARF_HURT.get();
    }

    // dwarf death
    @NotNull
    protected SoundEvent m_5592_()
    {
        return DwarvenForge_Sounds.DWARF_DEATH.get();
    }

    // trade
    @NotNull
    public SoundEvent m_7596_()
    {
        return DwarvenForge_Sounds.DWARF_YES.get();
    }

    // trade selection sound
    @NotNull
    protected SoundEvent m_6068_(boolean yes)
    {
        return yes ? DwarvenForge_Sounds.DWARF_YES.get() : DwarvenForge_Sounds.DWARF_NO.get();
    }

    // dwarf celebrate with the player
    public void m_35310_()
    {
        this.m_5496_(DwarvenForge_Sounds.DWARF_CELEBRATE.get(), this.m_6121_(), this.m_6100_());
    }


    /**
     * Only memories listed here can be held by the brain. f_26372_, f_26362_ and f_26360_ are read
     * by the goals and by m_8024_, so they must stay in the list.
     */
    private static final ImmutableList<MemoryModuleType<?>> MEMORY_TYPES = ImmutableList.of(
            MemoryModuleType.f_26359_, MemoryModuleType.f_26360_, MemoryModuleType.f_26361_, MemoryModuleType.f_26362_,
            MemoryModuleType.f_148204_, MemoryModuleType.f_148205_, MemoryModuleType.f_26366_, MemoryModuleType.f_26367_,
            MemoryModuleType.f_26368_, MemoryModuleType.f_148206_, MemoryModuleType.f_26332_, MemoryModuleType.f_217781_,
            MemoryModuleType.f_26370_, MemoryModuleType.f_26371_, MemoryModuleType.f_26374_, MemoryModuleType.f_26375_,
            MemoryModuleType.f_26377_, MemoryModuleType.f_26379_, MemoryModuleType.f_26380_, MemoryModuleType.f_26381_,
            MemoryModuleType.f_26382_, MemoryModuleType.f_26323_, MemoryModuleType.f_26363_, MemoryModuleType.f_26324_,
            MemoryModuleType.f_26325_, MemoryModuleType.f_26326_, MemoryModuleType.f_26328_, MemoryModuleType.f_26329_,
            MemoryModuleType.f_26330_, MemoryModuleType.f_26327_, MemoryModuleType.f_26334_, MemoryModuleType.f_26372_,
            MemoryModuleType.f_26373_
    );
    private static final ImmutableList<SensorType<? extends Sensor<? super Villager>>> SENSOR_TYPES = ImmutableList.of(
            SensorType.f_26811_, SensorType.f_26812_, SensorType.f_26810_, SensorType.f_26813_, SensorType.f_26814_,
            SensorType.f_26815_, SensorType.f_26816_, SensorType.f_26817_, SensorType.f_26818_
    );

    // Initialize brain for warrior AI
    protected Brain.@NotNull Provider<Villager> m_5490_()
    {
        // Every brain m_8075_ creates uses both lists.
        return Brain.m_21923_(MEMORY_TYPES, SENSOR_TYPES);
    }

    @Override
    protected @NotNull Brain<?> m_8075_(@NotNull Dynamic<?> dynamic)
    {
        // Goals are attached to every brain restored from saved data, using the warrior flag as it
        // stands at that moment.
        Brain<Villager> brain = this.m_5490_().m_22073_(dynamic);
        this.registerDwarfBrainGoals(brain);
        return brain;
    }

    // reset brain
    @Override
    public void m_35483_(@NotNull ServerLevel level)
    {
        // m_21933_ runs on the old brain before f_20939_ is replaced with its m_21973_() result.
        // Goals are registered through m_6274_() only after that swap, so they go onto the
        // replacement brain.
        Brain<Villager> brain = this.m_6274_();
        brain.m_21933_(level, this);
        this.f_20939_ = brain.m_21973_();
        this.registerDwarfBrainGoals(this.m_6274_());
    }

    // Get entity name in game
    @Override
    protected @NotNull Component m_5677_()
    {
        if (this.isWarrior())
        {
            // Warriors share one name key whatever their profession.
            return Component.m_237115_("entity.renverel.dwarf.warrior");
        }
        else
        {
            // A profession outside the minecraft namespace adds its namespace to the key.
            // Namespace renverel with path smith gives description + ".renverel.smith", while a
            // minecraft one with path smith gives description + ".smith".
            ResourceLocation profName = ForgeRegistries.VILLAGER_PROFESSIONS.getKey(this.m_7141_().m_35571_());
            String description = this.m_6095_().m_20675_();
            return Component.m_237115_(
                    description +
                            "." +
                            (!"minecraft".equals(profName.m_135827_()) ? profName.m_135827_() + "." : "") +
                            profName.m_135815_()
            );
        }
    }

    // Listen for behavior every tick
    @Override
    protected void m_8024_()
    {
        super.m_8024_();

        this.m_21561_(this.f_20939_.m_21874_(MemoryModuleType.f_26372_));

        // A warrior whose m_5912_() is true is switched into the activity that
        // registerDwarfBrainGoals fills with initFightActivity.
        if (this.isWarrior() && this.m_5912_())
        {
            this.f_20939_.m_21926_(ImmutableList.of(Activity.f_37988_));
        }

        // The switch back only happens from that fight activity, and it returns to the activity
        // holding the idle warrior package, so a warrior doing anything else is left alone.
        if (this.isWarrior() && !this.m_5912_() && this.f_20939_.m_21954_(Activity.f_37988_))
        {
            this.f_20939_.m_21926_(ImmutableList.of(Activity.f_37979_));
        }
    }

    // a dwarf being hurt passes the attacker on to the dwarf AI
    @Override
    public boolean m_6469_(@NotNull DamageSource source, float amount)
    {
        // super is called on both sides, and the client then always reports false. Only the server
        // passes the attacker on, and only when super reports a hit and the source is a
        // LivingEntity.
        boolean hurt = super.m_6469_(source, amount);
        // Do nothing on the client side
        if (this.m_9236_().f_46443_)
            return false;
        if (hurt && source.m_7639_() instanceof LivingEntity livingEntity)
        {
            DwarfGoalPackages.wasHurtBy(this, livingEntity);
        }
        return hurt;
    }

    @Nullable
    public LivingEntity m_5448_()
    {
        return this.f_20939_.m_21952_(MemoryModuleType.f_26372_).orElse(null);
    }

    // Assign AI goals to dwarves
    private void registerDwarfBrainGoals(Brain<Villager> brain)
    {
        VillagerProfession profession = this.m_7141_().m_35571_();
        // different behavior for warriors
        if (this.isWarrior())
        {
            brain.m_21912_(DwarvenForge_Schedules.DWARF_WARRIOR_SCHEDULE.get());
            brain.m_21900_(Activity.f_37978_, DwarfGoalPackages.getCoreWarriorPackage(profession, 0.5F));
            // This activity has priority 0 and is entered only while f_26372_ is present. m_8024_
            // is what switches into it.
            brain.m_21895_(Activity.f_37988_, 0, DwarfGoalPackages.initFightActivity(this), MemoryModuleType.f_26372_);
            // The meet activity is gated on f_26362_, the same as for non-warriors.
            brain.m_21903_(Activity.f_37983_, DwarfGoalPackages.getMeetWarriorPackage(profession, 0.5F), ImmutableSet.of(Pair.of(MemoryModuleType.f_26362_, MemoryStatus.VALUE_PRESENT)));
            brain.m_21900_(Activity.f_37979_, DwarfGoalPackages.getIdleWarriorPackage(profession, 0.5F));
        }
        else  // behavior for non-warriors
        {
            // baby dwarves
            if (this.m_6162_())
            {
                // The schedule follows m_6162_() only at the moment goals are registered. Babies
                // also get the play package, and adults do not.
                brain.m_21912_(Schedule.f_38014_);
                brain.m_21900_(Activity.f_37981_, DwarfGoalPackages.getPlayPackage(0.5F));
            }
            else brain.m_21912_(Schedule.f_38015_);
            brain.m_21900_(Activity.f_37978_, DwarfGoalPackages.getCorePackage(profession, 0.5F));
            // Work runs only while f_26360_ is present, and releaseWorkPois and m_35524_ both
            // erase that memory.
            brain.m_21903_(Activity.f_37980_, DwarfGoalPackages.getWorkPackage(profession, 0.5F), ImmutableSet.of(Pair.of(MemoryModuleType.f_26360_, MemoryStatus.VALUE_PRESENT)));
            brain.m_21903_(Activity.f_37983_, DwarfGoalPackages.getMeetPackage(profession, 0.5F), ImmutableSet.of(Pair.of(MemoryModuleType.f_26362_, MemoryStatus.VALUE_PRESENT)));
            brain.m_21900_(Activity.f_37979_, DwarfGoalPackages.getIdlePackage(profession, 0.5F));
            brain.m_21900_(Activity.f_37984_, DwarfGoalPackages.getPanicPackage(profession, 0.5F));
            brain.m_21900_(Activity.f_37986_, DwarfGoalPackages.getPreRaidPackage(profession, 0.5F));
            brain.m_21900_(Activity.f_37985_, DwarfGoalPackages.getRaidPackage(profession, 0.5F, false));
            brain.m_21900_(Activity.f_37987_, DwarfGoalPackages.getHidePackage(profession, 0.5F));
        }
        // rest goes after individual dwarf states
        brain.m_21900_(Activity.f_37982_, DwarfGoalPackages.getRestPackage(profession, 0.5F));
        // Core is the always-on set, and f_37979_ is both the default and the starting activity,
        // so a fresh brain begins in the idle package.
        brain.m_21930_(ImmutableSet.of(Activity.f_37978_));
        brain.m_21944_(Activity.f_37979_);
        brain.m_21889_(Activity.f_37979_);
        brain.m_21862_(this.m_9236_().m_46468_(), this.m_9236_().m_46467_());
    }

    // refresh custom trades upon leveling up
    @Override
    protected void m_7604_()
    {
        // Get this dwarf's profession
        VillagerData villagerData = this.m_7141_();


        // Get all trades for this profession from DwarfTrades
        Int2ObjectMap<VillagerTrades.ItemListing[]> tradeMap = DwarfTrades.TRADES.get(villagerData.m_35571_());

        // Only proceed if we have trade data for this profession
        if (tradeMap != null && !tradeMap.isEmpty())
        {
            // Try to get trades for the dwarf's current villager level
            VillagerTrades.ItemListing[] itemListings = tradeMap.get(villagerData.m_35576_());

            // A profession that has trade data but no entry for the current level adds nothing, so
            // the dwarf levels up with no new offers.
            if (itemListings != null)
            {
                // Get the trading table from the merchant
                MerchantOffers offers = this.m_6616_();

                // Populate the trading table with the trades for this level
                // The last parameter (2) sets the maximum number of trades to add at once
                m_35277_(offers, itemListings, 2);
            }
        }
    }

    // warrior dwarves drop 1-5 dwarven metal ingots when killed
    @Override
    protected void m_7472_(@NotNull DamageSource source, int looting, boolean hitByPlayer)
    {
        super.m_7472_(source, looting, hitByPlayer);
        if (this.isWarrior())
        {
            // The count comes from m_216332_(1, 5) and is added on top of what super drops.
            // Neither looting nor hitByPlayer changes it.
            ItemStack metalDropped = new ItemStack(DwarvenForge_Items.DWARVEN_METAL_INGOT.get(), this.f_19796_.m_216332_(1, 5));
            this.m_19983_(metalDropped);
        }
    }

    // player can convert a dwarf into a warrior by right-clicking it with an axe
    @Override
    public @NotNull InteractionResult m_6071_(Player player, @NotNull InteractionHand hand)
    {
        ItemStack hitStack = player.m_21120_(hand);

        // a living adult non-warrior dwarf clicked with an axe while the player crouches
        if (this.m_6084_() && hitStack.m_41720_() instanceof AxeItem && player.m_6144_() && !this.isWarrior() && !this.m_6162_())
        {
            // only novice dwarves can become warriors
            if (this.m_7141_().m_35576_() <= 1)
            {
                // This branch is checked before the trade branch, so a crouching player holding an
                // axe never opens trading, even when the dwarf refuses.
                this.convertToWarrior();
                // Give the weapon to the warrior; the player keeps it only in creative mode
                this.m_8061_(EquipmentSlot.MAINHAND, player.m_7500_() ? hitStack.m_41777_() : hitStack);
                if (!player.m_7500_())
                {
                    player.m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, ItemStack.f_41583_);
                }
                return InteractionResult.m_19078_(this.m_9236_().f_46443_);
            }
            else
            {
                // A level above 1 is refused with a sound and FAIL, so the click is used up
                // without any conversion.
                this.m_216990_(DwarvenForge_Sounds.DWARF_NO.get());
                return InteractionResult.FAIL;
            }
        }

        if (!hitStack.m_41720_().equals(Items.f_42601_) && this.m_6084_() && !this.m_35306_() && !this.m_5803_() && !player.m_36341_())
        {
            if (this.m_6162_())
            {
                this.m_35518_();
                return InteractionResult.m_19078_(this.m_9236_().f_46443_);
            }
            else
            {
                // Only the main-hand call triggers m_35518_ and the stat, so each happens once
                // even if the off hand is also offered the click.
                boolean noOffers = this.m_6616_().isEmpty();
                if (hand == InteractionHand.MAIN_HAND)
                {
                    if (noOffers && !this.m_9236_().f_46443_)
                    {
                        this.m_35518_();
                    }
                    player.m_36220_(Stats.f_12940_);
                }
                if (noOffers)
                {
                    return InteractionResult.m_19078_(this.m_9236_().f_46443_);
                }
                else
                {
                    // Trading opens only on the server and only when f_35261_ is not empty. Both
                    // sides return m_19078_ of their own side flag.
                    if (!this.m_9236_().f_46443_ && !this.f_35261_.isEmpty())
                    {
                        this.m_35536_(player);
                    }
                    return InteractionResult.m_19078_(this.m_9236_().f_46443_);
                }
            }
        }
        else
        {
            return super.m_6071_(player, hand);
        }
    }

    private void m_35518_()
    {
        this.m_35319_(40);
        // The refusal sound plays only when m_5776_() is false.
        if (!this.m_9236_().m_5776_())
        {
            this.m_5496_(DwarvenForge_Sounds.DWARF_NO.get(), this.m_6121_(), this.m_6100_());
        }

    }

    // Start trading with the player
    private void m_35536_(Player pPlayer)
    {
        // Discounts are applied before m_7189_ and m_45301_ are given the offers, so the prices
        // they receive are already adjusted.
        this.m_35540_(pPlayer);
        this.m_7189_(pPlayer);
        m_45301_(pPlayer, this.m_5446_(), this.m_7141_().m_35576_());
    }

    // apply discounts when needed
    private void m_35540_(Player pPlayer)
    {
        // A reputation of zero skips the loop. Any other value shifts each offer by
        // -m_14143_(reputation * m_45378_()), so a negative reputation moves prices the opposite
        // way.
        int reputation = this.m_35532_(pPlayer);
        if (reputation != 0)
        {
            for (MerchantOffer merchantoffer : this.m_6616_())
            {
                merchantoffer.m_45353_(-Mth.m_14143_(reputation * merchantoffer.m_45378_()));
            }
        }

        if (pPlayer.m_21023_(MobEffects.f_19595_))
        {
            int amplifier = pPlayer.m_21124_(MobEffects.f_19595_).m_19564_();

            for (MerchantOffer merchantoffer : this.m_6616_())
            {
                // With amplifier 0 the cut is 30% of the first cost count, so 10 items give
                // floor(3.0) = 3. With amplifier 1 the rate is 0.3625, so 16 items give floor(5.8)
                // = 5. Math.max keeps the cut at least 1, even for a single item where floor(0.3)
                // = 0.
                double discount = 0.3D + 0.0625D * amplifier;
                int reduction = (int)Math.floor(discount * merchantoffer.m_45352_().m_41613_());
                merchantoffer.m_45353_(-Math.max(reduction, 1));
            }
        }

    }

    // Reproduction
    @Nullable
    public Villager m_142606_(@NotNull ServerLevel pLevel, @NotNull AgeableMob pOtherParent)
    {
        // The child is always a new dwarf, and pOtherParent is not read. Its spawn type is
        // BREEDING, so m_6518_ gives it a random beard but never the STRUCTURE-only warrior roll.
        DwarfEntity dwarfEntity = new DwarfEntity(DwarvenForge_Entities.DWARF.get(), pLevel);
        dwarfEntity.m_6518_(pLevel, pLevel.m_6436_(dwarfEntity.m_20183_()), MobSpawnType.BREEDING, null, null);
        return dwarfEntity;
    }

    public boolean m_35392_(long pTime)
    {
        return false;
    }

    @Override
    public void m_8038_(@NotNull ServerLevel pLevel, @NotNull LightningBolt pLightning)
    {
        // Conversion needs a difficulty other than PEACEFUL and approval from canLivingConvert. If
        // either is missing, or if the tadpole cannot be created, the villager's own lightning
        // handling runs.
        if (pLevel.m_46791_() != Difficulty.PEACEFUL && ForgeEventFactory.canLivingConvert(this, EntityType.f_217013_, (timer) ->
        {
        }))
        {
            DwarvenForgeMain.LOGGER.info("Dwarf {} was struck by lightning {}.", this, pLightning);
            Tadpole tadpole = EntityType.f_217013_.m_20615_(pLevel);
            if (tadpole != null)
            {
                // Position and rotation are copied before m_6518_, so the tadpole is set up at the
                // dwarf's spot.
                tadpole.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_146908_(), this.m_146909_());
                tadpole.m_6518_(pLevel, pLevel.m_6436_(tadpole.m_20183_()), MobSpawnType.CONVERSION, null, null);
                tadpole.m_21557_(this.m_21525_());
                // The name and the m_20340_ value are copied only when m_8077_() is true.
                if (this.m_8077_())
                {
                    tadpole.m_6593_(this.m_7770_());
                    tadpole.m_20340_(this.m_20151_());
                }

                tadpole.m_21530_();
                // onLivingConvert fires before the tadpole is added to the level. The dwarf's
                // memories are released before m_146870_ runs on it.
                ForgeEventFactory.onLivingConvert(this, tadpole);
                pLevel.m_47205_(tadpole);
                this.m_35524_();
                this.m_146870_();
            }
            else
            {
                super.m_8038_(pLevel, pLightning);
            }

        }
        else
        {
            super.m_8038_(pLevel, pLightning);
        }

    }

    private void m_35524_()
    {
        // This releases four memories, two more than releaseWorkPois, including f_26359_ and
        // f_26362_.
        this.m_35428_(MemoryModuleType.f_26359_);
        this.m_35428_(MemoryModuleType.f_26360_);
        this.m_35428_(MemoryModuleType.f_26361_);
        this.m_35428_(MemoryModuleType.f_26362_);
    }
}
