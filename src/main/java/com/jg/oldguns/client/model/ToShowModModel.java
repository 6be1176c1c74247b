/*
 * A BakedModel wrapper that serves a quad list it builds itself from other models, and forwards
 * its flags, particle sprite and item transforms to the wrapped origin model. The quads are
 * cached: m_213637_ rebuilds only while shouldRebuild is set, which the constructor and
 * tryToRebuild do. A rebuild clears the list and calls the subclass's rebuild with the ItemStack
 * read through Minecraft. The protected add helpers only append to the shared quads list, so a
 * build's result is whatever those calls add after the clear.
 */
package com.jg.oldguns.client.model;

import com.jg.oldguns.client.animation.Transform;
import com.jg.oldguns.client.handler.handlers.ClientEventHandler;
import com.jg.oldguns.client.model.itemmodel.AbstractGunModel;
import com.jg.oldguns.client.model.itemmodel.JgModelPart;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.renderer.block.model.ItemTransform;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.joml.Vector4f;

public abstract class ToShowModModel implements BakedModel
{
	/**
	 * Wrapped model that supplies the flags, sprite and item transforms this wrapper reports.
	 */
	BakedModel origin;
	/**
	 * Quad cache filled by the add helpers; it is cleared only at the start of a rebuild, so a
	 * helper called outside one appends to the current result.
	 */
	List<BakedQuad> quads;
	/**
	 * Dirty flag: true from construction so the first m_213637_ call builds, set again by
	 * tryToRebuild, and cleared after each rebuild.
	 */
	protected boolean shouldRebuild;
	protected boolean firstTime;

	public ToShowModModel(BakedModel origin)
	{
		this.origin = origin;
		this.shouldRebuild = true;
		this.quads = new ArrayList<>();
	}

	@Override
	public List<BakedQuad> m_213637_(BlockState pState, Direction pDirection,
			RandomSource pRandom)
	{
		// pDirection is never read, so every direction, null included, gets the same list.
		if (this.shouldRebuild)
		{
			ItemStack stack = Minecraft.m_91087_().f_91074_.m_21205_();
			// Clearing first keeps the previous build's quads from piling up, since the helpers
			// only append.
			this.quads.clear();
			this.rebuild(stack, pState, pRandom);
			// Reset after building, so later calls return the cached list until tryToRebuild is
			// called.
			this.shouldRebuild = false;
		}
		return this.quads;
	}

	public void setBuildForGui()
	{
		this.firstTime = true;
	}

	/**
	 * These flag methods and the sprite method below forward to origin unchanged.
	 */
	@Override
	public boolean m_7541_()
	{
		return this.origin.m_7541_();
	}

	@Override
	public boolean m_7539_()
	{
		return this.origin.m_7539_();
	}

	@Override
	public boolean m_7547_()
	{
		return this.origin.m_7547_();
	}

	@Override
	public boolean m_7521_()
	{
		return this.origin.m_7521_();
	}

	@Override
	public TextureAtlasSprite m_6160_()
	{
		return this.origin.m_6160_();
	}

	@Override
	public BakedModel applyTransform(ItemDisplayContext transformType, PoseStack poseStack,
			boolean applyLeftHandTransform)
	{
		// Applies origin's transform for this display context to poseStack, then returns this
		// wrapper rather than origin, so the caller keeps using this wrapper's quads.
		this.m_7442_().m_269404_(transformType).m_111763_(applyLeftHandTransform, poseStack);
		return this;
	}

	@Override
	public ItemTransforms m_7442_()
	{
		return this.origin.m_7442_();
	}

	@Override
	public ItemOverrides m_7343_()
	{
		// No overrides of its own: resolving hands back this wrapper.
		return ItemOverrides.EMPTY;
	}

	/**
	 * Only marks the cache dirty; the build happens on the next m_213637_ call.
	 */
	public void tryToRebuild()
	{
		this.shouldRebuild = true;
	}
	
