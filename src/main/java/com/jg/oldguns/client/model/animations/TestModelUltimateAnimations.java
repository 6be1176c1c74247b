/*
 * Defines two fixed keyframe animations as static constants, each built once with
 * AnimationDefinition.Builder: animation, with length 1f, moves the "mag" and "LeftArm" bones, and
 * animation2, with length 2.5f, moves "LeftArm", "RightArm" and "gun". Each channel pairs a target
 * with one keyframe value builder: f_232250_ with m_253126_ and f_232251_ with m_253186_. Every
 * keyframe uses the f_232229_ interpolation.
 */
package com.jg.oldguns.client.model.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * Holds no instance state; both fields are read directly.
 */
public class TestModelUltimateAnimations
{
	/**
	 * The "mag" channel holds (0, 0, 0) until 0.5, reaches 4 on the first axis at 0.75 and returns
	 * to zero at 1. The "LeftArm" channel reaches (2, 1, 5) by 0.25, holds it to 0.5, moves the
	 * first axis to 6 at 0.75 and returns to zero at 1. Both channels use f_232250_ and end where
	 * they started.
	 */
	public static final AnimationDefinition animation = AnimationDefinition.Builder.m_232275_(1f)
			.m_232279_("mag", new AnimationChannel(AnimationChannel.Targets.f_232250_,

					new Keyframe(0f, KeyframeAnimations.m_253126_(0,
							0, 0),
							AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.25f, KeyframeAnimations.m_253126_(0,
							0, 0),
							AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.5f, KeyframeAnimations.m_253126_(0,
							0, 0),
							AnimationChannel.Interpolations.f_232229_),
					new Keyframe(.75f, KeyframeAnimations.m_253126_(4,
							0, 0),
							AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1f, KeyframeAnimations.m_253126_(0,
							0, 0),
							AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("LeftArm", new AnimationChannel(AnimationChannel.Targets.f_232250_,

					new Keyframe(0f, KeyframeAnimations.m_253126_(0,
							0, 0),
							AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.25f, KeyframeAnimations.m_253126_(2,
							1, 5),
							AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.5f, KeyframeAnimations.m_253126_(2,
							1, 5),
							AnimationChannel.Interpolations.f_232229_),
					new Keyframe(.75f, KeyframeAnimations.m_253126_(6,
							1, 5),
							AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1f, KeyframeAnimations.m_253126_(0,
							0, 0),
							AnimationChannel.Interpolations.f_232229_)))
			.m_232282_();

	/**
	 * Every channel's last keyframe is at or before 2.25, inside the 2.5f length, and all but the
	 * "gun" f_232250_ channel return to zero at 2.25. "LeftArm" gets one channel per target
	 * through two m_232279_ calls. The "RightArm" and "gun" f_232251_ channels share identical
	 * keyframes, (-37.5, 0, 0) at 0.5 and (-52.8508, -32.5242, 28.0992) held from 1 to 1.75, so
	 * the two bones move together. The "gun" f_232250_ channel stays at zero and ends at 0.5.
	 */
	public static final AnimationDefinition animation2 = AnimationDefinition.Builder.m_232275_(2.5f)

			.m_232279_("LeftArm", new AnimationChannel(AnimationChannel.Targets.f_232251_,

					new Keyframe(0f, KeyframeAnimations.m_253186_(0,
							0f, 0),
							AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.5f, KeyframeAnimations.m_253186_(-51.2877f,
							9.3951f, -9.0805f),
							AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1f, KeyframeAnimations.m_253186_(-40,
							0, 0),
							AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1.75f, KeyframeAnimations.m_253186_(-40,
							0, 0),
							AnimationChannel.Interpolations.f_232229_),
					new Keyframe(2.25f, KeyframeAnimations.m_253186_(0,
							0f, 0),
							AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("LeftArm", new AnimationChannel(AnimationChannel.Targets.f_232250_,

					new Keyframe(0f, KeyframeAnimations.m_253126_(0,
							0, 0),
							AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.5f, KeyframeAnimations.m_253126_(1.5f,
							0.5f, 4),
							AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1f, KeyframeAnimations.m_253126_(9,
							1, 8),
							AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1.75f, KeyframeAnimations.m_253126_(9,
							1, 8),
							AnimationChannel.Interpolations.f_232229_),
					new Keyframe(2.25f, KeyframeAnimations.m_253126_(0,
							0, 0),
							AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("RightArm", new AnimationChannel(AnimationChannel.Targets.f_232251_,

					new Keyframe(0f, KeyframeAnimations.m_253186_(0,
							0, 0),
							AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.5f, KeyframeAnimations.m_253186_(-37.5f,
							0, 0),
							AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1f, KeyframeAnimations.m_253186_(-52.8508f,
							-32.5242f, 28.0992f),
							AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1.75f, KeyframeAnimations.m_253186_(-52.8508f,
							-32.5242f, 28.0992f),
							AnimationChannel.Interpolations.f_232229_),
					new Keyframe(2.25f, KeyframeAnimations.m_253186_(0,
							0, 0),
							AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("gun", new AnimationChannel(AnimationChannel.Targets.f_232251_,

					new Keyframe(0f, KeyframeAnimations.m_253186_(0,
							0, 0),
							AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.5f, KeyframeAnimations.m_253186_(-37.5f,
							0, 0),
							AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1f, KeyframeAnimations.m_253186_(-52.8508f,
							-32.5242f, 28.0992f),
							AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1.75f, KeyframeAnimations.m_253186_(-52.8508f,
							-32.5242f, 28.0992f),
							AnimationChannel.Interpolations.f_232229_),
					new Keyframe(2.25f, KeyframeAnimations.m_253186_(0,
							0, 0),
							AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("gun", new AnimationChannel(AnimationChannel.Targets.f_232250_,

					new Keyframe(0f, KeyframeAnimations.m_253126_(0,
							0, 0),
							AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.5f, KeyframeAnimations.m_253126_(0,
							0, 0),
							AnimationChannel.Interpolations.f_232229_)))
			.m_232282_();
}
