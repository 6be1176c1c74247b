/*
 * Defines and draws the test gun from TestModel, but with LeftArm, gun and RightArm as siblings
 * directly under the root, so each has its own pose and the arms do not follow gun.
 * createBodyLayer builds the mesh; the constructor caches those three parts plus mag from the
 * baked root, and m_7695_ draws them with one buffer.
 */
package com.jg.oldguns.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

/**
 * In this model <code>gun</code> and the arms are separate parts directly under the root.
 *
 * @see TestModel
 */
public class TestModelUltimate extends JgHierarchicalModel {
    /**
     * Its own layer id, test_ultimate, so it stays distinct from TestModel's test layer.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("oldguns", "test_ultimate"), "main");
    public static final ResourceLocation TEXTURE = new ResourceLocation("oldguns", "textures/entity/test.png");
    public final ModelPart root;
    public final ModelPart LeftArm;
    public final ModelPart gun;
    public final ModelPart mag;
    public final ModelPart RightArm;

    public TestModelUltimate(ModelPart root) {
        super(RenderType::m_110473_);
        this.root = root;
        this.LeftArm = root.m_171324_("LeftArm");
        this.gun = root.m_171324_("gun");
        // mag is still reached through gun because it remains gun's child here.
        this.mag = root.m_171324_("gun").m_171324_("mag");
        this.RightArm = root.m_171324_("RightArm");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // The arms are added to the root, not to gun, so their poses are in root space: LeftArm's
        // pose numbers here are 5, 22.5, 6 against 5, -1.5, 1 under gun in TestModel, with the
        // same rotation values.
        partdefinition.m_171599_("LeftArm", CubeListBuilder.m_171558_().m_171514_(32, 48).m_171488_(-2.0F, 0.5F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(48, 48).m_171488_(-2.0F, -14.5F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.m_171423_(5.0F, 22.5F, 6.0F, -1.4316F, 0.346F, 0.0475F));

        // gun's cube coordinates shift against its pose: z goes from -10 to -21 while the pose
        // adds 11, and y goes from -3 to -2 while the pose's 24 becomes 23.
        PartDefinition gun = partdefinition.m_171599_("gun", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(2.0F, -2.0F, -21.0F, 1.0F, 1.0F, 18.0F, new CubeDeformation(0.0F)).m_171514_(0, 0).m_171488_(2.0F, -1.0F, -19.0F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0F, 23.0F, 11.0F, 0.0F, 0.0F, 0.0F));

        gun.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 3).m_171488_(-0.5F, -0.5F, -0.1951F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.5F, -1.1072F, -9.1049F, -1.1345F, 0.0F, 0.0F));

        gun.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(5, 7).m_171488_(-0.5F, -0.5F, 0.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.5F, -1.4608F, -6.4584F, -0.7854F, 0.0F, 0.0F));

        gun.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(8, 0).m_171488_(-0.5F, -0.5F, 5.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.5F, -1.5485F, -10.9968F, -0.1309F, 0.0F, 0.0F));

        gun.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(0, 7).m_171488_(-0.5F, -0.5F, -3.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.5F, -1.4959F, -10.3519F, 0.3491F, 0.0F, 0.0F));

        gun.m_171599_("mag", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(1.0F, -3.0F, -4.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.0F, 1.0F, -11.0F));

        partdefinition.m_171599_("RightArm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(40, 32).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.m_171423_(-3.0F, 23.0F, 11.0F, -1.4353F, -0.2595F, -0.035F));

        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    @Override
    public void m_7695_(PoseStack pPoseStack, VertexConsumer pBuffer, int pPackedLight, int pPackedOverlay, float pRed, float pGreen, float pBlue, float pAlpha) {
        // Only these three top-level parts are drawn, so a part added to the root in
        // createBodyLayer also needs a call here; mag and the cube_r parts come along as children
        // of gun.
        LeftArm.m_104306_(pPoseStack, pBuffer, pPackedLight, pPackedOverlay, pRed, pGreen, pBlue, pAlpha);
        gun.m_104306_(pPoseStack, pBuffer, pPackedLight, pPackedOverlay, pRed, pGreen, pBlue, pAlpha);
        RightArm.m_104306_(pPoseStack, pBuffer, pPackedLight, pPackedOverlay, pRed, pGreen, pBlue, pAlpha);
    }

    @Override
    public ModelPart root() {
        return root;
    }
}
