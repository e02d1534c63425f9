/*
 * Integer animation resource ids that the activities pass to AnimationHelper,
 * overridePendingTransition and AnimationUtils.loadAnimation for screen transitions, card effects
 * and the tree animation.
 */
package com.torvozo.common;

public final class AnimationRes {
    public static final int flash=0x7f040000;
    public static final int flipend=0x7f040001;
    public static final int flipstart=0x7f040002;
    public static final int pushin_left=0x7f040003;
    public static final int pushin_right=0x7f040004;
    public static final int pushout_left=0x7f040005;
    public static final int pushout_right=0x7f040006;
    public static final int shrink=0x7f040007;
    public static final int treeanim=0x7f040008;
}