	/** Fills the quad list for the held stack; called when a rebuild is pending */
	public abstract void rebuild(ItemStack stack, BlockState state, RandomSource rand);

	protected void addItem(Item item, BlockState state, RandomSource source)
	{
		// Resolves the item's model through the client's item model lookup, then copies its
		// null-direction quads.
		BakedModel model = Minecraft.m_91087_().m_91291_().m_115103_().m_109394_(item);
		for (BakedQuad quad : model.m_213637_(state, null, source))
		{
			this.quads.add(this.copyQuad(quad));
		}
	}
	
	protected void addSpecial(ResourceLocation rl, BlockState state, RandomSource source)
	{
		// Looks the model up under the "inventory" variant of rl and copies its null-direction
		// quads.
		BakedModel model = Minecraft.m_91087_().m_91304_().m_119422_(new ModelResourceLocation(rl, "inventory"));
		for (BakedQuad quad : model.m_213637_(state, null, source))
		{
			this.quads.add(this.copyQuad(quad));
		}
	}
	
	protected void addSpecial(String path, BlockState state, RandomSource source)
	{
		// Same as the ResourceLocation overload, but path is parsed first.
		BakedModel model = Minecraft.m_91087_().m_91304_().m_119422_(new ModelResourceLocation(new ResourceLocation(path), "inventory"));
		// Quads are then taken from the model that applyTransform returns for
		// FIRST_PERSON_RIGHT_HAND; the fresh PoseStack is not read afterwards.
		model = model.applyTransform(ItemDisplayContext.FIRST_PERSON_RIGHT_HAND, new PoseStack(), false);
		for (BakedQuad quad : model.m_213637_(state, null, source))
		{
			this.quads.add(this.copyQuad(quad));
		}
	}
	
	/**
	 * Copies the null-direction quads of rl's inventory model with every vertex moved by the given
	 * offsets; the quad's other values carry over unchanged.
	 */
	protected void addAndModifyVertexData(ResourceLocation rl, BlockState state, RandomSource source, float offsetX, float offsetY, float offsetZ)
	{
		BakedModel model = Minecraft.m_91087_().m_91304_().m_119422_(new ModelResourceLocation(rl, "inventory"));
		for (BakedQuad quad : model.m_213637_(state, null, source))
		{
			// Cloned so the offsets do not change the source model's vertex data.
			int[] vertices = quad.m_111303_().clone();
			// Steps 8 ints per vertex, with x, y and z as the first three floats; for example, x
			// 0.5 with offsetX 0.25 becomes 0.75.
			for (int i = 0; i < vertices.length; i += 8)
			{
				// Read the vertex data from the array
				float x = Float.intBitsToFloat(vertices[i]);
				float y = Float.intBitsToFloat(vertices[i + 1]);
				float z = Float.intBitsToFloat(vertices[i + 2]);

				// Add the offset to the x, y and z coordinates of the vertex
				x += offsetX;
				y += offsetY;
				z += offsetZ;

				// Write the modified vertex data back to the array
				vertices[i] = Float.floatToIntBits(x);
				vertices[i + 1] = Float.floatToIntBits(y);
				vertices[i + 2] = Float.floatToIntBits(z);
			}

			// Create a new BakedQuad with the modified vertex data and add it to the list
			BakedQuad newQuad = new BakedQuad(vertices, quad.m_111305_(), quad.m_111306_(), quad.m_173410_(), quad.m_111307_());
			this.quads.add(newQuad);
		}
	}

