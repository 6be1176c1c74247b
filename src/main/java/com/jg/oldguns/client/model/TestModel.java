/*
 * Defines and draws a test gun model whose left and right arms sit under the gun part, so moving
 * gun moves the arms with it. createBodyLayer builds the mesh; the constructor caches gun, mag and
 * both arms from the baked root and wraps gun in a JgModelPart. m_7695_ draws the whole tree with
 * one buffer, while renderToBufferWithArms sends the arms to their own consumer through that
 * wrapper.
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
 * In this model the arms are children of <code>gun</code>, so all parts follow the transformation of <code>gun</code>.
 *
 * @see TestModelUltimate
 */
public class TestModel extends JgHierarchicalModel {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("oldguns", "test"), "main");
    /**
     * Same texture path as TestModelUltimate.
     */
    public static final ResourceLocation TEXTURE = new ResourceLocation("oldguns", "textures/entity/test.png");
    /**
     * Used only by renderToBufferWithArms; m_7695_ draws through root instead.
     */
    public final JgModelPart jgRoot;
    public final ModelPart root;
    public final ModelPart gun;
    public final ModelPart mag;
    public final ModelPart LeftArm;
    public final ModelPart RightArm;

    public TestModel(ModelPart root) {
        super(RenderType::m_110473_);
        // Wraps gun (root has no pose of its own), so the arm matching in JgModelPart sees the
        // arms as direct children.
        this.jgRoot = new JgModelPart(root.m_171324_("gun"));
        this.root = root;
        this.gun = root.m_171324_("gun");
        this.mag = root.m_171324_("gun").m_171324_("mag");
        // LeftArm and RightArm must keep this capitalisation to match createBodyLayer, while
        // JgModelPart lowercases names when matching, so both still reach the arms consumer.
        this.LeftArm = root.m_171324_("gun").m_171324_("LeftArm");
        this.RightArm = root.m_171324_("gun").m_171324_("RightArm");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        PartDefinition gun = partdefinition.m_171599_("gun", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(0.0F, -3.0F, -10.0F, 1.0F, 1.0F, 18.0F, new CubeDeformation(0.0F)).m_171514_(0, 0).m_171488_(0.0F, -2.0F, -8.0F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

        // Every part from here on is added to gun rather than to the root, so its pose is relative
        // to gun.
        gun.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 3).m_171488_(-0.5F, -0.5F, -0.1951F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5F, -2.1072F, 1.8951F, -1.1345F, 0.0F, 0.0F));

        gun.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(5, 7).m_171488_(-0.5F, -0.5F, 0.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5F, -2.4608F, 4.5416F, -0.7854F, 0.0F, 0.0F));

        gun.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(8, 0).m_171488_(-0.5F, -0.5F, 5.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5F, -2.5485F, 0.0032F, -0.1309F, 0.0F, 0.0F));

        gun.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(0, 7).m_171488_(-0.5F, -0.5F, -3.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5F, -2.4959F, 0.6481F, 0.3491F, 0.0F, 0.0F));

        // mag's pose is all zeros under gun, and the constructor reaches it through gun.
        gun.m_171599_("mag", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(1.0F, -3.0F, -4.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Each arm has a second cube inflated by 0.25, using the same texture offsets (32,48 and
        // 48,48 for LeftArm; 40,16 and 40,32 for RightArm) as TestModelUltimate.
        gun.m_171599_("LeftArm", CubeListBuilder.m_171558_().m_171514_(32, 48).m_171488_(-2.0F, 0.5F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(48, 48).m_171488_(-2.0F, -14.5F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.m_171423_(5.0F, -1.5F, 1.0F, -1.4316F, 0.346F, 0.0475F));

        gun.m_171599_("RightArm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(40, 32).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.m_171423_(-3.0F, -1.0F, 11.0F, -1.4353F, -0.2595F, -0.035F));

        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    @Override
    public void m_7695_(PoseStack pPoseStack, VertexConsumer pBuffer, int pPackedLight, int pPackedOverlay, float pRed, float pGreen, float pBlue, float pAlpha) {
        // Draws everything from root with the one buffer, arms included; renderToBufferWithArms is
        // the path that splits them.
        root.m_104306_(pPoseStack, pBuffer, pPackedLight, pPackedOverlay, pRed, pGreen, pBlue, pAlpha);
    }

    /**
     * Renders the model, drawing the arms with their own vertex consumer.
     */
    public void renderToBufferWithArms(PoseStack pPoseStack, VertexConsumer pVertexConsumer, VertexConsumer pArmsVertexConsumer, int pPackedLight, int pPackedOverlay, float pRed, float pGreen, float pBlue, float pAlpha) {
        // Goes through jgRoot, which starts at gun, so a part attached to root outside gun would
        // not be drawn here.
        this.jgRoot.render(pPoseStack, pVertexConsumer, pArmsVertexConsumer, pPackedLight, pPackedOverlay, pRed, pGreen, pBlue, pAlpha);
    }

    @Override
    public ModelPart root() {
        // Returns the full root, not the gun part that jgRoot wraps.
        return root;
    }
}
