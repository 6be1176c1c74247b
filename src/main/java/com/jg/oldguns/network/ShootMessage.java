/*
 * Runs a shot on the server when the sender holds a JgGunItem. It casts getBulletsPerShoot rays
 * from the eye, each jittered by the gun's inaccuracy. Each ray damages the nearest living entity
 * it crosses, with damage falling off over distance, and the sender gets one HitMarkerMessage if
 * any ray hit. The packet carries no data; everything comes from the sender's state on the server.
 */
package com.jg.oldguns.network;

import com.jg.oldguns.OldGuns;
import com.jg.oldguns.items.JgGunItem;

import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/** Client to server: the sender fired its held gun; casts its rays and damages what they hit. */
public class ShootMessage {

    public ShootMessage() {}

    public static void encode(ShootMessage msg, FriendlyByteBuf buf) {}

    public static ShootMessage decode(FriendlyByteBuf buf) {
        return new ShootMessage();
    }

    public static void handle(ShootMessage msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            if (player != null && player.m_21205_().m_41720_() instanceof JgGunItem gun) shoot(player, gun);
        });
        ctx.get().setPacketHandled(true);
    }

    private static void shoot(ServerPlayer player, JgGunItem gun) {
        Level level = player.m_9236_();
        RandomSource random = level.f_46441_;
        Vec3 eye = player.getEyePosition();
        // This is the standard deviation of the random offset on each axis. An inaccuracy of 2
        // gives 0.015, added per component to the unit look vector before it is normalized again.
        float spread = 0.0075f * gun.getInaccuracy();
        boolean hit = false;
        for (int i = 0; i < gun.getBulletsPerShoot(); i++) {
            Vec3 dir = player.getLookAngle().normalize().add(random.nextGaussian() * spread, random.nextGaussian() * spread,
                    random.nextGaussian() * spread).normalize();
            Vec3 end = eye.add(dir.scale(gun.getRange()));
            // The segment's box, grown by 1 on every side, only narrows the entity query. The
            // exact test is the clip against each candidate's own box below, which keeps the
            // closest hit point per ray.
            AABB area = new AABB(eye.x, eye.y, eye.z, end.x, end.y, end.z).inflate(1);
            LivingEntity target = null;
            double nearest = Double.MAX_VALUE;
            for (Entity e : level.getEntities(player, area, e -> e instanceof LivingEntity && e.isAlive())) {
                Optional<Vec3> point = e.getBoundingBox().clip(eye, end);
                if (point.isPresent() && eye.distanceTo(point.get()) < nearest) {
                    nearest = eye.distanceTo(point.get());
                    target = (LivingEntity) e;
                }
            }
            if (target != null) {
                // Damage falls linearly with the distance to the hit point and never goes
                // negative. Damage 10 with reduction 0.2 gives 6 at 20 blocks and 0 from 50 blocks
                // on.
                float damage = Math.max(0, gun.getDamage() - gun.getRangeDamageReduction() * (float) nearest);
                target.hurt(level.damageSources().playerAttack(player), damage);
                hit = true;
            }
        }
        if (hit) OldGuns.channel.send(PacketDistributor.PLAYER.with(() -> player), new HitMarkerMessage());
    }
}