	protected void applyTransformToVertices(ResourceLocation rl, ItemTransform transform, BlockState state, RandomSource source)
	{
		// Adds the quads of rl's inventory model with each of the four vertices translated by
		// (8.888, 6.36, 1.52) / 16, which is (0.5555, 0.3975, 0.095). Nothing is added if the
		// lookup gives null.
		BakedModel model = Minecraft.m_91087_().m_91304_().m_119422_(new ModelResourceLocation(rl, "inventory"));

		if (model == null)
			return;

		AbstractGunModel gunModel = ClientEventHandler.getClientHandler().getModel();
		float[] posA = null;
		if (gunModel != null)
		{
			TreeMap<String, JgModelPart> parts = gunModel.getParts();
			if (parts.containsKey("aim"))
			{
				JgModelPart part = parts.get("aim");
				Transform t = part.getTransform();
				posA = t.pos;
			}
		}
		// posA falls back to zeros when there is no gun model or it has no "aim" part.
		if (posA == null)
		{
			posA = new float[] { 0, 0, 0 };
		}
		List<BakedQuad> modelQuads = model.m_213637_(state, null, source);
		for (BakedQuad quad : modelQuads)
		{
			int[] vertexData = quad.m_111303_().clone();

			// Each quad has 4 vertices of 8 ints each; the first three are x, y, z
			for (int i = 0; i < 4; ++i)
			{
				float x = Float.intBitsToFloat(vertexData[i * 8]);
				float y = Float.intBitsToFloat(vertexData[i * 8 + 1]);
				float z = Float.intBitsToFloat(vertexData[i * 8 + 2]);

				// Apply the translation transformation
				Vector3f toBlockbench = new Vector3f(x * 16, y * 16, z * 16);
				System.out.println(String.format("X: %.4f Y: %.4f Z: %.4f BlockBenchStuff: (%.4f %.4f %.4f)", x * 16, y * 16, z * 16, toBlockbench.x(), toBlockbench.y(), toBlockbench.z()));
				Matrix4f matrix = new Matrix4f();
				matrix.identity();
				// w is 1, so the matrix's translation takes effect when pos is multiplied.
				Vector4f pos = new Vector4f(x, y, z, 1);

				// Subtracting and then adding toBlockbench cancel out, so targetPosition equals
				// offset below; it is only printed.
				Vector3f targetPosition = new Vector3f(8.888f, 6.36f, 1.52f).sub(toBlockbench).add(toBlockbench).div(16);
				String target = String.format("TargetPosition: (X: %.4f Y: %.4f Z: %.4f)", targetPosition.x, targetPosition.y, targetPosition.z);
				// Every vertex gets the same offset, the target position, so the quads keep their shape.
				Vector3f offset = new Vector3f(8.888f, 6.36f, 1.52f).div(16);
				String output = String.format(" Test: (X: %.4f Y: %.4f Z: %.4f)", offset.x, offset.y, offset.z);
				System.out.println(target + output);
				
				matrix.translate(offset);
				// Identity plus translation: a vertex at (0, 0, 0) ends at (0.5555, 0.3975,
				// 0.095).
				pos.mul(matrix);

				// Write the transformed vertex data back to the array
				vertexData[i * 8] = Float.floatToRawIntBits(pos.x());
				vertexData[i * 8 + 1] = Float.floatToRawIntBits(pos.y());
				vertexData[i * 8 + 2] = Float.floatToRawIntBits(pos.z());
			}

			// Create a new BakedQuad with the modified vertex data and add it to the
			// quads in the model
			BakedQuad newQuad = new BakedQuad(vertexData, quad.m_111305_(), quad.m_111306_(), quad.m_173410_(), quad.m_111307_());
			this.quads.add(newQuad);
		}
	}

	/**
	 * Copies the null-direction quads of an already resolved model, with no lookup.
	 */
	protected void addModel(BakedModel model, BlockState state, RandomSource source)
	{
		for (BakedQuad quad : model.m_213637_(state, null, source))
		{
			this.quads.add(this.copyQuad(quad));
		}
	}

	protected BakedQuad copyQuad(BakedQuad quad)
	{
		// Clones only the vertex array and passes the other four values along as they are, so
		// edits to the copy's vertices leave the source quad untouched.
		return new BakedQuad(quad.m_111303_().clone(), quad.m_111305_(), quad.m_111306_(),
				quad.m_173410_(), quad.m_111307_());
	}
}
