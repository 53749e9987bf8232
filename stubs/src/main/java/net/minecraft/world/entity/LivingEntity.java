// Plain stand-in for Minecraft's LivingEntity: attributes from its type's defaults, health, hurt and
// heal with Forge's events, death drops, effects, and equipment. Written from the mods' calls; not
// Minecraft's code.
package net.minecraft.world.entity;

import java.util.*;

import com.mojang.datafixers.util.Pair;

import net.minecraft.tags.EntityTypeTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;

import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.PowderSnowBlock;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.eventbus.api.Event;

public abstract class LivingEntity extends Entity {
    private final Map<Attribute, AttributeInstance> attributes;
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private final Random random = new Random();
    private float health;
    private ItemStack useItem = ItemStack.f_41583_;
    private InteractionHand usedHand;
    private int useItemRemaining;
    /** lastHurtByPlayer: the player whose hit makes its death drop experience */
    private Player lastHurtByPlayer;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = DefaultAttributes.m_22297_(type).createInstances();
        health = m_21233_();
    }

    /** createLivingAttributes */
    public static AttributeSupplier.Builder m_21183_() {
        return new AttributeSupplier.Builder().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_)
                .m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_).m_22266_(Attributes.f_22285_);
    }

    /** getAttributes: every instance the entity has */
    public Map<Attribute, AttributeInstance> getAttributeInstances() {
        return attributes;
    }

    /** getAttribute: null when the entity has no such attribute */
    public AttributeInstance m_21051_(Attribute attribute) {
        return attributes.get(attribute);
    }

    private AttributeInstance required(Attribute attribute) {
        AttributeInstance instance = m_21051_(attribute);
        if (instance == null) throw new IllegalArgumentException("Can't find attribute " + attribute.getRegistryName());
        return instance;
    }

    /** getAttributeValue */
    public double m_21133_(Attribute attribute) {
        return required(attribute).m_22135_();
    }

    /** getAttributeBaseValue */
    public double m_21172_(Attribute attribute) {
        return required(attribute).m_22115_();
    }

    /** getMaxHealth */
    public float m_21233_() {
        return (float) m_21133_(Attributes.f_22276_);
    }

    /** getHealth */
    public float m_21223_() {
        return health;
    }

    /** isAlive: in its level, with health left */
    public boolean isAlive() {
        return !m_146910_() && health > 0;
    }

    /** setHealth, clamped to [0, max health] */
    public void m_21153_(float health) {
        this.health = Math.max(0, Math.min(health, m_21233_()));
    }

    /** heal: Forge's LivingHealEvent may change or cancel the amount; a living entity's health rises, clamped */
    public void m_5634_(float amount) {
        LivingHealEvent event = new LivingHealEvent(this, amount);
        if (MinecraftForge.EVENT_BUS.post(event) || event.getAmount() <= 0 || health <= 0) return;
        m_21153_(health + event.getAmount());
    }

    /** tick: Forge's update event (cancelled, the rest is skipped), then the effects (in powder snow only while standing in it, unless an effect says so), freezing, the item in use and the AI step */
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this))) return;
        m_146924_(f_19853_ != null && f_19853_.m_8055_(m_142538_()).m_60734_() instanceof PowderSnowBlock);
        effects.values().removeIf(effect -> !effect.tick(this));
        freeze();
        if (useItemRemaining > 0 && --useItemRemaining == 0) m_21008_(usedHand, useItem.m_41720_().finishUsingItem(useItem, f_19853_, this));
        serverAiStep();
    }

    /** A mob's goals run here; other living entities have none. */
    protected void serverAiStep() {
    }

    /**
     * Ticks frozen rise by one in powder snow (up to 140) and fall by two out of it; fully frozen, it
     * takes freeze damage every 40 ticks (5 for the types freezing hurts extra). Freeze-immune types never freeze.
     */
    private void freeze() {
        if (f_19853_ == null || f_19853_.m_5776_() || health <= 0) return;
        boolean canFreeze = !EntityTypeTags.f_144294_.m_8110_(m_6095_());
        m_146917_(f_146808_ && canFreeze ? Math.min(140, m_146888_() + 1) : Math.max(0, m_146888_() - 2));
        if (canFreeze && m_146890_() && f_19797_ % 40 == 0)
            m_6469_(DamageSource.f_146701_, EntityTypeTags.f_144295_.m_8110_(m_6095_()) ? 5 : 1);
    }

    /** startUsingItem: the stack in the hand is used (eaten...) over its use duration, then finished */
    public void startUsingItem(InteractionHand hand) {
        useItem = m_21120_(hand);
        usedHand = hand;
        useItemRemaining = useItem.m_41720_().getUseDuration(useItem);
    }

    /** eat: the food's effects, each given with its chance; the stack shrinks by one (not for a creative player) */
    public ItemStack eat(Level level, ItemStack food) {
        for (Pair<MobEffectInstance, Float> effect : food.m_41720_().getFoodProperties().getEffects())
            if (level.f_46441_.nextFloat() < effect.getSecond()) m_7292_(effect.getFirst());
        if (!(this instanceof Player player && player.m_7500_())) food.m_41774_(1);
        return food;
    }

    /**
     * hurt: Forge's LivingAttackEvent (a cancel stops it), then LivingHurtEvent's amount is taken from
     * health; at 0 it dies. Invulnerable, dead and client-side entities take nothing.
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (isInvulnerable() || f_19853_ != null && f_19853_.m_5776_() || health <= 0
                || MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount))) return false;
        if (source.m_7639_() instanceof Player player) lastHurtByPlayer = player;
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event) || event.getAmount() <= 0) return true;
        m_21153_(health - event.getAmount());
        if (health <= 0) die(source);
        return true;
    }

    /**
     * die: the drops go into the level unless Forge's LivingDropsEvent is cancelled (looting 0: the
     * stand-in has no enchantments); killed after a player's hit, it drops the experience
     * LivingExperienceDropEvent leaves.
     */
    protected void die(DamageSource source) {
        List<ItemEntity> drops = new ArrayList<>();
        if (!MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this, source, drops, 0))) drops.forEach(f_19853_::m_7967_);
        if (lastHurtByPlayer == null) return;
        LivingExperienceDropEvent xp = new LivingExperienceDropEvent(this, lastHurtByPlayer, getExperienceReward(lastHurtByPlayer));
        if (!MinecraftForge.EVENT_BUS.post(xp))
            f_19853_.m_7967_(new ExperienceOrb(f_19853_, m_20185_(), m_20186_(), m_20189_(), xp.getDroppedExperience()));
    }

    /** The experience its death drops for the player who killed it; none by default. */
    protected int getExperienceReward(Player player) {
        return 0;
    }

    /** isSensitiveToWater */
    public boolean m_6126_() {
        return false;
    }

    /** getMobType */
    public MobType m_6336_() {
        return MobType.UNDEFINED;
    }

    /** getRandom */
    public Random m_21187_() {
        return random;
    }

    /** addEffect: Forge's applicable event may deny it; a stronger or longer one replaces the old */
    public boolean m_7292_(MobEffectInstance effect) {
        PotionEvent.PotionApplicableEvent event = new PotionEvent.PotionApplicableEvent(this, effect);
        MinecraftForge.EVENT_BUS.post(event);
        if (event.getResult() == Event.Result.DENY) return false;
        MobEffectInstance old = effects.get(effect.m_19544_());
        if (old == null || effect.m_19564_() > old.m_19564_()
                || (effect.m_19564_() == old.m_19564_() && effect.getDuration() > old.getDuration())) {
            effects.put(effect.m_19544_(), effect);
            return true;
        }
        return false;
    }

    /** hasEffect */
    public boolean m_21023_(MobEffect effect) {
        return effects.containsKey(effect);
    }

    /** getEffect */
    public MobEffectInstance m_21124_(MobEffect effect) {
        return effects.get(effect);
    }

    /** getItemBySlot */
    public ItemStack m_6844_(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.f_41583_);
    }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    /** getArmorSlots: feet, legs, chest, head */
    public Iterable<ItemStack> m_6168_() {
        return List.of(m_6844_(EquipmentSlot.FEET), m_6844_(EquipmentSlot.LEGS), m_6844_(EquipmentSlot.CHEST), m_6844_(EquipmentSlot.HEAD));
    }

    /** getMainHandItem */
    public ItemStack m_21205_() {
        return m_6844_(EquipmentSlot.MAINHAND);
    }

    /** getItemInHand */
    public ItemStack m_21120_(InteractionHand hand) {
        return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    /** setItemInHand */
    public void m_21008_(InteractionHand hand, ItemStack stack) {
        setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    /** broadcastBreakEvent: the client's break effect; nothing here */
    public void m_21166_(EquipmentSlot slot) {
    }
}
