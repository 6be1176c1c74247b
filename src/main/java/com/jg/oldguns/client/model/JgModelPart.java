/*
 * Wraps a ModelPart so it can be drawn with two vertex consumers: the part's own cubes and its
 * other children go to one, while direct children named leftarm or rightarm in any case go to the
 * other. The constructor uses reflection to reach the part's cubes and children fields and keeps
 * the very collections the part holds. render then walks them on each call.
 */
package com.jg.oldguns.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import net.minecraft.client.model.geom.ModelPart;

public class JgModelPart {
    public ModelPart root;

    /**
     * The same list and map objects the wrapped part holds, so later changes to the part show up
     * here; each stays null if its field could not be found or read.
     */
    private List<ModelPart.Cube> cubes;
    private Map<String, ModelPart> children;

    public JgModelPart(ModelPart root) {
        this.root = root;
        Class<?> rootclass = root.getClass();
        Field cubesField = null;
        Field childrenField = null;
        try {
            // The lookup uses root's runtime class, and getDeclaredField only sees fields declared
            // on that exact class, not inherited ones.
            cubesField = rootclass.getDeclaredField("cubes");
            childrenField = rootclass.getDeclaredField("children");
            cubesField.setAccessible(true);
            childrenField.setAccessible(true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        try {
            if (cubesField != null) {
                Object obj = cubesField.get(root);
                // The instanceof checks guard the unchecked casts; a value of another type leaves
                // the field null.
                if (obj instanceof List) {
                    cubes = (List<ModelPart.Cube>) obj;
                }
            }
            if (childrenField != null) {
                Object obj = childrenField.get(root);
                if (obj instanceof Map) {
                    children = (Map<String, ModelPart>) obj;
                }
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copy of the ModelPart render method, but renders the arms with a separate vertex consumer
     *
     * @param pVertexConsumer        gun vertex consumer
     * @param pArmsVertexConsumer    arms vertex consumer
     */
    public void render(PoseStack pPoseStack, VertexConsumer pVertexConsumer, VertexConsumer pArmsVertexConsumer, int pPackedLight, int pPackedOverlay, float pRed, float pGreen, float pBlue, float pAlpha) {
        // A part with no cubes and no children is skipped entirely, as is one whose f_104207_ flag
        // is false.
        if (this.root.f_104207_ && (!this.cubes.isEmpty() || !this.children.isEmpty())) {
            pPoseStack.m_85836_();
            this.root.m_104299_(pPoseStack);
            // When f_233556_ is set, only this part's own cubes are skipped; its children are
            // still drawn.
            if (!this.root.f_233556_) {
                for (ModelPart.Cube cube : this.cubes) {
                    cube.m_171332_(pPoseStack.m_85850_(), pVertexConsumer, pPackedLight, pPackedOverlay, pRed, pGreen, pBlue, pAlpha);
                }
            }


            for (Map.Entry<String, ModelPart> entry : this.children.entrySet()) {
                // Only direct children are matched, case-insensitively. Deeper parts use whatever
                // consumer their parent was drawn with, so TestModel wraps gun, the arms' parent.
                if (entry.getKey().toLowerCase().equals("leftarm") || entry.getKey().toLowerCase().equals("rightarm")) {
                    entry.getValue().m_104306_(pPoseStack, pArmsVertexConsumer, pPackedLight, pPackedOverlay, pRed, pGreen, pBlue, pAlpha);
                    continue;
                }
                entry.getValue().m_104306_(pPoseStack, pVertexConsumer, pPackedLight, pPackedOverlay, pRed, pGreen, pBlue, pAlpha);
            }

            pPoseStack.m_85849_();
        }
    }

    /**
     * @see #render(PoseStack, VertexConsumer, VertexConsumer, int, int, float, float, float, float)
     */
    public void render(PoseStack pPoseStack, VertexConsumer pVertexConsumer, VertexConsumer pArmsVertexConsumer, int pPackedLight, int pPackedOverlay) {
        // Passes 1.0 for red, green, blue and alpha.
        this.render(pPoseStack, pVertexConsumer, pArmsVertexConsumer, pPackedLight, pPackedOverlay, 1.0f, 1.0f, 1.0f, 1.0F);
    }
}
